// Stand-in for the AppLovin SDK's internal SDK object, which can't be had here. The app only
// passes it on to the debugger screen.
package com.applovin.impl.sdk;

public class o_2 {
}
