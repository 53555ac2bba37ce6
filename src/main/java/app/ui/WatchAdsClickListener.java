package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.episodes.Episode;
import app.episodes.LatestEpisode;
import managers.RewardedAdShow;
import app.player.ads.EpisodesAdapter;

/**
 * "Watch an ad to unlock" in the sheet a free user gets for a locked title. Kind 1 is a latest
 * episode of the home screen, whose row shows its network's rewarded ad; kind 5 an episode of the
 * player's list, which plays in the player once the ad has rewarded the user. The sheet closes.
 */
public final class WatchAdsClickListener implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final Context context;
    public final Object item;
    public final int position;
    public final Dialog dialog;

    public WatchAdsClickListener(RewardPresenter.RewardAdHandler handler, LatestEpisode item, int position, Dialog dialog, int kind) {
        this.kind = kind;
        this.holder = handler;
        this.context = handler.outer.context;
        this.item = item;
        this.position = position;
        this.dialog = dialog;
    }

    public WatchAdsClickListener(EpisodesAdapter.EpisodeViewHolder holder, Context context, Episode episode, int position, Dialog dialog, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.context = context;
        this.item = episode;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                RewardPresenter.RewardAdHandler handler = (RewardPresenter.RewardAdHandler) holder;
                handler.showRewardedAd((LatestEpisode) item, position);
                break;
            }
            default: {
                EpisodesAdapter.EpisodeViewHolder episodeHolder = (EpisodesAdapter.EpisodeViewHolder) holder;
                Episode episode = (Episode) item;
                new RewardedAdShow((Activity) context, episodeHolder.adapter.settingsManager.getSettings(),
                        () -> episodeHolder.showQualityOrPlay(episode, position, context)).show();
                break;
            }
        }
        dialog.dismiss();
    }
}
