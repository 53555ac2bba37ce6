// Stand-in for the Vungle SDK, which can't be had here: an ad's identity; a is its id.
package com.vungle.warren.model;

public final class n_2 {
    public final String a;

    public n_2(String a) {
        this.a = a;
    }
}
