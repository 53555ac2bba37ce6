package com.applovin.exoplayer2.a;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.player.stream.CommentsPresenter;
import app.ui.listeners.DialogHost;
import comments.CommentAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import media.AnimeItem;
import timber.log.Timber;

/**
 * The app's own listener, placed in this package by the shrinker; kind picks what it does.
 * Kind 7: a comment of an episode's comments sheet (anime screen) was deleted, so the sheet's
 * comments are asked again.
 * Kind 8: the stored info of a finished download could not be read; the download itself is done,
 * so it is only logged.
 * Kind 11: the rewarded video of a continue-watching row was watched to its reward: the row's
 * title plays.
 */
public final class c_2 implements CommentAdapter.OnCommentDeletedListener, Consumer, OnUserEarnedRewardListener {
    public final int c;
    public final Object d;
    public final Object e;

    public c_2(int kind, Object target, Object value) {
        this.c = kind;
        this.d = target;
        this.e = value;
    }

    @Override
    public void onCommentDeleted() {
        switch (c) {
            case 7: {
                DialogHost adapter = ((DialogHost.EpisodeViewHolder) d).adapter;
                Integer episodeId = (Integer) e;
                adapter.disposables.add(adapter.animeRepository.service
                        .getEpisodeComments(episodeId, adapter.settingsProvider.getSettings().token)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> adapter.adsHelper.setComments(response.getComments(), adapter.context,
                                adapter.settingsProvider, adapter.animeRepository), error -> {
                        }));
                return;
            }
            default:
                throw new IllegalArgumentException("No listener of kind " + c);
        }
    }

    @Override
    public void accept(Object value) {
        switch (c) {
            case 8: {
                Timber.w((Throwable) value, "No stored info for download %s", e);
                return;
            }
            default:
                throw new IllegalArgumentException("No consumer of kind " + c);
        }
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        switch (c) {
            case 11: {
                ((CommentsPresenter.CommentsDialogListener) d).onRewardEarned((AnimeItem) e);
                return;
            }
            default:
                throw new IllegalArgumentException("No reward listener of kind " + c);
        }
    }
}
