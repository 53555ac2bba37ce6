/*
 * Receives a media response for an episode and decides how to play it, looking only at the first
 * episode's video list. When videos are present and the config's quality picker is 1, it shows a
 * chooser with every quality. Otherwise an embed value of "1" opens the embed screen with the
 * stored link, and a subtitle flag of 1 fetches subtitles first. Anything else starts playback of
 * the source's own link. A null or empty video list shows a no-sources toast.
 */
package app.ui;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.pritavan.R;
import com.pritavan.ui.player.activities.EmbedActivity;

import org.jetbrains.annotations.NotNull;

import app.models.HomeResponse;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import app.media.MediaItem;
import utils.ToastUtils;

public final class SourceSelectionObserver implements Observer {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final MediaItem source;
    public final String link;

    @Override
    public final void onNext(@NotNull Object obj) {
        HomeResponse homeResponse = (HomeResponse) obj;
        // Assumes the response holds at least one episode; an empty episode list throws here
        // before videos are checked.
        if (homeResponse.getEpisodes().get(0).getVideos() != null && !homeResponse.getEpisodes().get(0).getVideos().isEmpty()) {
            if (this.holder.outer.config.getConfig().getQualityPicker() == 1) {
                // One label per video in list order, so a chosen position maps back to the same
                // video; three videos give labels at 0, 1 and 2.
                String[] strArr = new String[homeResponse.getEpisodes().get(0).getVideos().size()];
                for (int i = 0; i < homeResponse.getEpisodes().get(0).getVideos().size(); i++) {
                    strArr[i] = String.valueOf(homeResponse.getEpisodes().get(0).getVideos().get(i).getQuality());
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this.holder.outer.context, R.style.MyAlertDialogTheme);
                builder.setTitle(R.string.source_quality);
                builder.setCancelable(true);
                builder.setItems(strArr, new StreamChoiceListener2(this, this.source, homeResponse, 1));
                builder.show();
            } else if (this.source.getEmbed().equals("1")) {
                Intent intent = new Intent(this.holder.outer.context, EmbedActivity.class);
                // The embed screen receives the link stored at construction, not the source's own
                // link.
                intent.putExtra("link", this.link);
                this.holder.outer.context.startActivity(intent);
            } else if (this.source.getHasSubtitles() == 1) {
                EpisodeAdapter.EpisodeViewHolder.fetchSubtitles(this.holder, this.source);
            } else {
                EpisodeAdapter.EpisodeViewHolder.startPlayback(this.holder, this.source, this.source.getLink());
            }
        } else {
            ToastUtils.showNoSources(this.holder.outer.context);
        }
    }

    @Override
    public final void onSubscribe(@NotNull Disposable cancelable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th2) {
    }

    public SourceSelectionObserver(EpisodeAdapter.EpisodeViewHolder episodeViewHolder, MediaItem videoSource, String str) {
        this.holder = episodeViewHolder;
        this.source = videoSource;
        this.link = str;
    }
}
