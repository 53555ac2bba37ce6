// Stand-in for the Vungle SDK, which can't be had here: why a load or play failed.
package com.vungle.warren.error;

public class VungleException extends Exception {
    public VungleException(String message) {
        super(message);
    }
}
