// Stand-in for the Appnext SDK, which can't be had here: the kind of creative that loaded.
package com.appnext.core;

public enum AppnextAdCreativeType {
    STATIC,
    VIDEO
}
