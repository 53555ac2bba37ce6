// Stand-in for a task queued inside the IronSource SDK's test suite, which can't be had here. The
// app never opens the test suite, so running it does nothing.
package com.ironsource.mediationsdk.testSuite.e;

import com.ironsource.mediationsdk.testSuite.c.a_2;

public final class b_2 {
    public static void c(a_2 suite) {
    }
}
