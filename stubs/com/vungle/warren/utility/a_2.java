// Stand-in for the Vungle SDK, which can't be had here: its activity watcher, of which the app
// only implements e_2, told when the user leaves the app from an ad.
package com.vungle.warren.utility;

public final class a_2 {
    public interface e_2 {
        void a();
    }
}
