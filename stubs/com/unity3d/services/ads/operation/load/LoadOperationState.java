// Stand-in for the Unity Ads SDK, which can't be had here: the state of one load, whose timeout
// the app runs as a task.
package com.unity3d.services.ads.operation.load;

public final class LoadOperationState {
    /**
     * The timeout of a load. Loads here end at once, before any timeout, so nothing is left to do.
     */
    public static void a(LoadOperationState state) {
    }
}
