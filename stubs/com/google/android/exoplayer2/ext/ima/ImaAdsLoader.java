package com.google.android.exoplayer2.ext.ima;

import android.content.Context;

import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ads.AdsLoader;

/**
 * Stand-in for the ads loader of the ExoPlayer library's IMA extension, which can't be had here.
 * It keeps its configuration and the player it is attached to (i); no ad is requested, so the
 * player's own media plays.
 */
public final class ImaAdsLoader implements AdsLoader {
    public final Context context;
    public final ImaUtil.Configuration configuration;
    public final ImaUtil.ImaFactory imaFactory;
    public Player player;

    public ImaAdsLoader(Context context, ImaUtil.Configuration configuration, ImaUtil.ImaFactory imaFactory) {
        this.context = context;
        this.configuration = configuration;
        this.imaFactory = imaFactory;
    }

    public void i(Player player) {
        this.player = player;
    }

    /**
     * The first commit reads and sets the fields by their renamed names: a context, b the ad event
     * listener, c the preload timeout, d the VAST timeout, e the media timeout, f the bitrate, g
     * whether the skip button takes focus, h debug mode, i the factory. -1 means not set.
     */
    public static final class Builder {
        public final Context a;
        public AdEvent.AdEventListener b;
        public long c = -1;
        public int d = -1;
        public int e = -1;
        public int f = -1;
        public boolean g = true;
        public boolean h;
        public ImaUtil.ImaFactory i = new ImaUtil.ImaFactory();

        public Builder(Context context) {
            this.a = context.getApplicationContext();
        }
    }
}
