// Stand-in for the BidMachine SDK, which can't be had here: an error of an ad's load or show.
package io.bidmachine.utils;

public class BMError {
    private final String message;

    public BMError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
