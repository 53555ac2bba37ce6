/*
 * Declares callbacks for a load that starts, completes, is canceled or fails, and for discarded
 * upstream data, plus a dispatcher that delivers them to registered listeners. Callers build a
 * dispatcher, register each listener with its own handler, and derive per-window copies with
 * withParameters; every copy shares one listener list, so registration through any copy reaches
 * all of them. The load* and upstreamDiscarded methods convert times with toAbsoluteTime, wrap
 * them in a MediaLoadData and pass it to the dispatch* methods. Those hand each listener's call,
 * as a Runnable, to ai_2.a together with that listener's handler. The static forward* helpers
 * instead call one listener directly on the caller's thread.
 */
package com.applovin.exoplayer2.h;

import android.os.Handler;

import com.applovin.exoplayer2.Format;
import com.applovin.exoplayer2.h.MediaSource.MediaPeriodId;
import com.applovin.exoplayer2.l.ai_2;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public interface MediaSourceEventListener {

    /**
     * Holds the shared listener list plus the window index, period id and time offset stamped on
     * every event it sends.
     */
    class EventDispatcher {
        /**
         * Copy-on-write, so each dispatch loop iterates a snapshot and adding or removing
         * listeners during a dispatch does not disturb it.
         */
        private final CopyOnWriteArrayList<ListenerHolder> listenerHolders;
        /**
         * Added to every converted time in toAbsoluteTime.
         */
        private final long mediaTimeOffsetMs;
        public final MediaPeriodId mediaPeriodId;
        public final int windowIndex;

        /**
         * Starts with an empty list, window 0, a null period id and offset 0.
         */
        public EventDispatcher() {
            this(new CopyOnWriteArrayList(), 0, null, 0);
        }

        /**
         * Calls the listener directly on the current thread, bypassing its handler; the event
         * still carries this dispatcher's window index and period id.
         */
        public static void forwardLoadCompleted(
                EventDispatcher dispatcher,
                MediaSourceEventListener listener,
                LoadEventInfo loadEventInfo,
                MediaLoadData mediaLoadData) {
            dispatcher.invokeOnLoadCompletedAt(listener, loadEventInfo, mediaLoadData);
        }

        /**
         * Same direct, unposted call as forwardLoadCompleted, for a load start.
         */
        public static void forwardLoadStarted(
                EventDispatcher dispatcher,
                MediaSourceEventListener listener,
                LoadEventInfo loadEventInfo,
                MediaLoadData mediaLoadData) {
            dispatcher.invokeOnLoadStarted(listener, loadEventInfo, mediaLoadData);
        }

        /**
         * Same direct, unposted call, for discarded upstream data.
         */
        public static void forwardUpstreamDiscarded(
                EventDispatcher dispatcher,
                MediaSourceEventListener listener,
                MediaLoadData mediaLoadData) {
            dispatcher.invokeOnUpstreamDiscarded(listener, mediaLoadData);
        }

        private void invokeOnLoadCanceled(MediaSourceEventListener listener, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            listener.onLoadCanceled(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData);
        }

        private void invokeOnLoadCompletedAt(MediaSourceEventListener listener, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            listener.onLoadCompleted(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData);
        }

        private void invokeOnLoadError(MediaSourceEventListener listener, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException e, boolean z) {
            listener.onLoadError(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData, e, z);
        }

        private void invokeOnLoadStarted(MediaSourceEventListener listener, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            listener.onLoadStarted(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData);
        }

        private void invokeOnUpstreamDiscarded(MediaSourceEventListener listener, MediaLoadData mediaLoadData) {
            listener.onUpstreamDiscarded(windowIndex, mediaPeriodId, mediaLoadData);
        }

        /**
         * Example: if h_2.a returns 1500 and the offset is 10000, the result is 11500; the marker
         * value is returned as is, so an unset time is never shifted by the offset.
         */
        private long toAbsoluteTime(long mediaTime) {
            long mediaTimeMs = com.applovin.exoplayer2.h_2.a(mediaTime);
            return mediaTimeMs != -9223372036854775807L ? mediaTimeMs + mediaTimeOffsetMs : -9223372036854775807L;
        }

        /**
         * No duplicate check: the same listener added twice gets two holders and hears each event
         * twice.
         */
        public void addListener(Handler handler, MediaSourceEventListener listener) {
            com.applovin.exoplayer2.l.a_2.b(handler);
            com.applovin.exoplayer2.l.a_2.b(listener);
            listenerHolders.add(new ListenerHolder(handler, listener));
        }

        /**
         * Returns a new dispatcher over the same list object, so listeners added or removed later
         * through either one apply to both; only the window, period id and offset differ.
         */
        public EventDispatcher withParameters(int windowIndex, MediaPeriodId mediaPeriodId, long mediaTimeOffsetMs) {
            return new EventDispatcher(this.listenerHolders, windowIndex, mediaPeriodId, mediaTimeOffsetMs);
        }

        public void dispatchLoadCanceled(final LoadEventInfo loadEventInfo, final MediaLoadData mediaLoadData) {
            // One Runnable per holder; every holder's Runnable gets the same loadEventInfo and
            // mediaLoadData references.
            for (ListenerHolder listenerHolder : listenerHolders) {
                final MediaSourceEventListener listener = listenerHolder.listener;
                // The holder's handler and the Runnable go to ai_2.a; the invoke helper then adds
                // this dispatcher's window index and period id.
                ai_2.a(listenerHolder.handler, new Runnable() {
                    @Override
                    public void run() {
                        EventDispatcher.this.invokeOnLoadCanceled(listener, loadEventInfo, mediaLoadData);
                    }
                });
            }
        }

        public void dispatchLoadCompleted(final LoadEventInfo loadEventInfo, final MediaLoadData mediaLoadData) {
            for (ListenerHolder listenerHolder : listenerHolders) {
                final MediaSourceEventListener listener = listenerHolder.listener;
                ai_2.a(listenerHolder.handler, new Runnable() {
                    @Override
                    public void run() {
                        EventDispatcher.this.invokeOnLoadCompletedAt(listener, loadEventInfo, mediaLoadData);
                    }
                });
            }
        }

        /**
         * The exception and the flag reach onLoadError unchanged.
         */
        public void dispatchLoadError(final LoadEventInfo loadEventInfo, final MediaLoadData mediaLoadData, final IOException e, final boolean z) {
            for (ListenerHolder listenerHolder : listenerHolders) {
                final MediaSourceEventListener listener = listenerHolder.listener;
                ai_2.a(listenerHolder.handler, new Runnable() {
                    @Override
                    public void run() {
                        EventDispatcher.this.invokeOnLoadError(listener, loadEventInfo, mediaLoadData, e, z);
                    }
                });
            }
        }

        public void dispatchLoadStarted(final LoadEventInfo loadEventInfo, final MediaLoadData mediaLoadData) {
            for (ListenerHolder listenerHolder : listenerHolders) {
                final MediaSourceEventListener listener = listenerHolder.listener;
                ai_2.a(listenerHolder.handler, new Runnable() {
                    @Override
                    public void run() {
                        EventDispatcher.this.invokeOnLoadStarted(listener, loadEventInfo, mediaLoadData);
                    }
                });
            }
        }

        public void dispatchUpstreamDiscarded(final MediaLoadData mediaLoadData) {
            for (ListenerHolder listenerHolder : listenerHolders) {
                final MediaSourceEventListener listener = listenerHolder.listener;
                ai_2.a(listenerHolder.handler, new Runnable() {
                    @Override
                    public void run() {
                        EventDispatcher.this.invokeOnUpstreamDiscarded(listener, mediaLoadData);
                    }
                });
            }
        }

        /**
         * Start and end times both go through toAbsoluteTime before being wrapped; the other load*
         * methods do the same.
         */
        public void loadCanceled(LoadEventInfo loadEventInfo, int dataType, int trackType, Format format, int selectionReason, Object selectionData, long startTime, long endTime) {
            dispatchLoadCanceled(loadEventInfo, new MediaLoadData(dataType, trackType, format, selectionReason, selectionData, toAbsoluteTime(startTime), toAbsoluteTime(endTime)));
        }

        public void loadCompleted(LoadEventInfo loadEventInfo, int dataType, int trackType, Format format, int selectionReason, Object selectionData, long startTime, long endTime) {
            dispatchLoadCompleted(loadEventInfo, new MediaLoadData(dataType, trackType, format, selectionReason, selectionData, toAbsoluteTime(startTime), toAbsoluteTime(endTime)));
        }

        public void loadError(LoadEventInfo loadEventInfo, int dataType, int trackType, Format format, int selectionReason, Object selectionData, long startTime, long endTime, IOException iOException, boolean z) {
            dispatchLoadError(loadEventInfo, new MediaLoadData(dataType, trackType, format, selectionReason, selectionData, toAbsoluteTime(startTime), toAbsoluteTime(endTime)), iOException, z);
        }

        public void loadStarted(LoadEventInfo loadEventInfo, int dataType, int trackType, Format format, int selectionReason, Object selectionData, long startTime, long endTime) {
            dispatchLoadStarted(loadEventInfo, new MediaLoadData(dataType, trackType, format, selectionReason, selectionData, toAbsoluteTime(startTime), toAbsoluteTime(endTime)));
        }

        /**
         * Matches by identity, not equals, and removes every holder for that listener; removing
         * while iterating is allowed because the iterator walks a snapshot.
         */
        public void removeListener(MediaSourceEventListener listener) {
            Iterator it = listenerHolders.iterator();
            while (it.hasNext()) {
                ListenerHolder listenerHolder = (ListenerHolder) it.next();
                if (listenerHolder.listener == listener) {
                    listenerHolders.remove(listenerHolder);
                }
            }
        }

        /**
         * The data type is fixed at 1 and the end time is set to the marker value that
         * toAbsoluteTime leaves unchanged.
         */
        public void upstreamDiscarded(int trackType, Format format, int selectionReason, Object selectionData, long startTime) {
            dispatchUpstreamDiscarded(new MediaLoadData(1, trackType, format, selectionReason, selectionData, toAbsoluteTime(startTime), -9223372036854775807L));
        }

        /**
         * Keeps the given list object itself rather than a copy, which is what lets withParameters
         * share it.
         */
        private EventDispatcher(CopyOnWriteArrayList<ListenerHolder> listenerHolders, int windowIndex, MediaPeriodId mediaPeriodId, long mediaTimeOffsetMs) {
            this.listenerHolders = listenerHolders;
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
            this.mediaTimeOffsetMs = mediaTimeOffsetMs;
        }

        /**
         * Pairs a listener with the handler that its events are handed to.
         */
        public static final class ListenerHolder {
            public Handler handler;
            public MediaSourceEventListener listener;

            public ListenerHolder(Handler handler, MediaSourceEventListener listener) {
                this.handler = handler;
                this.listener = listener;
            }
        }
    }

    /**
     * The int argument is the window index of the dispatcher that sent the event.
     */
    void onLoadCanceled(int i, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    void onLoadCompleted(int i, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    void onLoadError(int i, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException iOException, boolean z);

    void onLoadStarted(int i, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    void onUpstreamDiscarded(int i, MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData);
}
