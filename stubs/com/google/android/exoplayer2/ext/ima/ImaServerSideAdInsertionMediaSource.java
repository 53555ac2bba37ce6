package com.google.android.exoplayer2.ext.ima;

/**
 * Stand-in for the server-side ad insertion source of the ExoPlayer library's IMA extension, which
 * can't be had here. The first commit only names the type.
 */
public final class ImaServerSideAdInsertionMediaSource {
}
