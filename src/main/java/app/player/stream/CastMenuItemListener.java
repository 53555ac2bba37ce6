/*
 * Sends one media item to a Cast receiver in response to a popup-menu choice. The MediaInfo is
 * wrapped in an autoplaying queue item with a 2-second preload. Depending on the local
 * CastQueueManager state and the chosen menu id, the item is then loaded as a new remote queue, or
 * inserted into or appended to the existing one through RemoteMediaClient. actionType decides how
 * host is read: 0 treats it as a StreamFragment.StreamLoader and uses its fragment's context and
 * settings, while any other value casts it straight to a Context. After the queue step, both
 * branches may open expanded controls, open the web caster and show a toast.
 */
package app.player.stream;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.n1_2;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.pritavan.R;
import com.pritavan.ui.player.cast.ExpandedControlsActivity;

import castqueue.CastQueueManager;
import app.media.MediaItem;
import mediaqueue.MediaQueueFactory;
import utils.MediaUtils;

public final class CastMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Picks the branch in onMenuItemClick: 0 means host is a StreamLoader, and any other value
     * means host is a Context.
     */
    public final int actionType;
    /**
     * Cast at click time according to actionType, so a host of the wrong type throws
     * ClassCastException there.
     */
    public final Object host;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteClient;
    public final String url;
    /**
     * Passed to the web caster together with url, and used only for action_play_web_caster.
     */
    public final MediaItem mediaItem;


    public CastMenuItemListener(Object fragment, MediaInfo mediaInfo, RemoteMediaClient remoteClient, String url, MediaItem mediaItem, int actionType) {
        this.actionType = actionType;
        this.host = fragment;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteClient;
        this.url = url;
        this.mediaItem = mediaItem;
    }

    /**
     * Returns false only when the chosen id does not fit the queue state. Otherwise it returns
     * true, because handled is never changed, even for ids that no step acts on.
     */
    @Override // androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem2) {
        int actionType1 = this.actionType;
        boolean handled = true;
        switch (actionType1) {
            case 0:
                StreamFragment.StreamLoader fragment = (StreamFragment.StreamLoader) this.host;
                Context context = fragment.fragment.context;
                CastQueueManager instance = CastQueueManager.getInstance(context);
                // Autoplay is on and the preload time is 2 seconds. This same item is the one that
                // gets loaded, inserted or appended.
                MediaQueueItem build = new MediaQueueItem.Builder(this.mediaInfo).setAutoplay(true).setPreloadTime(2.0d).build();
                MediaQueueItem[] mediaQueueItemArr = {build};
                RemoteMediaClient remoteMediaClient = this.remoteClient;
                String string = null;
                // Active queue with items: only play_now and add_to_queue are accepted. The queue
                // from MediaQueueFactory.create is reloaded, starting at index getCount(), for
                // example index 3 when three items are queued.
                if (instance.active && instance.getCount() > 0) {
                    if (menuItem2.getItemId() == R.id.action_play_now || menuItem2.getItemId() == R.id.action_add_to_queue) {
                        remoteMediaClient.queueLoad(MediaQueueFactory.create(instance.queue, build), instance.getCount(), 0, null);
                    } else {
                        return false;
                    }
                } else if (instance.getCount() == 0) {
                    remoteMediaClient.queueLoad(mediaQueueItemArr, 0, 0, null);
                } else {
                    // Inactive but non-empty queue: the remote queue is edited around the current
                    // index instead of being reloaded.
                    int currentIndex = instance.getCurrentIndex();
                    if (menuItem2.getItemId() == R.id.action_play_now) {
                        remoteMediaClient.queueInsertAndPlayItem(build, currentIndex, null);
                    } else if (menuItem2.getItemId() == R.id.action_play_next) {
                        int nextIndex = instance.getNextIndex(currentIndex);
                        // Example: with 5 queued items and nextIndex 4, the check 4 == 5 - 1 is
                        // true, so the item is appended. Otherwise it is inserted before the value
                        // n1_2.b returns for nextIndex, 1 and the manager.
                        if (nextIndex == instance.getCount() - 1) {
                            remoteMediaClient.queueAppendItem(build, null);
                        } else {
                            remoteMediaClient.queueInsertItems(mediaQueueItemArr, n1_2.b(nextIndex, 1, instance), null);
                        }
                        // A toast message is set only for play_next and add_to_queue in this
                        // state, so the other paths leave string null.
                        string = context.getString(R.string.queue_item_added_to_play_next);
                    } else if (menuItem2.getItemId() == R.id.action_add_to_queue) {
                        remoteMediaClient.queueAppendItem(build, null);
                        string = context.getString(R.string.queue_item_added_to_queue);
                    } else {
                        return false;
                    }
                }
                // Runs after whichever queue step was taken, so play_now opens expanded controls
                // in all three queue states.
                if (menuItem2.getItemId() == R.id.action_play_now) {
                    context.startActivity(new Intent(context, ExpandedControlsActivity.class));
                }
                // This id can reach here only through the empty-queue branch, because the other
                // two branches return false for it.
                if (menuItem2.getItemId() == R.id.action_play_web_caster) {
                    MediaUtils.openWebCaster(context, this.mediaItem, fragment.fragment.settings, url);
                }
                // TextUtils.isEmpty is true for null, so a toast appears only when a queue message
                // was set.
                if (!TextUtils.isEmpty(string)) {
                    Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
                }
                return handled;
            // Same flow as case 0, but host is used directly as the Context and null settings go
            // to the web caster.
            default:
                Context context2 = (Context) this.host;
                CastQueueManager instance2 = CastQueueManager.getInstance(context2);
                MediaQueueItem build2 = new MediaQueueItem.Builder(this.mediaInfo).setAutoplay(true).setPreloadTime(2.0d).build();
                MediaQueueItem[] mediaQueueItemArr2 = {build2};
                RemoteMediaClient remoteMediaClient2 = this.remoteClient;
                String string2 = null;
                if (instance2.active && instance2.getCount() > 0) {
                    if (menuItem2.getItemId() == R.id.action_play_now || menuItem2.getItemId() == R.id.action_add_to_queue) {
                        remoteMediaClient2.queueLoad(MediaQueueFactory.create(instance2.queue, build2), instance2.getCount(), 0, null);
                    } else {
                        return false;
                    }
                } else if (instance2.getCount() == 0) {
                    remoteMediaClient2.queueLoad(mediaQueueItemArr2, 0, 0, null);
                } else {
                    int currentIndex2 = instance2.getCurrentIndex();
                    if (menuItem2.getItemId() == R.id.action_play_now) {
                        remoteMediaClient2.queueInsertAndPlayItem(build2, currentIndex2, null);
                    } else if (menuItem2.getItemId() == R.id.action_play_next) {
                        int nextIndex2 = instance2.getNextIndex(currentIndex2);
                        if (nextIndex2 == instance2.getCount() - 1) {
                            remoteMediaClient2.queueAppendItem(build2, null);
                        } else {
                            remoteMediaClient2.queueInsertItems(mediaQueueItemArr2, n1_2.b(nextIndex2, 1, instance2), null);
                        }
                        string2 = context2.getString(R.string.queue_item_added_to_play_next);
                    } else if (menuItem2.getItemId() == R.id.action_add_to_queue) {
                        remoteMediaClient2.queueAppendItem(build2, null);
                        string2 = context2.getString(R.string.queue_item_added_to_queue);
                    } else {
                        return false;
                    }
                }
                if (menuItem2.getItemId() == R.id.action_play_now) {
                    context2.startActivity(new Intent(context2, ExpandedControlsActivity.class));
                }
                if (menuItem2.getItemId() == R.id.action_play_web_caster) {
                    MediaUtils.openWebCaster(context2, mediaItem, null, url);
                }
                if (!TextUtils.isEmpty(string2)) {
                    Toast.makeText(context2, string2, Toast.LENGTH_SHORT).show();
                }
        }
        // Reached from the default branch. handled is still true here.
        return handled;
    }
}
