// Stand-in for the AppLovin SDK's internal activity helpers, which can't be had here: a_2 is told
// when an activity is created.
package com.applovin.impl.sdk.utils;

import android.app.Activity;

public class b_2 {
    public interface a_2 {
        void onActivityCreated(Activity activity);
    }
}
