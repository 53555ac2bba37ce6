/*
 * Episode list shown inside the player. Each row shows an episode's number, name and thumbnail. A
 * tap on the row or on its play button asks mainPlayer to play its current media model, re-pointed
 * at that episode's server, link and subtitle. There is no constructor, so the four public fields
 * must be assigned before the list is bound.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pritavan.R;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import databinding.RowPlayerEpisodesBinding;
import episodes.EpisodeItem;
import settings.AppSettings;

/**
 * The episodes of the title playing, listed in the player (webview a_2 kind 21): a tap plays that
 * episode's link in the same player.
 */
public class EpisodesAdapter extends RecyclerView.Adapter<EpisodesAdapter.ViewHolder> {
    public List<EpisodeItem> items = new ArrayList<>();
    public AppSettings settingsManager;
    public Context context;
    public EasyPlexMainPlayer mainPlayer;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowPlayerEpisodesBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_player_episodes, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        EpisodeItem episode = items.get(position);
        // String.valueOf turns the number into text, so setText never treats it as a string
        // resource id.
        holder.binding.number.setText(String.valueOf(episode.getNumber()));
        holder.binding.title.setText(episode.getName());
        // Both progress views are hidden on every bind, so a row here never shows watch progress.
        holder.binding.progressBar.setVisibility(View.GONE);
        holder.binding.progressText.setVisibility(View.GONE);
        Glide.with(context).load(episode.getImage()).centerCrop().into(holder.binding.thumbnail);
        // The media model is read when the tap happens, not at bind time, so the episode's link is
        // applied to whatever media the player holds at that moment.
        View.OnClickListener play = v -> mainPlayer.playMedia(mainPlayer.getMediaModel()
                .withLink(episode.getServer(), episode.getLink(), episode.getSubtitleUrl()));
        holder.binding.playButton.setOnClickListener(play);
        holder.itemView.setOnClickListener(play);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final RowPlayerEpisodesBinding binding;

        public ViewHolder(RowPlayerEpisodesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
