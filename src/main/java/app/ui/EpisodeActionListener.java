/*
 * Handles taps on an episode screen item in one of two modes fixed at construction. Mode 0 fetches
 * the anime by the item's id and the user's token, then opens its details through
 * AnimeDetailsObserver. Any other mode toggles watchlist state. When the player type is 1 and a
 * rewarded ad is loaded, it calls the remote service, and the logged-in flag picks subscribe or
 * add. Otherwise it records a MediaEntry on the fragment and updates the local watchlist DAO on an
 * IO thread. In each watchlist branch the button icon changes right away, without waiting for the
 * request.
 */
package app.ui;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.view.View;
import android.widget.Toast;

import com.pritavan.R;

import app.featured.CommentItem;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.disposables.CompositeDisposable;
import timber.log.Timber;
import media.MediaEntry;

public final class EpisodeActionListener implements android.view.View.OnClickListener {
    /**
     * 0 opens the details screen; any other value runs the watchlist toggle.
     */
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
                // The numeric id is passed as a string; results are delivered on the main thread,
                // so the observer can start an activity from them.
                episodeFragment.animeRepository
                                .fetchAnime(String.valueOf(item.getId()), episodeFragment.userPrefs.get().token)
                                .observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AnimeDetailsObserver(holder));
                break;
            default:
                EpisodeFragment episodeFragment2 = holder.fragment;
                // Both conditions are needed for the remote path; if either fails, the tap falls
                // through to the local watchlist below.
                if (episodeFragment2.userPrefs.get().getPlayerType() == 1
                        && episodeFragment2.adManager.get().getRewardedAd() != null) {
                    if (episodeFragment2.loggedIn) {
                        episodeFragment2.authRepository.service
                                        .subscribe(String.valueOf(item.getId()))
                                        .observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new EpisodeFragment.EpisodePresenter.SubscribeObserver(holder));
                        // The icon is set as soon as the request is subscribed, not when the
                        // server answers.
                        holder.binding.watchlistButton.setImageResource(R.drawable.add_from_queue);
                    } else {
                        Timber.d("Added To Watchlist", new Object[0]);
                        episodeFragment2.authRepository.service
                                        .addToWatchlist(String.valueOf(item.getId()))
                                        .observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new EpisodeFragment.EpisodePresenter.AddWatchlistObserver(holder));
                        holder.binding.watchlistButton.setImageResource(R.drawable.ic_in_favorite);
                    }
                    break;
                }
                // The id fills both of the first two fields of the entry, which is kept on the
                // fragment.
                episodeFragment2.mediaEntry = new MediaEntry(String.valueOf(item.getId()), String.valueOf(item.getId()), item.getTitle(), item.getPoster());
                // parseInt throws NumberFormatException if the id's string form is not a valid
                // int.
                int parseInt = Integer.parseInt(String.valueOf(item.getId()));
                // The membership check runs synchronously on the tapping thread, and its answer
                // decides whether this tap removes or adds.
                boolean contains = episodeFragment2.animeRepository.watchlistDao.contains(parseInt);
                // The completables are added to the fragment's CompositeDisposable, so disposing
                // it cancels work still pending.
                CompositeDisposable disposableHolder = episodeFragment2.disposables;
                if (contains) {
                    Timber.d("Removed From Watchlist", new Object[0]);
                    // The action runs on Schedulers.io(); the icon and toast below update
                    // immediately, before that work finishes.
                    disposableHolder.add(new CompletableFromAction(new com.appodeal.ads.unified.tasks.a_2(holder, 0)).subscribeOn(Schedulers.io()).subscribe());
                    holder.binding.watchlistButton.setImageResource(R.drawable.add_from_queue);
                    Toast.makeText(episodeFragment2.context, episodeFragment2.context.getString(R.string.remove_watch_list), Toast.LENGTH_SHORT).show();
                } else {
                    Timber.d("Added To Watchlist", new Object[0]);
                    disposableHolder.add(new CompletableFromAction(new com.appodeal.ads.unified.tasks.a_2(holder, 10)).subscribeOn(Schedulers.io()).subscribe());
                    holder.binding.watchlistButton.setImageResource(R.drawable.ic_in_favorite);
                    Toast.makeText(episodeFragment2.context, R.string.added_to_watchlist, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
