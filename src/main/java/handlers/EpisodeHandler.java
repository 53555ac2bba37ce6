package handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.listeners.ClickDispatcher;
import data.repository;
import episodes.EpisodeItem;
import io.reactivex.functions.Action;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.schedulers.Schedulers;
import media.DownloadItem;
import resolver.CastPlayerHelper;
import settings.AppSettings;
import utils.MediaUtils;

/**
 * The videos of a title as a list: each row shows the video's name and server, and a tap plays,
 * casts or downloads it (ClickDispatcher kind 9) as the settings say.
 */
public class EpisodeHandler extends RecyclerView.Adapter<EpisodeHandler.EpisodeClickHandler> {
    public final Context context;
    public final List<EpisodeItem> items = new ArrayList<>();
    public final repository repository;
    public final AppSettings settings;
    // The same store, under the names the row listeners read it by.
    public final AppSettings settingsManager;
    public final AppSettings authManager;
    public final AppSettings userPrefs;
    public final AppSettings playerState;
    public CastPlayerHelper castHelper;
    /** The download being kept, saved by SaveTask. */
    public DownloadItem download;

    public EpisodeHandler(Context context, repository repository, AppSettings settings) {
        this.context = context;
        this.repository = repository;
        this.settings = settings;
        this.settingsManager = settings;
        this.authManager = settings;
        this.userPrefs = settings;
        this.playerState = settings;
    }

    public void setItems(List<EpisodeItem> videos) {
        items.clear();
        if (videos != null) {
            items.addAll(videos);
        }
        notifyDataSetChanged();
    }

    /** Keeps a download in the local database, off the main thread. */
    public void save(DownloadItem item) {
        download = item;
        new CompletableFromAction(new SaveTask(this)).subscribeOn(Schedulers.io()).subscribe();
    }

    @Override
    public EpisodeClickHandler onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new EpisodeClickHandler(this, row);
    }

    @Override
    public void onBindViewHolder(EpisodeClickHandler holder, int position) {
        EpisodeItem item = items.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(item.getName());
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(item.getServer());
        holder.itemView.setOnClickListener(v -> holder.onEpisodeClicked(item, item.getLink()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** One video row. */
    public static final class EpisodeClickHandler extends RecyclerView.ViewHolder {

        public final EpisodeHandler outer;
        /** The same list, under the name the player rows use. */
        public final EpisodeHandler handler;

        public EpisodeClickHandler(EpisodeHandler outer, View itemView) {
            super(itemView);
            this.outer = outer;
            this.handler = outer;
        }

        /** A tap: play, cast or download the video. */
        public void onEpisodeClicked(EpisodeItem item, String link) {
            new ClickDispatcher(9, this, item).onClick(itemView);
        }

        /** The app's player on the video's link. */
        public void startPlayback(EpisodeItem item, String url) {
            MediaUtils.launchPlayer(outer.context, url, outer.settings, outer.userPrefs, null, false);
        }

        /** A quality picked for the video. */
        public static void openQuality(EpisodeClickHandler holder, EpisodeItem item, String url) {
            holder.startPlayback(item, url);
        }

        /** The row as the player sheet's buttons hold it. */
        public static final class Holder {
            public final EpisodeClickHandler row;
            /** The same row, under the name the quality list reads. */
            public final EpisodeClickHandler clickHandler;

            public Holder(EpisodeClickHandler row) {
                this.row = row;
                this.clickHandler = row;
            }

            public void playEpisodeItem(EpisodeItem item, String url) {
                row.startPlayback(item, url);
            }
        }
    }

    /** Saves the list's download in the local database. */
    public static final class SaveTask implements Action {
        public final EpisodeHandler this$0;

        private final DownloadItem item;

        public SaveTask(EpisodeHandler handler) {
            this.this$0 = handler;
            this.item = handler.download;
        }

        @Override
        public void run() {
            this$0.repository.downloadDao.save(item);
        }
    }
}
