/*
 * Handles clicks for three kinds of list rows, with action choosing the branch: 0 opens an episode
 * row's popup menu, 1 decides whether an episode in the player's list plays, shows an ad-unlock
 * dialog or is refused, and any other value starts an image picker for a profile. holder and obj
 * must have the types the branch casts to. Branch 1 reads the premium flag from the player
 * controller of the adapter's context, so that context must be an EasyPlexMainPlayer.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.pritavan.R;
import app.ui.WatchAdsClickListener;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;
import com.pritavan.ui.users.ProfileAdapter;
import com.pritavan.ui.users.UserProfiles;

import app.episodes.Episode;
import settings.AppSettings;
import imagepicker.ImagePickerBuilder;
import playercontrols.PlayerController;
import app.player.ads.EpisodesAdapter;
import profiles.Profile;
import imagesource.PickerSource;
import utils.DialogHelper;

// Gestionnaire de clics pour différentes actions associées à un épisode ou à un profil utilisateur
public final class EpisodeMenuClickListener implements View.OnClickListener {

    /**
     * 0 is the episode popup, 1 the player episode list, every other value the profile picker.
     */
    public final int action;

    public final RecyclerView.ViewHolder holder;
    /**
     * The Episode for actions 0 and 1, the Profile otherwise.
     */
    public final Object obj;

    /**
     * Adapter position forwarded to the menu listener or to playEpisode; the profile branch does
     * not use it.
     */
    public final int position;

    public EpisodeMenuClickListener(RecyclerView.ViewHolder holder, Object obj, int position, int action) {
        this.action = action;
        this.holder = holder;
        this.obj = obj;
        this.position = position;
    }

    /**
     * Méthode appelée lorsqu'un clic est détecté sur la vue associée.
     *
     * @param v La vue associée au clic.
     */
    @Override
    public void onClick(View v) {
        switch (action){

            case 0:
            {
                // Action pour le clic sur l'élément de menu d'un épisode
                DialogHost.EpisodeViewHolder holderReference = (DialogHost.EpisodeViewHolder) holder;
                Episode objReference = (Episode) obj;

                PopupMenu episodesMenu = new PopupMenu(v.getContext(), v);
                episodesMenu.getMenuInflater()
                        .inflate(
                                R.menu.episode_item_popup,
                                episodesMenu.getMenu()
                        );
                MenuItem item = episodesMenu.getMenu().findItem(R.id.episode_comments);
                // The comments entry stays in the menu but is hidden unless the enable-comments
                // setting is non-zero.
                item.setVisible(holderReference.adapter.settingsManager.getSettings().getEnableComments() != 0);
                androidx.appcompat.widget.PopupIcons.setForceShowIcon(episodesMenu, true);
                // Each menu choice is handled by EpisodeMenuListener with the same holder, episode
                // and position.
                episodesMenu.setOnMenuItemClickListener(new EpisodeMenuListener(holderReference, objReference, position));
                episodesMenu.show();
            }
            break;

            case 1:
            {
                // Action pour le clic sur un épisode dans la liste du lecteur
                EpisodesAdapter.EpisodeViewHolder holderReference = (EpisodesAdapter.EpisodeViewHolder) holder;
                Episode episodeReference = (Episode) obj;
                // A null or empty list means there is no stream, so the no-stream dialog is shown
                // instead of playback.
                boolean empty = episodeReference.getVideos() == null || episodeReference.getVideos().isEmpty();
                EpisodesAdapter adapter = holderReference.adapter;
                if (empty) {
                    // Aucune source disponible pour cet épisode
                    DialogHelper.showNoStreamAvailable(adapter.context);
                } else {
                    // The adapter's context is cast to the player activity to read the media's
                    // premium flag; any other context throws ClassCastException.
                    int mediaPremium = ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getMediaPremium();
                    AppSettings authManager = adapter.authManager;
                    Context context = adapter.context;
                    // Premium media plays at once when the check on the auth manager returns 1;
                    // the episode callback is told of the selection before playback starts.
                    if (mediaPremium == 1 && androidx.appcompat.widget.p_2.a(authManager) == 1) {
                        adapter.episodeCallback.onEpisodeSelected();
                        holderReference.playEpisode(episodeReference, position, context);
                    } else {
                        AppSettings settingsManager = adapter.settingsManager;
                        // The remaining cases are tried in order: watch-ads mode 1 with a media
                        // flag other than 1 and a check value of 0 opens the unlock dialog;
                        // watch-ads 0 with flag 0 plays; check 1 with flag 0 plays; anything else
                        // shows the premium-required dialog. For example watch-ads 1, flag 1,
                        // check 0 fails all three and shows premium required, while watch-ads 1,
                        // flag 0, check 1 skips the dialog and plays.
                        if (settingsManager.getSettings().getWatchAdsToUnlock() == 1
                                && ((PlayerController) ((EasyPlexMainPlayer) context).getPlayerController()).getMediaPremium().intValue() != 1
                                && androidx.appcompat.widget.p_2.a(authManager) == 0) {
                            // Proposer de regarder une publicité pour débloquer l'épisode
                            Dialog dialog = android.support.v4.media.a_2.e(context, 1, R.layout.watch_to_unlock, false);
                            WindowManager.LayoutParams params = androidx.appcompat.widget.q_2.c(0, dialog.getWindow());
                            com.amazon.device.ads.x_2.f(dialog, params);
                            // -2 is WRAP_CONTENT, so the dialog window sizes to its layout in both
                            // directions.
                            params.width = -2;
                            params.height = -2;
                            dialog.findViewById(R.id.view_watch_ads_to_play)
                                    .setOnClickListener(new WatchAdsClickListener(holderReference, context, episodeReference, position, dialog, 5));
                            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new GoProClickListener(12, context, dialog));
                            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 8));
                            dialog.show();
                            // The wrap-content params are applied to the window after show.
                            dialog.getWindow().setAttributes(params);
                        } else if (settingsManager.getSettings().getWatchAdsToUnlock() == 0
                                && ((PlayerController) ((EasyPlexMainPlayer) context).getPlayerController()).getMediaPremium().intValue() == 0) {
                            holderReference.playEpisode(episodeReference, position, context);
                        } else if (androidx.appcompat.widget.p_2.a(authManager) == 1
                                && ((PlayerController) ((EasyPlexMainPlayer) context).getPlayerController()).getMediaPremium().intValue() == 0) {
                            holderReference.playEpisode(episodeReference, position, context);
                        } else {
                            DialogHelper.showPremiumRequired(context);
                        }
                    }
                }
            }
            break;

            default:
            {
                // Action pour le clic sur l'élément de sélection de profil
                ProfileAdapter.ViewHolder holderReference = (ProfileAdapter.ViewHolder) holder;
                Profile profileReference = (Profile) obj;

                ProfileAdapter.OnProfileClickListener tmp = holderReference.adapter.listener;
                // Without a profile click listener the click does nothing.
                if(tmp != null)
                {
                    // The clicked profile's id is stored as a string on the UserProfiles screen
                    // before the picker starts.
                    UserProfiles userProfiles = (UserProfiles)((com.applovin.exoplayer2.h.l0_2)tmp).d;
                    userProfiles.selectedProfileId = String.valueOf(profileReference.getId());
                    // The picker takes only gallery images in PNG or JPEG, crops to a 1 by 1 ratio
                    // and limits the size to 1080 by 1920.
                    ImagePickerBuilder builder = new ImagePickerBuilder(userProfiles);
                    builder.crop = true;
                    builder.source = PickerSource.GALLERY;
                    builder.mimeTypes = new String[]{"image/png", "image/jpg", "image/jpeg"};
                    builder.maxWidth = 1080;
                    builder.maxHeight = 1920;
                    builder.cropX = 1.0f;
                    builder.cropY = 1.0f;
                    builder.crop = true;
                    builder.start();
                }

            }
            break;
        }
    }
}
