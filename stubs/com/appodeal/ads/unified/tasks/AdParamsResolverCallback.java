// Stand-in for the Appodeal SDK: told the parameters of a server-to-server ad once they are resolved.
package com.appodeal.ads.unified.tasks;

public interface AdParamsResolverCallback {
    void onResolve(Object params);
}
