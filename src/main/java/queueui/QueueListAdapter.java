package queueui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.paypal.android.platform.authsdk.otplogin.ui.login.b_2;
import com.pritavan.R;

import castqueue.CastQueueManager;

/**
 * The rows of the cast device's queue. Each row carries its queue item as the tag queue_tag_item;
 * a click on the row, its play-pause, play-next or stop button goes to login b_2 kind 10, which
 * hands it to the queue screen set as itemEventListener.
 */
public class QueueListAdapter extends RecyclerView.Adapter<QueueListAdapter.ViewHolder> {

    /** The screen a row's clicks are for; the click listener reads it back from here. */
    public interface ItemEventListener {
    }

    public final CastQueueManager queueManager;
    public ItemEventListener itemEventListener;

    public QueueListAdapter(CastQueueManager queueManager) {
        this.queueManager = queueManager;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_queue_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MediaQueueItem item = queueManager.getItem(position);
        MediaInfo info = item.getMedia();
        MediaMetadata metadata = info == null ? null : info.getMetadata();
        holder.titleText.setText(metadata == null ? String.valueOf(item.getItemId()) : metadata.getString(MediaMetadata.KEY_TITLE));
        boolean current = item.getItemId() == queueManager.getCurrentItemId();
        holder.playPause.setVisibility(current ? View.VISIBLE : View.GONE);
        holder.playUpcoming.setVisibility(current ? View.GONE : View.VISIBLE);
        holder.stopUpcoming.setVisibility(current ? View.GONE : View.VISIBLE);
        for (View view : new View[]{holder.container, holder.playPause, holder.playUpcoming, holder.stopUpcoming}) {
            view.setTag(R.string.queue_tag_item, item);
            view.setOnClickListener(new b_2(this, 10));
        }
    }

    @Override
    public int getItemCount() {
        return queueManager.getCount();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final View container;
        public final TextView titleText;
        public final View playPause;
        public final View playUpcoming;
        public final View stopUpcoming;

        public ViewHolder(View root) {
            super(root);
            container = root.findViewById(R.id.container);
            titleText = root.findViewById(R.id.queue_title);
            playPause = root.findViewById(R.id.play_pause);
            playUpcoming = root.findViewById(R.id.play_upcoming);
            stopUpcoming = root.findViewById(R.id.stop_upcoming);
        }
    }
}
