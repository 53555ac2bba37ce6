package com.google.ads.interactivemedia.v3.api;

/**
 * Stand-in for the ad event of the IMA SDK, which can't be had here. Only its listener type is
 * named, handed to the player's ads loader; no ad is requested here, so no event comes.
 */
public interface AdEvent {
    interface AdEventListener {
        void onAdEvent(AdEvent adEvent);
    }
}
