// Stand-in for the AppLovin MAX SDK, which can't be had here: the error handed to a failed show.
package com.applovin.mediation;

public final class MaxError {
    private final String message;

    public MaxError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
