// Stand-in for the AppLovin SDK's internal ad-unit record of its debugger, which can't be had
// here. The app only passes it on to the debugger screen.
package com.applovin.impl.mediation.debugger.b.a;

public class a_2 {
}
