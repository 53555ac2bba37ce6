package com.stringcare.library;

/**
 * Stand-in for the StringCare library, which can't be had here. Its decoder would reveal hidden
 * strings; hidden strings stay hidden, so b hands back its input unchanged.
 */
public final class SC {
    private SC() {
    }

    public static String b(String value) {
        return value;
    }
}
