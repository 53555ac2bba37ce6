package com.google.android.exoplayer2.util;

/**
 * Stand-in for the MIME types of the ExoPlayer library, which can't be used here as it is: the
 * subtitle formats the player side-loads.
 */
public final class MimeTypes {
    public static final String APPLICATION_SUBRIP = "application/x-subrip";
    public static final String TEXT_VTT = "text/vtt";
    public static final String TEXT_SSA = "text/x-ssa";

    private MimeTypes() {
    }
}
