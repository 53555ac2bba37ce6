package com.google.android.material.snackbar;

import android.view.View;
import android.widget.Toast;

import com.paypal.pyplcheckout.ui.feature.home.adapters.ClickActionListener;
import com.pritavan.R;
import com.pritavan.ui.streaming.StreamingetailsActivity;

import app.media.MediaItem;
import db.PrimaryDao;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;
import watchlist.WatchlistItem;

/**
 * The app's own click listener, placed in this package by the shrinker (it is not Material's);
 * kind picks the action. Kind 8: the movie screen's comments button, the comments sheet of the
 * movie (or the sign-in snackbar), as ClickActionListener kind 8 does it. Kind 11: the channel
 * screen's favourite button, which puts the channel on the user's list or takes it off.
 */
public final class a_2 implements View.OnClickListener {
    public final int c;
    public final Object d;
    public final Object e;

    public a_2(int kind, Object target, Object value) {
        this.c = kind;
        this.d = target;
        this.e = value;
    }

    @Override
    public void onClick(View view) {
        switch (c) {
            case 8:
                new ClickActionListener(8, d, e).onClick(view);
                return;
            case 11: {
                StreamingetailsActivity activity = (StreamingetailsActivity) d;
                MediaItem channel = (MediaItem) e;
                if (activity.settingsManager.getSettings().getFavoriteOnline() == 1
                        && activity.tokenManager.getToken().getAccessToken() != null) {
                    // The server's list: the icon flips at once, the server is told in the
                    // background.
                    boolean wanted = !activity.isFavorite;
                    Observable<WatchlistItem> request = activity.isFavorite
                            ? activity.loginViewModel.authRepository.service.removeFavourite("streaming", channel.getId())
                            : activity.loginViewModel.authRepository.service.addFavourite("streaming", channel.getId());
                    activity.disposables.add(request.subscribeOn(Schedulers.io())
                            .subscribe(status -> { }, error -> {
                                Timber.e(error, "Favourite not changed");
                                activity.runOnUiThread(() -> {
                                    if (activity.isFavorite == wanted) {
                                        activity.isFavorite = !wanted;
                                        activity.binding.favoriteIcon.setImageResource(activity.isFavorite ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
                                    }
                                });
                            }));
                    activity.isFavorite = !activity.isFavorite;
                    activity.binding.favoriteIcon.setImageResource(activity.isFavorite ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
                    return;
                }
                // The local favourites table; the id must parse as an int.
                PrimaryDao favorites = activity.animeRepository.favoritesDao;
                if (favorites.isFavorite(Integer.parseInt(channel.getId()))) {
                    favorites.delete(channel);
                    activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                    Toast.makeText(activity, activity.getString(R.string.removed_mylist) + channel.getName(), Toast.LENGTH_SHORT).show();
                } else {
                    favorites.save(channel);
                    activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    Toast.makeText(activity, activity.getString(R.string.added_mylist) + channel.getName(), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default:
                throw new IllegalArgumentException("No click action " + c);
        }
    }
}
