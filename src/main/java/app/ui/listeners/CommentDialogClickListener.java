/*
 * One click listener class serves several dialogs. The int type picks a branch, and the three
 * Object slots and the KeyEvent.Callback are cast to whatever that branch needs. Type 0 posts an
 * EditText's text as a comment for a numeric id and hands the result to a CommentPostObserver, or
 * shows a toast when the text is empty. The other branches start playback from the first quality
 * option or the first stream link, or delegate to a handler, and then close the dialog. Callers
 * must pass objects that match the chosen type, or the cast throws ClassCastException on click.
 */
package app.ui.listeners;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ads.callbacks.SerieSourcePresenter;
import ads.callbacks.StreamSourceCallback;

import app.models.HomeResponse;
import app.player.stream.CommentsPresenter.CommentsDialogListener;
import app.player.stream.StreamSelectCallback;
import app.ui.CommentClickHandler;

import media.AnimeItem;
import app.media.MediaItem;

import episodes.EpisodeItem;

import handlers.EpisodeHandler.EpisodeClickHandler;


import app.episodes.Episode;
import app.episodes.StreamLink;

import quality.QualityOption;

import data.AnimeRepository;


import seasons.MediaSeasons;

import utils.MediaUtils;

public final class CommentDialogClickListener implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Declared as KeyEvent.Callback because both View and Dialog implement it. That lets it hold
     * the RecyclerView for type 0 and a Dialog for every other type, and each branch casts it
     * back.
     */
    public final KeyEvent.Callback target;

    /**
     * Argument order differs from the field order: the callback comes fourth and the type last.
     */
    public CommentDialogClickListener(Object first, Object second, Object third, KeyEvent.Callback callback, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.target = callback;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        KeyEvent.Callback callback = this.target;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Types 0 to 5 have their own branches, and any other value, negative ones included,
        // reaches the default stream-select branch.
        switch (type) {
            case 0:
                CommentListObserver commentListObserver = (CommentListObserver) first;
                EditText editText = (EditText) second;
                Integer num = (Integer) third;
                RecyclerView recyclerView = (RecyclerView) callback;
                // getClass() makes a null observer fail here, before any text is read.
                commentListObserver.getClass();
                String text = editText.getText().toString();
                DialogHost.EpisodeViewHolder episodeViewHolder = commentListObserver.owner;
                // Only a zero-length string is rejected, so whitespace-only text is still posted.
                if (!text.isEmpty()) {
                    AnimeRepository animeRepository = episodeViewHolder.adapter.repository;
                    String comment = editText.getText().toString();
                    // The id is sent as text, for example 42 becomes "42". A null Integer resolves
                    // to String.valueOf(Object) and yields "null".
                    String idText = String.valueOf(num);
                    // The request runs on the io scheduler, and CommentPostObserver is called on
                    // the Android main thread. The return skips the toast.
                    animeRepository.service.postComment(comment, idText).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentPostObserver(commentListObserver, editText, num, recyclerView));
                    return;
                }
                Toast.makeText(episodeViewHolder.adapter.context, "Type a word to able to comment !", Toast.LENGTH_SHORT).show();
                return;
            case 1:
                QualitySelectListener qualitySelectListener = (QualitySelectListener) first;
                ArrayList arrayList = (ArrayList) second;
                Episode episode = (Episode) third;
                Dialog dialog = (Dialog) callback;
                DialogHost.EpisodeViewHolder parentViewHolder = qualitySelectListener.parentListener;
                // Always the option at index 0, so an empty list throws IndexOutOfBoundsException
                // and the dialog stays shown.
                MediaUtils.launchEpisode(parentViewHolder.adapter.context, ((QualityOption) arrayList.get(0)).url, episode, parentViewHolder.adapter.settings);
                dialog.hide();
                return;
            case 2:
                CommentClickHandler.Callbacks.ItemPicker itemPicker = (CommentClickHandler.Callbacks.ItemPicker) first;
                ArrayList arrayList2 = (ArrayList) second;
                MediaItem showItem = (MediaItem) third;
                Dialog dialog2 = (Dialog) callback;
                CommentClickHandler.Callbacks callbacks = itemPicker.outer;
                // Plays the first episode of the first season, so the show needs at least one
                // season holding at least one episode.
                MediaUtils.openEpisode(callbacks.outer.context, ((QualityOption) arrayList2.get(0)).url, (Episode) ((MediaSeasons) showItem.getSeasons().get(0)).getEpisodes().get(0), callbacks.outer.settings);
                dialog2.hide();
                return;
            case 3:
                EpisodeClickHandler.Holder episodeClickHandler = (EpisodeClickHandler.Holder) first;
                EpisodeItem episodeItem = (EpisodeItem) second;
                String url = (String) third;
                Dialog dialog3 = (Dialog) callback;
                // Here the url arrives ready in the third slot, and the dialog is dismissed rather
                // than hidden.
                episodeClickHandler.playEpisodeItem(episodeItem, url);
                dialog3.dismiss();
                return;
            case 4:
                StreamSourceCallback streamSourceCallback = (StreamSourceCallback) first;
                ArrayList arrayList3 = (ArrayList) second;
                Episode episode3 = (Episode) third;
                Dialog dialog4 = (Dialog) callback;
                SerieSourcePresenter.Holder holder = streamSourceCallback.host;
                MediaUtils.openEpisode(holder.outer.context, ((QualityOption) arrayList3.get(0)).url, episode3, holder.outer.settings);
                dialog4.hide();
                return;
            case 5:
                CommentsDialogListener.StreamLoaderCallbacks streamLoaderCallbacks = (CommentsDialogListener.StreamLoaderCallbacks) first;
                HomeResponse homeResponse = (HomeResponse) second;
                AnimeItem animeItem = (AnimeItem) third;
                Dialog dialog5 = (Dialog) callback;
                streamLoaderCallbacks.getClass();
                // Takes the first stream link of the first episode, and the 0 passed to loadStream
                // is that same link index.
                String str2 = ((StreamLink) ((Episode) homeResponse.getEpisodes().get(0)).getStreamLinks().get(0)).getLink();
                CommentsDialogListener.loadStream(streamLoaderCallbacks.outer, homeResponse, animeItem, 0, str2);
                dialog5.hide();
                return;
            default:
                // Reached by every type outside 0 to 5. It plays the response's first episode with
                // the first option's url.
                StreamSelectCallback streamSelectCallback = (StreamSelectCallback) first;
                ArrayList arrayList4 = (ArrayList) second;
                HomeResponse homeResponse2 = (HomeResponse) third;
                Dialog dialog6 = (Dialog) callback;
                app.player.stream.StreamFragment pickCallbacks = streamSelectCallback.loader.streamLoader.fragment;
                MediaUtils.launchEpisode(pickCallbacks.context, ((QualityOption) arrayList4.get(0)).url, (Episode) homeResponse2.getEpisodes().get(0), pickCallbacks.settings);
                dialog6.hide();
                return;
        }
    }
}
