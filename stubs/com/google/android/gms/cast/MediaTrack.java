package com.google.android.gms.cast;

/**
 * Stand-in for a media track (a subtitle or audio track) of the Google Cast SDK, which can't be had
 * here. The first commit sends only empty track lists.
 */
public final class MediaTrack {
}
