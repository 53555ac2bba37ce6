// Stand-in for the IronSource (LevelPlay) SDK, which can't be had here: the error handed to a
// failed load or show.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    private final String message;

    public IronSourceError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
