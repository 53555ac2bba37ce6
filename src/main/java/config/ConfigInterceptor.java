package config;

import network.RequestInterceptor;

/**
 * The configuration requests' interceptor.
 */
public class ConfigInterceptor extends RequestInterceptor {
}
