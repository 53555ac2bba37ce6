// Stand-in for the Appodeal SDK: a server-to-server ad request; notifySuccess hands the resolved
// parameters to its callback.
package com.appodeal.ads.unified.tasks;

public class S2SAdTask {
    private final AdParamsResolverCallback callback;
    public Object result;

    public S2SAdTask(AdParamsResolverCallback callback) {
        this.callback = callback;
    }

    public void notifySuccess(Object params) {
        result = params;
        if (callback != null) {
            callback.onResolve(params);
        }
    }
}
