// Stand-in for the Google Mobile Ads (AdMob) SDK, which can't be had here: the media of a native
// ad, which has no picture or video here.
package com.google.android.gms.ads;

public final class MediaContent {
}
