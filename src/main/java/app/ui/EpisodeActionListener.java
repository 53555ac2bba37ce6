package app.ui;

import android.view.View;
import android.widget.Toast;

import com.pritavan.R;

import app.featured.CommentItem;
import completable.CompletableTask;
import disposables.DisposableHolder;
import logging.Logger;
import media.MediaEntry;
import schedulers.SchedulerProvider;

/**
 * One click listener serves two buttons. Mode 0 opens the anime's details, and any other mode
 * toggles the watchlist.
 */
public final class EpisodeActionListener implements android.view.View.OnClickListener {
    public final int mode;
    public final EpisodeFragment.EpisodePresenter holder;
    public final CommentItem item;

    public EpisodeActionListener(EpisodeFragment.EpisodePresenter episodePresenter, CommentItem commentItem, int i) {
        this.mode = i;
        this.holder = episodePresenter;
        this.item = commentItem;
    }

    @Override
    public final void onClick(android.view.View view) {
        EpisodeFragment.EpisodePresenter holder = this.holder;
        int i = this.mode;
        CommentItem item = this.item;
        switch (i) {
            case 0:
                EpisodeFragment episodeFragment = holder.fragment;
                // The anime is fetched by the item's id using the stored user token, and
                // AnimeObserver receives the result for this presenter.
                com.applovin.impl.mediation.ads.c_2.h(episodeFragment.animeRepository
                                .fetchAnime(String.valueOf(item.getId()), episodeFragment.userPrefs.get().token)
                                .observeOn(SchedulerProvider.io))
                        .subscribe(new AnimeObserver(holder));
                break;
            default:
                EpisodeFragment episodeFragment2 = holder.fragment;
                // The remote watchlist calls run only when the player type is 1 and a rewarded ad
                // is loaded. Otherwise control falls through to the local watchlist toggle below.
                if (episodeFragment2.userPrefs.get().getPlayerType() == 1
                        && episodeFragment2.adManager.get().getRewardedAd() != null) {
                    if (episodeFragment2.loggedIn) {
                        com.applovin.impl.mediation.ads.c_2.h(episodeFragment2.authRepository.api
                                        .subscribe(String.valueOf(item.getId()))
                                        .observeOn(SchedulerProvider.io))
                                .subscribe(new EpisodeFragment.EpisodePresenter.SubscribeObserver(holder));
                        // The icon is set as soon as the request is made, without waiting for the
                        // server's reply.
                        holder.binding.watchlistButton.setImageResource(R.drawable.add_from_queue);
                    } else {
                        Logger.INSTANCE.log("Added To Watchlist", new Object[0]);
                        com.applovin.impl.mediation.ads.c_2.h(episodeFragment2.authRepository.api
                                        .addToWatchlist(String.valueOf(item.getId()))
                                        .observeOn(SchedulerProvider.io))
                                .subscribe(new EpisodeFragment.EpisodePresenter.AddWatchlistObserver(holder));
                        holder.binding.watchlistButton.setImageResource(R.drawable.ic_in_favorite);
                    }
                    break;
                }
                episodeFragment2.mediaEntry = new MediaEntry(String.valueOf(item.getId()), String.valueOf(item.getId()), item.getTitle(), item.getPoster());
                // The id goes through its string form to an int. A non-numeric id throws
                // NumberFormatException before anything is changed.
                int parseInt = Integer.parseInt(String.valueOf(item.getId()));
                // Membership is read synchronously on the calling thread. The add or remove task
                // then runs on io, while the icon and toast update at once.
                boolean contains = episodeFragment2.animeRepository.watchlistDao.contains(parseInt);
                // Both tasks are added to the fragment's disposable holder.
                DisposableHolder disposableHolder = episodeFragment2.disposables;
                if (contains) {
                    Logger.INSTANCE.log("Removed From Watchlist", new Object[0]);
                    disposableHolder.add(new CompletableTask(new CallbackRunnable(holder, 0)).subscribeOn(SchedulerProvider.io).subscribe());
                    holder.binding.watchlistButton.setImageResource(R.drawable.add_from_queue);
                    Toast.makeText(episodeFragment2.context, episodeFragment2.context.getString(R.string.remove_watch_list), 0).show();
                } else {
                    Logger.INSTANCE.log("Added To Watchlist", new Object[0]);
                    disposableHolder.add(new CompletableTask(new com.appodeal.ads.unified.tasks.a_2(holder, 10)).subscribeOn(SchedulerProvider.io).subscribe());
                    holder.binding.watchlistButton.setImageResource(R.drawable.ic_in_favorite);
                    Toast.makeText(episodeFragment2.context, R.string.added_to_watchlist, 0).show();
                }
                break;
        }
    }
}
