// Stand-in for the Vungle SDK, which can't be had here: an ad model, which the app only holds.
package com.vungle.warren.model;

public final class p_2 {
}
