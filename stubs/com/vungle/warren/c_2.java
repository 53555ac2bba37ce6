// Stand-in for the Vungle SDK, which can't be had here: the receiver of the actions its ad web
// view reports (action, value, ad id), as the app's bridge calls it.
package com.vungle.warren;

public interface c_2 {
    void c(String action, String value, String adId);
}
