// Stand-in for the Facebook Audience Network SDK, which can't be had here: why a load failed.
package com.facebook.ads;

public final class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
