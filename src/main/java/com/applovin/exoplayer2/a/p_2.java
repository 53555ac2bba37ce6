package com.applovin.exoplayer2.a;

import java.io.File;

import app.player.ads.PlayerScreen;
import app.player.callbacks.SubtitleUnzipConsumer;
import utils.ZipDownloadTask;
import ziputil.ZipArchive;

/**
 * The app's own listener, placed in this package by the shrinker; kind picks what it does.
 * Kind 10: a zipped subtitle picked in the player's subtitle list has been downloaded; its entries
 * are unzipped into the app's files as 1.vtt (the delayed step of the list then loads it).
 */
public final class p_2 implements ZipDownloadTask.Listener {
    public final int c;
    public final Object d;
    public final Object e;

    public p_2(int kind, Object target, Object value) {
        this.c = kind;
        this.d = target;
        this.e = value;
    }

    @Override
    public void extractSubtitles(File zipFile) {
        switch (c) {
            case 10: {
                PlayerScreen.PlayerScreenCallbacks callbacks = (PlayerScreen.PlayerScreenCallbacks) d;
                new ZipArchive(zipFile).getEntries().forEach(new SubtitleUnzipConsumer(callbacks, zipFile, 2));
                return;
            }
            default:
                throw new IllegalArgumentException("No listener of kind " + c);
        }
    }
}
