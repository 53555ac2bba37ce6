/*
 * Routes one click to one of seven behaviours, picked by caseId at construction, and casts the
 * owner, arg and payload fields to the types that case expects, so the caller must pass a matching
 * combination or the click throws ClassCastException. Case 0 sends a report through the repository
 * service on the io scheduler and hands the result to ReportSentObserver on the main thread. Case
 * 2 shows a toast, then shows or loads a rewarded ad from the network named in the settings,
 * attaching listeners that carry the media item, callbacks and link. Every other case starts
 * playback from the URL of the first quality option and then hides or dismisses the dialog.
 */
package app.ui.listeners;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.pritavan.R;
import com.pritavan.ui.base.BaseActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.ArrayList;

import ads.callbacks.SerieSourcePresenter;
import ads.callbacks.StreamSourceCallback;
import app.ui.AdClickedListener;
import app.ui.AdClosedRouter;
import app.ui.AdErrorToaster;
import app.ui.AdOpenedListener2;
import app.ui.AppnextAdLoadedListener;
import app.ui.AppodealRewardListener;
import app.ui.CommentClickHandler;
import app.ui.FacebookRewardListener;
import app.ui.InterstitialAdCallback;
import app.ui.CommentClickHandler.Callbacks.ItemLoader;
import app.ui.CommentClickHandler.Callbacks.ItemPicker;
import app.ui.LevelPlayRewardListener;
import app.ui.MaxRewardedListener;
import app.ui.UnityAdsLoadListener2;
import app.ui.VungleAdHandler;
import app.episodes.Episode;
import app.models.HomeResponse;
import app.media.MediaItem;
import quality.QualityOption;
import data.AnimeRepository;
import seasons.MediaSeasons;
import app.player.stream.StreamSelectCallback;
import utils.MediaUtils;

/**
 * Gère les actions déclenchées par les boutons dans divers contextes de l'application.
 *
 * Cette classe encapsule des comportements spécifiques liés aux interactions utilisateur
 * avec des composants UI comme des dialogues, des vues personnalisées, ou d'autres éléments
 * interactifs. Elle segmente la logique en fonction d'un identifiant donné.
 */
public final class ButtonClickHandler implements View.OnClickListener {

    /**
     * Cast per case: EpisodeViewHolder in case 0, QualitySelectListener in 1,
     * CommentClickHandler.Callbacks in 2, ItemLoader in 3, ItemPicker in 4, StreamSourceCallback
     * in 5 and StreamSelectCallback in any other case.
     */
    public final Object owner;
    /**
     * An EditText in case 0, a MediaItem in case 2, and a list of QualityOption in every other
     * case, where only element 0 is read.
     */
    public final Object arg;
    /**
     * The link id String in case 0, an Episode in cases 1 and 5, a MediaItem in cases 3 and 4, the
     * raw link String in case 2, and a HomeResponse in the default case.
     */
    public final Object payload;
    /**
     * Dismissed in cases 1 and 2 and hidden in cases 3, 4, 5 and default; in case 0 it is passed
     * to the observer instead of being closed here.
     */
    public final Dialog dialog;
    /**
     * Any value outside 0 to 5 falls to the default branch, so an unexpected id is treated as a
     * HomeResponse playback.
     */
    public final int caseId;

    /**
     * Constructeur principal.
     *
     * @param owner    Référence principale au contexte, par exemple un ViewHolder ou un callback.
     * @param arg      Argument contextuel ou interactif (ex: champ texte, liste).
     * @param payload  Données supplémentaires (ex: ID, épisode, item média).
     * @param dialog   Dialogue impliqué dans l’action.
     * @param caseId   Identifiant du scénario d’action (routing logique).
     */
    public ButtonClickHandler(Object owner, Object arg, Object payload, Dialog dialog, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.arg = arg;
        this.payload = payload;
        this.dialog = dialog;
    }

    /**
     * Gère le clic et dispatch vers la logique correspondante en fonction du caseId.
     *
     * @param v Vue cliquée.
     */
    @Override
    public void onClick(View v) {
        switch (caseId) {

            case 0: { // Envoi d'un signalement avec le texte saisi
                DialogHost.EpisodeViewHolder viewHolder = (DialogHost.EpisodeViewHolder) owner;
                EditText linkInput = (EditText) arg;
                String idLink = (String) payload;
                Dialog solutionDialog = dialog;

                // Only a null Editable stops the report; an empty field still sends an empty
                // string as the reason.
                if (linkInput.getText() == null) {
                    return;
                }

                AnimeRepository repositoryBis = viewHolder.adapter.animeRepository;
                // The API token is read from the settings at click time, so a token changed since
                // the dialog opened is the one that is sent.
                String apiKey = viewHolder.adapter.settingsProvider.getSettings().apiToken;
                String reason = linkInput.getText().toString();

                // The request runs on the io scheduler and is observed on the main thread so
                // ReportSentObserver can update the UI; the dialog goes to that observer and stays
                // open until it acts.
                repositoryBis.service.sendReport(apiKey, idLink, reason)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ReportSentObserver(viewHolder, solutionDialog));
                break;
            }

            // Always plays the first quality entry, so an empty list throws
            // IndexOutOfBoundsException. The dialog is dismissed once the stream has started.
            case 1: { // Lecture du premier lien résolu pour l'épisode
                QualitySelectListener selectListener = (QualitySelectListener) owner;
                ArrayList<QualityOption> qualities = (ArrayList<QualityOption>) arg;
                Episode episode = (Episode) payload;
                Dialog qualitiesDialog = dialog;

                DialogHost.EpisodeViewHolder selectHolder = selectListener.holder;
                MediaUtils.startStream(selectHolder.adapter.context,
                        qualities.get(0).url,
                        episode,
                        selectHolder.adapter.settingsProvider);
                qualitiesDialog.dismiss();
                break;
            }

            // Plays element 0 of the first season's episode list; an empty season list or an empty
            // episode list throws IndexOutOfBoundsException.
            case 4: { // Lecture du premier épisode de la première saison
                ItemPicker parentCallback = (ItemPicker) owner;
                ArrayList<QualityOption> qualityList = (ArrayList<QualityOption>) arg;
                MediaItem mediaItem = (MediaItem) payload;
                Dialog playerDialog = dialog;

                CommentClickHandler.Callbacks parentCallback1 = parentCallback.callbacks;
                MediaUtils.startEpisodeStream(parentCallback1.handler.context,
                        qualityList.get(0).url,
                        (Episode) ((MediaSeasons) mediaItem.getSeasons().get(0)).getEpisodes().get(0),
                        parentCallback1.handler.settingsProvider);
                // hide() keeps the dialog object alive, whereas dismiss() in cases 1 and 2 tears
                // it down.
                playerDialog.hide();
                break;
            }

            // Same as case 4, but the owner is an ItemLoader and playback starts through
            // startSeasonStream instead of startEpisodeStream.
            case 3: { // Lecture du premier épisode de la première saison
                ItemLoader parentCallback2 = (ItemLoader) owner;
                ArrayList<QualityOption> options = (ArrayList<QualityOption>) arg;
                MediaItem media = (MediaItem) payload;
                Dialog dialogCtx = dialog;

                CommentClickHandler.Callbacks callbacksB = parentCallback2.callbacks;
                MediaUtils.startSeasonStream(callbacksB.handler.context,
                        options.get(0).url,
                        (Episode) ((MediaSeasons) media.getSeasons().get(0)).getEpisodes().get(0),
                        callbacksB.handler.settingsProvider);
                dialogCtx.hide();
                break;
            }

            case 2: { // Affichage de la publicité récompensée du réseau configuré
                CommentClickHandler.Callbacks callbacks = (CommentClickHandler.Callbacks) owner;
                MediaItem mediaCtx = (MediaItem) arg;
                String rawLink = (String) payload;
                Dialog mediaDialog = dialog;

                CommentClickHandler clickHandler = callbacks.handler;
                // The loading toast appears before any provider check, so it shows even when no
                // branch below matches.
                Toast.makeText(clickHandler.context, R.string.loading_rewards, Toast.LENGTH_SHORT).show();
                String adProvider = clickHandler.settingsProvider.getSettings().getRewardedAdNetwork();

                CommentClickHandler handler = callbacks.handler;

                // Each branch compares the configured network name with a string resource; if none
                // matches, no ad is shown, but the dialog is still dismissed below.
                if (handler.context.getString(R.string.applovin).equals(adProvider)) {
                    // showAd runs only when the ad is ready, while the listener is set in both
                    // cases, so a not-ready ad shows nothing on this click.
                    if (handler.applovinAd.isReady()) {
                        handler.applovinAd.showAd();
                    }
                    handler.applovinAd.setListener(new MaxRewardedListener(mediaCtx, callbacks, rawLink));

                } else if (handler.context.getString(R.string.vungle).equals(adProvider)) {
                    // Vungle loads the configured placement with a default AdConfig;
                    // VungleAdHandler receives the media, callbacks and link to act on the result.
                    AdConfig adConfig = new AdConfig();
                    Vungle.loadAd(handler.settingsProvider.getSettings().getVunglePlacementId(), adConfig,
                            new VungleAdHandler(mediaCtx, callbacks, rawLink));

                } else if (handler.context.getString(R.string.ironsource).equals(adProvider)) {
                    // IronSource shows the rewarded video for the configured placement, then
                    // installs the listener that carries media, callbacks and link.
                    IronSource.showRewardedVideo(handler.settingsProvider.getSettings().getIronSourcePlacementId());
                    IronSource.setLevelPlayRewardedVideoListener(
                            new LevelPlayRewardListener(mediaCtx, callbacks, rawLink));

                } else if (handler.context.getString(R.string.appnext).equals(adProvider)) {
                    // A new Appnext RewardedVideo is built on every click; only the closed
                    // callback receives the media, callbacks and link, and the other callbacks are
                    // built with 0.
                    RewardedVideo rewardedVideo = new RewardedVideo(
                            handler.context, handler.settingsProvider.getSettings().getAppnextPlacementId());
                    rewardedVideo.loadAd();
                    rewardedVideo.showAd();
                    rewardedVideo.setOnAdLoadedCallback(new AppnextAdLoadedListener(0));
                    rewardedVideo.setOnAdOpenedCallback(new AdOpenedListener2(0));
                    rewardedVideo.setOnAdClickedCallback(new AdClickedListener(0));
                    rewardedVideo.setOnAdClosedCallback(new AdClosedRouter(mediaCtx, callbacks, rawLink));
                    rewardedVideo.setOnAdErrorCallback(new AdErrorToaster(callbacks, 0));
                    rewardedVideo.setOnVideoEndedCallback(new com.applovin.exoplayer2.g0_2(18));

                } else if (handler.context.getString(R.string.unityads).equals(adProvider)) {
                    // Unity Ads loads the placement and reports to a RewardRouter that holds the
                    // same media, callbacks and link.
                    UnityAds.load(handler.settingsProvider.getSettings().getUnityAdsPlacementId(),
                            new app.ui.RewardRouter(mediaCtx, callbacks, rawLink));

                } else if (handler.context.getString(R.string.admob).equals(adProvider)) {
                    RewardedAd admobAd = handler.admobAd;
                    // A null admobAd means no AdMob ad has been loaded into the handler, so only a
                    // toast is shown.
                    if (admobAd == null) {
                        Toast.makeText(handler.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        admobAd.setFullScreenContentCallback(new InterstitialAdCallback(callbacks));
                        // show() is given the context cast to BaseActivity, so the handler's
                        // context must be a BaseActivity or this throws.
                        handler.admobAd.show((BaseActivity) handler.context,
                                new com.google.android.exoplayer2.analytics.k_2(4, callbacks, rawLink, mediaCtx));
                    }

                } else if (handler.context.getString(R.string.facebook).equals(adProvider)) {
                    InterstitialAd interstitial = new InterstitialAd(
                            handler.context, handler.settingsProvider.getSettings().getFacebookPlacementId());
                    // The listener gets the interstitial itself as well as the callbacks, link and
                    // media, and it is attached through the load config before loadAd.
                    FacebookRewardListener fbListener = new FacebookRewardListener(callbacks, interstitial, rawLink, mediaCtx);
                    InterstitialAd.InterstitialLoadAdConfig config = interstitial.buildLoadAdConfig()
                            .withAdListener(fbListener)
                            .build();
                    interstitial.loadAd(config);

                } else if (handler.context.getString(R.string.appodeal).equals(adProvider)) {
                    // Appodeal also needs the context as a BaseActivity; its rewarded callbacks go
                    // to a RewardRouter with the same three values.
                    Appodeal.show((BaseActivity) handler.context, Appodeal.REWARDED_VIDEO);
                    Appodeal.setRewardedVideoCallbacks(new app.ui.RewardRouter(mediaCtx, callbacks, rawLink));
                }

                // Dismissed right after the ad is requested, before any ad result arrives,
                // whichever branch ran.
                mediaDialog.dismiss();
                break;
            }

            // Plays the given Episode, not one taken from a season, using the first quality URL
            // and the presenter's context and settings.
            case 5: { // Lecture du premier lien résolu pour la série
                StreamSourceCallback sourceCallback = (StreamSourceCallback) owner;
                ArrayList<QualityOption> qualityOptions = (ArrayList<QualityOption>) arg;
                Episode contentEpisode = (Episode) payload;
                Dialog qualityDialog = dialog;

                SerieSourcePresenter.Holder holder = sourceCallback.host;
                MediaUtils.startEpisodeStream(holder.presenter.context,
                        qualityOptions.get(0).url,
                        contentEpisode,
                        holder.presenter.settingsProvider);
                qualityDialog.hide();
                break;
            }

            // Reaches the adapter through linksCallback.observer.holder and plays element 0 of the
            // response's episode list; an empty list throws IndexOutOfBoundsException.
            default: { // Lecture du premier épisode de la réponse
                StreamSelectCallback linksCallback = (StreamSelectCallback) owner;
                ArrayList<QualityOption> options2 = (ArrayList<QualityOption>) arg;
                HomeResponse homeResponse = (HomeResponse) payload;
                Dialog mediaDialog2 = dialog;

                MediaUtils.startStream(linksCallback.observer.holder.adapter.context,
                        options2.get(0).url,
                        (Episode) homeResponse.getEpisodes().get(0),
                        linksCallback.observer.holder.adapter.settingsProvider);
                mediaDialog2.hide();
                break;
            }
        }
    }
}
