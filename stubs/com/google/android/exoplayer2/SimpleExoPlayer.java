/*
 * Unlike the library's player, nothing here reads a stream: the length comes only from the item's
 * durationMs, the position is worked out from the clock and the speed, and there are no tracks,
 * errors, or repeat and shuffle modes.
 */
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in engine for the ExoPlayer library, which can't be used here as it is. Nothing is decoded
 * or shown: it keeps the media items, state, position, play-when-ready and speed it is given, and
 * tells its listeners as playback would. prepare goes to buffering, then to ready on the next turn
 * of the looper; while ready with play-when-ready set, the position runs with the clock times the
 * speed; a seek buffers again; at the end of an item whose length is known it goes on to the next
 * item, or ends. Events reach the listeners on the thread that caused them, or on the looper of
 * the thread that made the player.
 */
public class SimpleExoPlayer extends BasePlayer implements ExoPlayer {
    private final Handler handler;
    /**
     * The callback run after each batch is empty here, so listeners never get the combined
     * onEvents call that the library's player sends once a batch of events has been told.
     */
    private final ListenerSet<Player.Listener> listeners = new ListenerSet<>((listener, flags) -> {
    });
    private final DefaultAnalyticsCollector analytics = new DefaultAnalyticsCollector();
    private final ArrayList<MediaItem> mediaItems = new ArrayList<>();
    private final Runnable bufferingDone = this::onBufferingDone;
    private final Runnable itemEnd = this::onItemEnd;
    private int index;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private PlaybackParameters parameters = PlaybackParameters.DEFAULT;
    // The position at positionSetAtMs, on the SystemClock.elapsedRealtime() clock.
    private long positionMs;
    private long positionSetAtMs;

    /**
     * The context is ignored here, since no renderers or decoders are built from it.
     */
    public SimpleExoPlayer(Context context) {
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        analytics.setPlayer(this);
    }

    @Override
    public void addListener(Player.Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(Player.Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void addAnalyticsListener(AnalyticsListener listener) {
        analytics.addListener(listener);
    }

    @Override
    public void removeAnalyticsListener(AnalyticsListener listener) {
        analytics.removeListener(listener);
    }

    // The list is copied; playback starts again at the start of its first item.
    @Override
    public void setMediaItems(List<MediaItem> items) {
        boolean wasPlaying = isPlaying();
        handler.removeCallbacks(itemEnd);
        mediaItems.clear();
        mediaItems.addAll(items);
        index = 0;
        setPosition(0);
        MediaItem current = getCurrentMediaItem();
        tellMediaItemTransition(current, MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED);
        if (state != STATE_IDLE) {
            rebuffer();
        }
        tellIsPlaying(wasPlaying);
        flush();
    }

    @Override
    public int getMediaItemCount() {
        return mediaItems.size();
    }

    @Override
    public MediaItem getCurrentMediaItem() {
        return index < mediaItems.size() ? mediaItems.get(index) : null;
    }

    @Override
    public int getCurrentMediaItemIndex() {
        return index;
    }

    // Only from idle. With no item there is nothing to play, and it ends at once.
    @Override
    public void prepare() {
        if (state != STATE_IDLE) {
            return;
        }
        rebuffer();
        flush();
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        boolean wasPlaying = isPlaying();
        setPosition(getCurrentPosition());
        this.playWhenReady = playWhenReady;
        listeners.queueEvent(EVENT_PLAY_WHEN_READY_CHANGED, listener -> listener.onPlayWhenReadyChanged(playWhenReady, PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST));
        AnalyticsListener.EventTime eventTime = analytics.generateEventTime(EVENT_PLAY_WHEN_READY_CHANGED);
        analytics.queueEvent(EVENT_PLAY_WHEN_READY_CHANGED, listener -> listener.onPlayWhenReadyChanged(eventTime, playWhenReady, PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST));
        tellIsPlaying(wasPlaying);
        scheduleItemEnd();
        flush();
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    // Negative positions count as 0, and positions past a known length as the length. Unless idle,
    // the player buffers again and is ready on the next turn of the looper.
    @Override
    public void seekTo(int mediaItemIndex, long positionMs) {
        if (mediaItemIndex < 0 || (mediaItemIndex >= mediaItems.size() && !mediaItems.isEmpty())) {
            throw new IndexOutOfBoundsException("No media item " + mediaItemIndex);
        }
        boolean wasPlaying = isPlaying();
        handler.removeCallbacks(itemEnd);
        boolean itemChanged = mediaItemIndex != index;
        index = mediaItemIndex;
        long duration = getDuration();
        long position = Math.max(0, positionMs);
        if (duration != C.TIME_UNSET) {
            position = Math.min(position, duration);
        }
        setPosition(position);
        // Only the reason is told, whereas the library's player also gives the old and new
        // positions of the seek.
        listeners.queueEvent(EVENT_POSITION_DISCONTINUITY, listener -> listener.onPositionDiscontinuity(DISCONTINUITY_REASON_SEEK));
        AnalyticsListener.EventTime eventTime = analytics.generateEventTime(EVENT_POSITION_DISCONTINUITY);
        analytics.queueEvent(EVENT_POSITION_DISCONTINUITY, listener -> listener.onPositionDiscontinuity(eventTime, DISCONTINUITY_REASON_SEEK));
        if (itemChanged) {
            tellMediaItemTransition(getCurrentMediaItem(), MEDIA_ITEM_TRANSITION_REASON_SEEK);
        }
        if (state != STATE_IDLE) {
            rebuffer();
        }
        tellIsPlaying(wasPlaying);
        flush();
    }

    @Override
    public long getCurrentPosition() {
        long position = positionMs;
        if (isPlaying()) {
            position += (long) ((SystemClock.elapsedRealtime() - positionSetAtMs) * parameters.c);
        }
        long duration = getDuration();
        return duration != C.TIME_UNSET ? Math.min(position, duration) : position;
    }

    @Override
    public long getDuration() {
        MediaItem current = getCurrentMediaItem();
        return current != null ? current.durationMs : C.TIME_UNSET;
    }

    @Override
    public PlaybackParameters getPlaybackParameters() {
        return parameters;
    }

    @Override
    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        setPosition(getCurrentPosition());
        parameters = playbackParameters;
        listeners.queueEvent(EVENT_PLAYBACK_PARAMETERS_CHANGED, listener -> listener.onPlaybackParametersChanged(playbackParameters));
        AnalyticsListener.EventTime eventTime = analytics.generateEventTime(EVENT_PLAYBACK_PARAMETERS_CHANGED);
        analytics.queueEvent(EVENT_PLAYBACK_PARAMETERS_CHANGED, listener -> listener.onPlaybackParametersChanged(eventTime, playbackParameters));
        scheduleItemEnd();
        flush();
    }

    // Keeps the items and the position; prepare starts again from there.
    @Override
    public void stop() {
        boolean wasPlaying = isPlaying();
        setPosition(getCurrentPosition());
        handler.removeCallbacks(bufferingDone);
        handler.removeCallbacks(itemEnd);
        setState(STATE_IDLE);
        tellIsPlaying(wasPlaying);
        flush();
    }

    // Nothing is told after this.
    @Override
    public void release() {
        setPosition(getCurrentPosition());
        handler.removeCallbacksAndMessages(null);
        listeners.release();
        analytics.release();
        state = STATE_IDLE;
    }

    private void setPosition(long position) {
        positionMs = position;
        positionSetAtMs = SystemClock.elapsedRealtime();
    }

    private void rebuffer() {
        handler.removeCallbacks(bufferingDone);
        if (mediaItems.isEmpty()) {
            setState(STATE_ENDED);
            return;
        }
        setState(STATE_BUFFERING);
        handler.post(bufferingDone);
    }

    private void onBufferingDone() {
        if (state != STATE_BUFFERING) {
            return;
        }
        boolean wasPlaying = isPlaying();
        setPosition(getCurrentPosition());
        setState(STATE_READY);
        tellIsPlaying(wasPlaying);
        scheduleItemEnd();
        flush();
    }

    private void scheduleItemEnd() {
        handler.removeCallbacks(itemEnd);
        long duration = getDuration();
        if (!isPlaying() || duration == C.TIME_UNSET) {
            return;
        }
        long remaining = duration - getCurrentPosition();
        handler.postDelayed(itemEnd, Math.max(0, (long) Math.ceil(remaining / parameters.c)));
    }

    private void onItemEnd() {
        long duration = getDuration();
        if (!isPlaying() || duration == C.TIME_UNSET) {
            return;
        }
        if (getCurrentPosition() < duration) {
            scheduleItemEnd();
            return;
        }
        // With no repeat mode here, the last item never loops back to the first; it only ends.
        if (index + 1 < mediaItems.size()) {
            index++;
            setPosition(0);
            listeners.queueEvent(EVENT_POSITION_DISCONTINUITY, listener -> listener.onPositionDiscontinuity(DISCONTINUITY_REASON_AUTO_TRANSITION));
            AnalyticsListener.EventTime eventTime = analytics.generateEventTime(EVENT_POSITION_DISCONTINUITY);
            analytics.queueEvent(EVENT_POSITION_DISCONTINUITY, listener -> listener.onPositionDiscontinuity(eventTime, DISCONTINUITY_REASON_AUTO_TRANSITION));
            tellMediaItemTransition(getCurrentMediaItem(), MEDIA_ITEM_TRANSITION_REASON_AUTO);
            scheduleItemEnd();
        } else {
            // Play-when-ready stays set, but nothing plays any more.
            setPosition(duration);
            setState(STATE_ENDED);
            tellIsPlaying(true);
        }
        flush();
    }

    private void setState(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        listeners.queueEvent(EVENT_PLAYBACK_STATE_CHANGED, listener -> listener.onPlaybackStateChanged(newState));
        AnalyticsListener.EventTime eventTime = analytics.generateEventTime(EVENT_PLAYBACK_STATE_CHANGED);
        analytics.queueEvent(EVENT_PLAYBACK_STATE_CHANGED, listener -> listener.onPlaybackStateChanged(eventTime, newState));
    }

    private void tellIsPlaying(boolean wasPlaying) {
        boolean playing = isPlaying();
        if (playing == wasPlaying) {
            return;
        }
        listeners.queueEvent(EVENT_IS_PLAYING_CHANGED, listener -> listener.onIsPlayingChanged(playing));
        AnalyticsListener.EventTime eventTime = analytics.generateEventTime(EVENT_IS_PLAYING_CHANGED);
        analytics.queueEvent(EVENT_IS_PLAYING_CHANGED, listener -> listener.onIsPlayingChanged(eventTime, playing));
    }

    private void tellMediaItemTransition(MediaItem mediaItem, int reason) {
        listeners.queueEvent(EVENT_MEDIA_ITEM_TRANSITION, listener -> listener.onMediaItemTransition(mediaItem, reason));
        AnalyticsListener.EventTime eventTime = analytics.generateEventTime(EVENT_MEDIA_ITEM_TRANSITION);
        analytics.queueEvent(EVENT_MEDIA_ITEM_TRANSITION, listener -> listener.onMediaItemTransition(eventTime, mediaItem, reason));
    }

    private void flush() {
        listeners.flushEvents();
        analytics.flushEvents();
    }
}
