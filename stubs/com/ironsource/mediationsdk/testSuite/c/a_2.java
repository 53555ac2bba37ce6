// Stand-in for an object of the IronSource SDK's test suite, which can't be had here. Only the SDK
// makes one.
package com.ironsource.mediationsdk.testSuite.c;

public final class a_2 {
}
