/*
 * Handles a click for one of several dialogs, choosing the action by the kind fixed at
 * construction. The three untyped values target, payload and extra are cast to different types in
 * each branch, so a caller must pass the types that match its kind or the click fails with a
 * ClassCastException. Kind 0 sends a report typed into an EditText through the anime view model
 * and watches its result. Kinds 1 to 5 and every other value start playback, mostly from the first
 * quality option's URL, and then close the dialog.
 */
package app.ui.listeners;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.pritavan.ui.animes.AnimeDetailsActivity;
import com.pritavan.ui.viewmodels.AnimeViewModel;

import java.util.ArrayList;

import ads.callbacks.EpisodeDetailsHolder;
import callbacks.ValueSetter;
import media.DownloadItem;
import app.media.MediaItem;
import app.download3.PlayerLauncher;
import handlers.ErrorConsumer;
import app.episodes.Episode;
import app.media.MediaItem;
import app.models.HomeResponse;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import app.player.stream.CommentsHolder;
import app.player.stream.CommentsHolderTwo;
import app.player.stream.CommentsPresenter.CommentsDialogListener.ResultObserver;
import io.reactivex.Single;
import app.reports.ReportStatus;
import seasons.MediaSeasons;
import quality.QualityOption;
import app.ui.AnimeSourceHolder;
import app.ui.AnimeSourcePresenter;
import app.ui.CommentClickHandler;
import utils.MediaUtils;

public final class ActionClickListener2 implements View.OnClickListener {

    public final int kind;

    public final Dialog dialog;

    public final Object target;

    public final Object payload;

    public final Object extra;

    /**
     * Arguments come in a different order from the fields: dialog is fourth and kind is last.
     */
    public ActionClickListener2(Object target, Object payload, Object extra, Dialog dialog, int kind) {

        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        switch (kind) {

            // Here target is the details activity, payload is the text field and extra is the
            // anime id sent with the report.
            case 0:

                AnimeDetailsActivity listener = (AnimeDetailsActivity) target;
                EditText editText = (EditText) payload;
                String animeId = (String) extra;
                editText.getText();
                // Only a null text is skipped; an empty field still sends a report with an empty
                // message.
                if (editText.getText() != null) {
                    AnimeViewModel viewModel = listener.animeViewModel;
                    String token = listener.settingsManager.getSettings().apiToken;
                    String message = editText.getText().toString();
                    // singleOrError turns the service stream into one result and fails if it emits
                    // none or more than one; the call runs on the io scheduler and its result is
                    // delivered on the Android main thread.
                    Single reportSource =
                            viewModel.repository.service.sendReport(token, animeId, message).singleOrError().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    MutableLiveData<ReportStatus> reportData = viewModel.reportData;
                    ValueSetter setter = new ValueSetter(reportData, 0);
                    ErrorConsumer errorHandler = new ErrorConsumer(viewModel, 19);
                    ConsumerSingleObserver reportObserver = new ConsumerSingleObserver<>(setter, errorHandler);
                    reportSource.subscribe(reportObserver);
                    // Keeping the observer in the view model's disposables lets the pending
                    // request be disposed together with the view model's other subscriptions.
                    viewModel.disposables.add(reportObserver);
                    // Each click replaces the activity's observers on reportData with one that has
                    // the activity as lifecycle owner and this dialog passed along.
                    listener.animeViewModel.reportData.removeObservers(listener);
                    // Unlike the other branches, this one does not hide the dialog itself; it only
                    // hands the dialog on with the observer.
                    listener.animeViewModel.reportData.observe(listener,
                            new com.stripe.android.paymentsheet.viewmodels.a_2(2, listener, dialog));
                }

                break;

            case 1:

                PlayerLauncher playerLauncher = (PlayerLauncher) target;
                DownloadItem link = (DownloadItem) payload;
                String secondLink = (String) extra;

                // Both the download item and the second link come straight from the caller, and
                // nothing is checked before launching.
                playerLauncher.launch(link, secondLink);

                // hide keeps the Dialog object for reuse, whereas the default branch dismisses it.
                dialog.hide();

                break;

            case 2:

                AnimeSourceHolder holder = (AnimeSourceHolder) target;
                ArrayList<QualityOption> streams = (ArrayList<QualityOption>) payload;
                MediaItem episodeItem = (MediaItem) extra;
                AnimeSourcePresenter.AdTracker viewHolder = holder.viewHolder;

                // Only the first quality option is used; an empty list throws
                // IndexOutOfBoundsException before the dialog is hidden.
                MediaUtils.streamMedia(viewHolder.presenter.context, streams.get(0).url,
                        episodeItem, viewHolder.presenter.settingsManager);

                dialog.hide();

                break;


            case 3:


                CommentClickHandler.Callbacks.PresenterCallback presenter = (CommentClickHandler.Callbacks.PresenterCallback) target;
                ArrayList<QualityOption> options = (ArrayList<QualityOption>) payload;
                MediaItem episode = (MediaItem) extra;

                CommentClickHandler.Callbacks callbacks = presenter.callbacks;

                CommentClickHandler handler = callbacks.handler;


                // The episode played is the first episode of the first season, so the item needs
                // at least one season that holds at least one episode.
                MediaUtils.streamEpisode(handler.context,
                        options.get(0).url, (Episode) ((MediaSeasons) episode.getSeasons().get(0)).getEpisodes().get(0),
                        callbacks.handler.settingsManager);

                dialog.hide();

                break;


            case 4:

                EpisodeDetailsHolder episodeDetailsHolder = (EpisodeDetailsHolder) target;
                ArrayList<QualityOption> qualityOptions = (ArrayList<QualityOption>) payload;
                MediaItem mediaItem = (MediaItem) extra;

                MediaUtils.streamMedia(episodeDetailsHolder.activity, qualityOptions.get(0).url,
                        mediaItem, episodeDetailsHolder.activity.settingsManager);


                dialog.hide();

                break;
            case 5:

                CommentsHolder commentsHolder = (CommentsHolder) target;
                ArrayList<QualityOption> options2 = (ArrayList<QualityOption>) payload;
                // Here extra is a HomeResponse, and its first episode is the one launched.
                HomeResponse repoByURL = (HomeResponse) extra;

                ResultObserver observer = commentsHolder.observer;

                MediaUtils.launchEpisode(observer.listener.presenter.context,
                        options2.get(0).url, (Episode) repoByURL.getEpisodes().get(0),
                        observer.listener.presenter.settingsManager);

                dialog.hide();

                break;

            // Any kind other than 0 to 5, such as 6 or -1, lands here and expects the second
            // comments holder type as target.
            default:

                CommentsHolderTwo commentsHolderTwo = (CommentsHolderTwo) target;
                ArrayList<QualityOption> options3 = (ArrayList<QualityOption>) payload;
                HomeResponse response = (HomeResponse) extra;

                ResultObserver observer2 = commentsHolderTwo.observer;

                MediaUtils.streamEpisode(observer2.listener.presenter.context,
                        options3.get(0).url, (Episode) response.getEpisodes().get(0),
                        observer2.listener.presenter.settingsManager);

                // This branch dismisses instead of hiding, so the dialog is released rather than
                // kept.
                dialog.dismiss();

        }
    }
}
