package com.google.android.exoplayer2.analytics;

import android.util.SparseArray;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.FlagSet;

/**
 * Stand-in for the analytics listener of the ExoPlayer library, which can't be used here as it is:
 * the first commit calls some of its methods by renamed one-letter names. Every method does
 * nothing unless overridden. The stand-in engine tells the named ones; the one-letter ones are
 * only called by the first commit's own event bodies, and what each stands for is not known here.
 */
public interface AnalyticsListener {

    /**
     * When an event happened: SystemClock.elapsedRealtime() and the player's position then.
     */
    final class EventTime {
        public final long realtimeMs;
        public final long currentPlaybackPositionMs;

        public EventTime(long realtimeMs, long currentPlaybackPositionMs) {
            this.realtimeMs = realtimeMs;
            this.currentPlaybackPositionMs = currentPlaybackPositionMs;
        }
    }

    /**
     * The flags of one batch of events, with the time of the last event of each flag.
     */
    final class Events {
        private final FlagSet flags;
        private final SparseArray<EventTime> eventTimes;

        public Events(FlagSet flags, SparseArray<EventTime> eventTimes) {
            this.flags = flags;
            this.eventTimes = eventTimes;
        }

        public boolean contains(int event) {
            return flags.contains(event);
        }

        public int size() {
            return flags.size();
        }

        public int get(int index) {
            return flags.get(index);
        }

        public EventTime getEventTime(int event) {
            return eventTimes.get(event);
        }
    }

    default void onMediaItemTransition(EventTime eventTime, MediaItem mediaItem, int reason) {
    }

    default void onPlaybackStateChanged(EventTime eventTime, int state) {
    }

    default void onPlayWhenReadyChanged(EventTime eventTime, boolean playWhenReady, int reason) {
    }

    default void onIsPlayingChanged(EventTime eventTime, boolean isPlaying) {
    }

    default void onPositionDiscontinuity(EventTime eventTime, int reason) {
    }

    default void onPlaybackParametersChanged(EventTime eventTime, PlaybackParameters playbackParameters) {
    }

    default void onEvents(Player player, Events events) {
    }

    default void B() {
    }

    default void H0() {
    }

    default void I0(EventTime eventTime) {
    }

    default void J(EventTime eventTime, boolean flag) {
    }

    default void R() {
    }

    default void U0() {
    }

    default void V() {
    }

    default void Y(EventTime eventTime) {
    }

    default void Y0() {
    }

    default void c0(EventTime eventTime, AudioAttributes audioAttributes) {
    }

    default void h0(EventTime eventTime, MediaLoadData mediaLoadData) {
    }

    default void l0() {
    }

    default void n0() {
    }

    default void p0(EventTime eventTime, String value) {
    }

    default void y0(EventTime eventTime, String value) {
    }
}
