package network;

/**
 * The remote service's request interceptor.
 */
public class ServiceInterceptor extends RequestInterceptor {
}
