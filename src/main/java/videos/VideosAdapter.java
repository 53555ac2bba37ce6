package videos;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pritavan.R;

import java.util.ArrayList;
import java.util.List;

import app.episodes.StreamLink;
import databinding.ItemRelatedsBinding;
import episodes.EpisodeItem;
import settings.AppSettings;
import utils.MediaUtils;

/**
 * The videos of a title on its details screen (trailers and clips), side by side: each with its
 * name; a tap plays it in the app's player as a trailer. The videos come with the title (internal)
 * or from the rating source.
 */
public class VideosAdapter extends RecyclerView.Adapter<VideosAdapter.VideoViewHolder> {
    public final AppSettings settings;
    public final Context context;
    /** True when the videos are the ones the title carries, false when the rating source gave them. */
    public final boolean internal;
    public final List<Video> videos = new ArrayList<>();
    /** The picture shown on each video, the title's. */
    public String image;

    public VideosAdapter(AppSettings settings, Context context, boolean internal) {
        this.settings = settings;
        this.context = context;
        this.internal = internal;
    }

    /** Replaces the videos; a null list shows none. */
    public void setVideos(List<EpisodeItem> list) {
        videos.clear();
        if (list != null) {
            for (EpisodeItem item : list) {
                videos.add(new Video(item.getName() != null ? item.getName() : item.getServer(), item.getLink(), item.getImage()));
            }
        }
        notifyDataSetChanged();
    }

    /** The same, for the links a title carries as its items. */
    public void setItems(List<StreamLink> links) {
        videos.clear();
        if (links != null) {
            for (StreamLink link : links) {
                videos.add(new Video(link.getServer(), link.getLink(), null));
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemRelatedsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_relateds, parent, false, null);
        return new VideoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        Video video = videos.get(position);
        String picture = video.image != null ? video.image : image;
        holder.binding.title.setText(video.name);
        MediaUtils.loadImage(context, holder.binding.poster, picture);
        holder.binding.container.setOnClickListener(v -> MediaUtils.playTrailer(context, null, video.name, picture, settings, video.link));
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /** One video: its name, link and picture. */
    public static final class Video {
        public final String name;
        public final String link;
        public final String image;

        public Video(String name, String link, String image) {
            this.name = name;
            this.link = link;
            this.image = image;
        }
    }

    public static final class VideoViewHolder extends RecyclerView.ViewHolder {
        public final ItemRelatedsBinding binding;

        public VideoViewHolder(ItemRelatedsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
