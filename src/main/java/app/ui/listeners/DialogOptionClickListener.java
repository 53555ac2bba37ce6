/*
 * Handles a click on one option of a source or quality selection dialog, with capacity choosing
 * one of nine actions (0 to 7 and a default). In most branches alloc is the list of QualityOption
 * entries and error is the index of the clicked one. Such a branch reads that option's url and
 * passes it, with an episode or media item and the context and settings reached through kanji, to
 * a MediaUtils play, external play or cast call, then hides the dialog. Branch 3 instead hands the
 * url to the holder's startPlayer, and branch 7 takes its link from a response's first episode.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import app.player.stream.CommentsHolderTwo;
import app.player.stream.CommentsPresenter;
import app.player.stream.SourceSelectionCallback;
import adhost.AdHostOwner;
import ads.callbacks.SerieSourcePresenter;
import app.episodes.Episode;
import app.episodes.StreamLink;
import episodes.EpisodeItem;
import settings.AppSettings;
import media.AnimeItem;
import app.media.MediaItem;
import resolver.CastPlayerHelper;
import app.models.HomeResponse;
import seasons.MediaSeasons;
import quality.QualityOption;
import utils.MediaUtils;

// Handler pour les différentes options de dialogue
public final class DialogOptionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; the second constructor fixes it at 3, the others take it from
     * the caller, and any value outside 0 to 7 falls to the default branch.
     */
    public final int capacity;

    /**
     * The callback or holder for the branch, cast in onClick to the type that branch expects; it
     * serves only as a path to a view holder and its adapter's context and settings, or to
     * startPlayer and playStream.
     */
    public final Object kanji;

    /**
     * An ArrayList of QualityOption in every branch except 7, where it is a HomeResponse.
     */
    public final Object alloc;

    /**
     * Zero-based index of the chosen option into alloc; branch 7 uses it on the first episode's
     * videos instead, so it must be in range for that list or get throws
     * IndexOutOfBoundsException.
     */
    public final int error;
    /**
     * The Episode for branches 0 and 5, a MediaItem for branches 1 to 4 and 6, an AnimeItem for
     * branch 7 and a HomeResponse for the default branch.
     */
    public final Object something;

    /**
     * Each branch calls hide on it, not dismiss, after starting its action.
     */
    public final Dialog dialog;

    public DialogOptionClickListener(CastPlayerHelper.CastSourceCallback kanji, ArrayList alloc, int error, Object something, Dialog dialog, int capacity) {
        this.capacity = capacity;
        this.kanji = kanji;
        this.alloc = alloc;
        this.error = error;
        this.something = something;
        this.dialog = dialog;
    }

    /**
     * Pairs a CastSourceListener with branch 3, which is why capacity is fixed here rather than
     * passed in.
     */
    public DialogOptionClickListener(AdHostOwner.DefaultAdHost.CastSourceListener kanji, MediaItem something, ArrayList alloc, int error, Dialog dialog) {
        this.capacity = 3;
        this.kanji = kanji;
        this.something = something;
        this.alloc = alloc;
        this.error = error;
        this.dialog = dialog;
    }

    public DialogOptionClickListener(Object kanji, Object alloc, MediaItem something, int error, Dialog dialog, int capacity) {
        this.capacity = capacity;
        this.kanji = kanji;
        this.alloc = alloc;
        this.something = something;
        this.error = error;
        this.dialog = dialog;
    }

    /**
     * Méthode appelée lorsqu'un clic est détecté sur la vue associée.
     *
     * @param src La vue associée au clic.
     */
    @Override
    public void onClick(View src) {
        switch (capacity) {
            case 0: {
                // Action pour le clic sur l'option de qualité dans la liste
                QualitySelectListener holder = (QualitySelectListener) kanji;
                ArrayList list = (ArrayList) alloc;
                Episode episode = (Episode) something;
                // The quality listener's parentListener is the episode row holder; its adapter
                // supplies the context and settings for playing the given episode.
                DialogHost.EpisodeViewHolder viewHolder = holder.parentListener;
                MediaUtils.playEpisode(
                        viewHolder.adapter.context,
                        ((QualityOption)list.get(error)).url,
                        episode,
                        viewHolder.adapter.settingsManager
                );
                dialog.hide();
                break;
            }
            case 1: {
                // Action pour le clic sur l'option de qualité dans la liste
                AdHostOwner.DefaultAdHost.QualityCallback holder = (AdHostOwner.DefaultAdHost.QualityCallback) kanji;
                ArrayList list = (ArrayList) alloc;
                MediaItem item = (MediaItem) something;
                AdHostOwner.DefaultAdHost parentOuter = holder.viewHolder;
                // Branches 1, 2 and 4 use the first episode of the item's first season, so the
                // item needs at least one season holding at least one episode.
                MediaUtils.playEpisode(parentOuter.adapter.context,
                        ((QualityOption)list.get(error)).url,
                        (Episode)((MediaSeasons)item.getSeasons().get(0)).getEpisodes().get(0),
                        parentOuter.adapter.settingsManager
                );
                dialog.hide();
                break;
            }
            case 2: {
                // Action pour le clic sur l'option de qualité dans la liste
                AdHostOwner.DefaultAdHost.ExternalPlayerCallback holder = (AdHostOwner.DefaultAdHost.ExternalPlayerCallback) kanji;
                ArrayList list = (ArrayList) alloc;
                MediaItem item = (MediaItem) something;
                String sel = ((QualityOption)list.get(error)).url;
                AdHostOwner.DefaultAdHost parentOuter = holder.viewHolder;
                AdHostOwner parentParentOuter = parentOuter.adapter;
                // Same source as branch 1, but the url goes to the external player call instead of
                // the in-app one.
                MediaUtils.playEpisodeExternally(
                        parentParentOuter.context,
                        sel,
                        (Episode)((MediaSeasons)item.getSeasons().get(0)).getEpisodes().get(0),
                        parentParentOuter.settingsManager
                );
                dialog.hide();
                break;
            }

            case 3: {
                // Unlike the other branches, playback goes through the holder's startPlayer, which
                // receives the item, the chosen option url and the item's own link.
                AdHostOwner.DefaultAdHost.CastSourceListener callback = (AdHostOwner.DefaultAdHost.CastSourceListener) kanji;
                MediaItem item = (MediaItem) something;
                ArrayList list = (ArrayList) alloc;

                // Obtient l'URL de l'option sélectionnée
                String sel = ((QualityOption) list.get(error)).url;

                // Obtient le lien du média
                String url = item.getLink();

                // Lance la lecture avec l'option sélectionnée
                callback.viewHolder.startPlayer(
                        item,
                        sel,
                        url
                );

                // Masque le dialogue de sélection de qualité
                dialog.hide();
                break;
            }

            case 4: {
            // Action pour le clic sur l'option de qualité dans la liste
            AdHostOwner.DefaultAdHost.CastCallback callback = (AdHostOwner.DefaultAdHost.CastCallback) kanji;
            ArrayList list = (ArrayList) alloc;
            MediaItem item = (MediaItem) something;
            AdHostOwner.DefaultAdHost parentOuter = callback.viewHolder;
            AdHostOwner parentParentOuter = parentOuter.adapter;
            // Casts the first episode of the first season with the chosen url instead of playing
            // it locally.
            MediaUtils.castEpisode(parentParentOuter.context,
                    ((QualityOption) list.get(error)).url,
                    (Episode) ((MediaSeasons) item.getSeasons().get(0)).getEpisodes().get(0),
                    parentParentOuter.settingsManager);
            dialog.hide();
            break;
        }

            case 5:
                {
                    SerieSourcePresenter.Holder.SourceCallback presenter = (SerieSourcePresenter.Holder.SourceCallback) kanji;
                    ArrayList list = (ArrayList) alloc;
                    Episode episode = (Episode) something;
                    SerieSourcePresenter.Holder viewHolder = presenter.viewHolder;

                    // Casts the episode passed in directly, not one looked up from a media item.
                    MediaUtils.castEpisode(
                            viewHolder.adapter.context,
                            ((QualityOption) list.get(error)).url,
                            episode,
                            viewHolder.adapter.settingsManager
                    );
                    dialog.hide();
                }
                break;

            case 6:
                {
                    SourceSelectionCallback registry = (SourceSelectionCallback) kanji;
                    ArrayList list = (ArrayList) alloc;
                    MediaItem item = (MediaItem) something;
                    // Context and settings are reached through the registry's observer chain, and
                    // playMedia takes the whole item rather than a single episode.
                    Context context = registry.observer.viewHolder.adapter.context;
                    String url = ((QualityOption) list.get(error)).url;
                    AppSettings prefs = registry.observer.viewHolder.adapter.settingsManager;
                    EpisodeItem video = (EpisodeItem) item.getVideos().get(error);
                    MediaUtils.playMedia(
                            context,
                            url,
                            item,
                            prefs
                    );
                    dialog.hide();
                }
                break;

            case 7:
                {
                    CommentsPresenter.CommentsDialogListener.CommentsResultObserver presenter = (CommentsPresenter.CommentsDialogListener.CommentsResultObserver) kanji;
                    HomeResponse content = (HomeResponse) alloc;
                    AnimeItem anime = (AnimeItem) something;
                    // Here alloc is a response: the link is the video at index error of its first
                    // episode, and the same index goes to playStream along with the response and
                    // anime.
                    String link = ((StreamLink) ((Episode) content.getEpisodes().get(0)).getVideos().get(error)).getLink();
                    CommentsPresenter.CommentsDialogListener.playStream(
                            presenter.viewHolder,
                            content,
                            anime,
                            error,
                            link
                    );
                    dialog.hide();
                }
                break;

            default:
                {
                    CommentsHolderTwo registry = (CommentsHolderTwo) kanji;
                    ArrayList list = (ArrayList) alloc;
                    HomeResponse content = (HomeResponse) something;
                    // The default branch plays the response's first episode with the chosen url,
                    // using the context and settings of the adapter behind the registry's
                    // observer.
                    MediaUtils.playEpisode(
                            registry.observer.viewHolder.adapter.context,
                            ((QualityOption) list.get(error)).url,
                            (Episode) content.getEpisodes().get(0),
                            registry.observer.viewHolder.adapter.settingsManager
                    );
                    dialog.hide();
                }
                break;
        }
    }
}
