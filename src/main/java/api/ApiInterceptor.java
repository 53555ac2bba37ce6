package api;

import network.RequestInterceptor;

/**
 * The interceptor of the services that ServiceGenerator makes; kind is kept for its callers.
 */
public class ApiInterceptor extends RequestInterceptor {

    public final int kind;

    public ApiInterceptor(int kind) {
        this.kind = kind;
    }
}
