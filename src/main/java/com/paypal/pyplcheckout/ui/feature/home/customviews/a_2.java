/*
 * Turns one click into one of six actions, chosen by the int in c, with four slots holding the
 * objects that action needs. Kind 0 forwards the click to PayPalContinueButton.a. Kind 1 sends the
 * text of a comment field through the activity's repository. Kinds 2 to 5 and every other value
 * read the quality of the first QualityOption in a list, start playback of a media item or episode
 * through MediaUtils, then hide a dialog. The constructors fix every field, so an instance always
 * runs the same branch.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.models.HomeResponse;
import app.player.stream.CommentsHolder;
import app.ui.AnimeSourceHolder;
import app.ui.AnimeSourcePresenter;
import app.ui.CommentClickHandler;
import app.ui.CommentClickHandler.Callbacks.ItemPicker;
import app.ui.listeners.CommentSubscriber;

import com.paypal.pyplcheckout.instrumentation.constants.PEnums;
import com.pritavan.R;
import com.pritavan.ui.animes.AnimeDetailsActivity;
import com.pritavan.ui.seriedetails.EpisodeDetailsActivity;

import ads.callbacks.EpisodeDetailsHolder;
import ads.callbacks.SerieSourcePresenter;
import ads.callbacks.StreamSourceCallback;

import app.episodes.Episode;
import app.media.MediaItem;

import app.player.stream.CommentsPresenter.CommentsDialogListener.ResultObserver;

import quality.QualityOption;

import seasons.MediaSeasons;

import utils.MediaUtils;

import data.AnimeRepository;



import com.paypal.pyplcheckout.ui.feature.home.customviews.ContinueAction;

import app.media.MediaItem;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Shared click listener; {@code c} selects which screen's action runs on click.
 */
public final class a_2 implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Values 0 to 5 have their own cases, and any other value runs
     * the default branch. It must match the runtime types stored in the other fields, or the casts
     * fail with ClassCastException.
     */
    public final int c;
    /**
     * The object the branch acts through, such as the activity or the holder, cast to a different
     * type in each case.
     */
    public final Object e;
    /**
     * Holds the String in kind 0, the EditText in kind 1, and the MediaItem, Episode or
     * HomeResponse in the playback branches.
     */
    public final Object f;
    /**
     * Holds the String in kinds 0 and 1. In the playback branches it is an ArrayList whose element
     * 0 must be a QualityOption.
     */
    public final Serializable d;
    /**
     * Holds the ContinueAction, the RecyclerView or the Dialog to hide, depending on the kind.
     */
    public final Object g;

    /**
     * Reads the four slots and casts them to the types that the selected kind expects. Each case
     * returns at its end, so only one action runs per click.
     */
    @Override
    public final void onClick(View view) {
        int kind = this.c;
        Object holderArg = this.g;
        Object value = this.f;
        Serializable data = this.d;
        Object owner = this.e;
        switch (kind) {
            case 0:
                // The slots go out in a fixed order: e as the transition name, d and f as the two
                // strings, g as the ContinueAction, then the clicked view.
                PayPalContinueButton.a((PEnums.TransitionName) owner, (String) data, (String) value, (ContinueAction) holderArg, view);
                return;
            case 1:
                {
                    AnimeDetailsActivity activity = (AnimeDetailsActivity) owner;
                    EditText text = (EditText) value;
                    String s = (String) data;
                    RecyclerView recyclerView = (RecyclerView) holderArg;
                    // Throws NullPointerException at once if the activity slot is null, before the
                    // field is read.
                    activity.getClass();
                    // An empty field shows a toast and sends nothing. Text made only of spaces is
                    // not empty, so it is still sent.
                    if (!TextUtils.isEmpty(text.getText().toString())) {
                        AnimeRepository repository = activity.repository;
                        String commentText = text.getText().toString();
                        // The request is subscribed on Schedulers.io().
                        // CommentSubscriber receives the result on the AndroidSchedulers.mainThread()
                        // scheduler, with the same field, id and list.
                        repository.addComment(commentText, s).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentSubscriber(activity, text, s, recyclerView));
                    } else {
                        // The toast uses the application context, so it does not depend on the
                        // activity window still being shown.
                        MediaUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.type_comment));
                    }
                    return;
                }
            case 2:
                {
                    AnimeSourceHolder sourceHolder = (AnimeSourceHolder) owner;
                    ArrayList list = (ArrayList) data;
                    MediaItem item = (MediaItem) value;
                    Dialog dialog = (Dialog) holderArg;
                    AnimeSourcePresenter.AdTracker tracker = sourceHolder.holder;
                    // list.get(0) needs a non-empty list, and an empty one throws
                    // IndexOutOfBoundsException before the dialog is hidden. With two options in
                    // the list, only the quality string of the first one is used.
                    MediaUtils.playMedia(tracker.outer.context, ((QualityOption) list.get(0)).quality, item, tracker.outer.settingsManager);
                    // Hidden only after playback has been started, so a failure inside playMedia
                    // leaves the dialog on screen.
                    dialog.hide();
                    return;
                }
            case 3:
                {
                    ItemPicker picker = (ItemPicker) owner;
                    ArrayList list = (ArrayList) data;
                    MediaItem item = (MediaItem) value;
                    Dialog dialog = (Dialog) holderArg;
                    CommentClickHandler.Callbacks callbacks = picker.outer;
                    // Plays the first episode of the first season of the item. The season list and
                    // its episode list must both be non-empty, or get(0) throws.
                    MediaUtils.playEpisode(callbacks.outer.context, ((QualityOption) list.get(0)).quality, (Episode) ((MediaSeasons) item.getSeasons().get(0)).getEpisodes().get(0), callbacks.outer.settingsManager);
                    dialog.hide();
                    return;
                }
            case 4:
                {
                    StreamSourceCallback callback = (StreamSourceCallback) owner;
                    ArrayList list = (ArrayList) data;
                    Episode episode = (Episode) value;
                    Dialog dialog = (Dialog) holderArg;
                    SerieSourcePresenter.Holder presenter = callback.host;
                    // Here the episode comes straight from slot f rather than from a season list.
                    // The context and settings come from the presenter's outer object.
                    MediaUtils.playEpisode(presenter.outer.context, ((QualityOption) list.get(0)).quality, episode, presenter.outer.settingsManager);
                    dialog.hide();
                    return;
                }
            case 5:
                {
                    EpisodeDetailsHolder episodeHolder = (EpisodeDetailsHolder) owner;
                    ArrayList list = (ArrayList) data;
                    MediaItem item = (MediaItem) value;
                    Dialog dialog = (Dialog) holderArg;
                    episodeHolder.getClass();
                    String quality = ((QualityOption) list.get(0)).quality;
                    EpisodeDetailsActivity activity = episodeHolder.activity;
                    // The activity itself serves as the context, together with its own
                    // settingsManager.
                    MediaUtils.playMedia(activity, quality, item, activity.settingsManager);
                    dialog.hide();
                    return;
                }
            default:
                {
                    CommentsHolder commentsHolder = (CommentsHolder) owner;
                    ArrayList list = (ArrayList) data;
                    HomeResponse response = (HomeResponse) value;
                    Dialog dialog = (Dialog) holderArg;
                    ResultObserver observer = commentsHolder.observer;
                    // Plays the first episode in the response, so getEpisodes() must not be empty.
                    // Context and settings are reached two outer levels above the observer.
                    MediaUtils.playEpisodeFromList(observer.outer.outer.context, ((QualityOption) list.get(0)).quality, (Episode) response.getEpisodes().get(0), observer.outer.outer.settingsManager);
                    dialog.hide();
                    return;
                }
        }
    }

    /**
     * Fixes the kind to 1, and stores the arguments in the slots that case 1 casts back: activity,
     * field, id and list.
     */
    public a_2(AnimeDetailsActivity activity, EditText text, String data, RecyclerView holder) {
        c = 1;
        this.e = activity;
        this.f = text;
        this.d = data;
        this.g = holder;
    }

    /**
     * The parameters do not follow the field order. data goes to d and view goes to f, and those
     * are the slots the switch reads.
     */
    public a_2(Object owner, Serializable data, Object view, Object holder, int kind) {
        this.c = kind;
        this.e = owner;
        this.d = data;
        this.f = view;
        this.g = holder;
    }
}
