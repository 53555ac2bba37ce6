// Stand-in for the Vungle SDK, which can't be had here: its store of ads, which the app only
// holds, with the callback type the app holds beside it.
package com.vungle.warren.persistence;

public final class a_2 {
    public interface n_2 {
    }
}
