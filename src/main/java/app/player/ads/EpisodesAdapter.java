/*
 * RecyclerView adapter for the episode list shown in the player activity. Binding a row loads its
 * thumbnail and text and, on the first bind after adShown is cleared, prepares the interstitial of
 * the network named in settings. It also ties the row to download progress, through a LiveData
 * observer or a single RxJava lookup. A tap on the play button goes to RowClickListener. The
 * holder's showQualityOrPlay then hides the episodes panel, stops and resets the player, and
 * either opens a server picker, opens an embed activity, resolves the link or plays the first
 * stream. playEpisode builds the PlaybackRequest, records the episode in currentVideo and starts a
 * background action whose disposable the adapter keeps.
 */
package app.player.ads;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.pritavan.R;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;
import com.pritavan.ui.player.activities.EmbedActivity;
import com.vungle.warren.Vungle;

import java.util.ArrayList;
import java.util.List;

import app.ui.AppodealInitListener;
import app.ui.QualityPickListener;
import app.ui.RowClickListener;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import playerstate.EasyPlexPlayerState;
import databinding.RowPlayerEpisodesBinding;
import io.reactivex.disposables.CompositeDisposable;
import app.episodes.Episode;
import app.episodes.StreamLink;
import media.AnimeItem;
import playback.PlaybackRequest;
import quality.QualityOption;
import data.AnimeRepository;
import resolver.CastPlayerHelper;
import managers.AdHelper;
import settings.AppSettings;
import io.reactivex.disposables.Disposable;
import utils.Constants;
import utils.MediaUtils;

public final class EpisodesAdapter extends RecyclerView.Adapter<EpisodesAdapter.EpisodeViewHolder> {
   public final AdHelper sessionStore;
   /**
    * Holds the subscriptions of the background actions that playEpisode starts; the download
    * lookups in onBindViewHolder are not added here.
    */
   public final CompositeDisposable disposables;
   public final Context context;
   /**
    * Replaced on each bind that prepares ads while the configured network is AppLovin.
    */
   public MaxInterstitialAd applovinAd;
   public Interstitial appnextAd;
   /**
    * Never assigned in this class. While it is null, getItemCount reports 0, so no row is bound.
    */
   public List<Episode> episodes;
   /**
    * Cast to EasyPlexMainPlayer in showQualityOrPlay, so it must be the player activity.
    */
   public final PlayerHost activity;
   public final AppSettings preferences;
   public final AnimeRepository viewModel;
   public final AppSettings appSettings;
   // The same settings, under the name the player sheet's interstitial row reads.
   public final AppSettings settings;
   /** The same settings, under the name the ad-unlock dialog reads. */
   public final AppSettings settingsManager;
   /** The user's store, under the name the premium check of a tapped row reads. */
   public final AppSettings authManager;
   /** The player, told when a row's episode is about to play. */
   public final PlayerHost episodeCallback;
   /**
    * Gate for ad preparation in onBindViewHolder. It is set after that work runs and cleared on
    * list or row detach and at the start of showQualityOrPlay, so the next bind prepares ads
    * again.
    */
   public boolean adShown;
   public final String seriesTitle;
   public final String imageUrl;
   /**
    * Season number as text, padded into the title that playEpisode builds.
    */
   public final String season;
   /**
    * Rebuilt by each playEpisode call as the record of the episode now playing.
    */
   public AnimeItem currentVideo;
   public final String contentId;

   /**
    * ctx is both the context for views and toasts and the activity that casts expect. appSettings
    * is stored under three field names and preferences under two, and each name refers to the same
    * object.
    */
   public EpisodesAdapter(String contentId, String season, String seriesTitle, String imageUrl, PlayerHost activity, AppSettings preferences, AppSettings appSettings, AdHelper sessionStore, AnimeRepository viewModel, EasyPlexMainPlayer ctx) {
      this.contentId = contentId;
      this.season = season;
      this.seriesTitle = seriesTitle;
      this.imageUrl = imageUrl;
      this.activity = activity;
      this.preferences = preferences;
      this.appSettings = appSettings;
      this.settings = appSettings;
      this.settingsManager = appSettings;
      this.authManager = preferences;
      this.episodeCallback = activity;
      this.sessionStore = sessionStore;
      this.viewModel = viewModel;
      this.context = ctx;
      this.adShown = false;
      this.disposables = new CompositeDisposable();
   }

   @Override
   public final EpisodesAdapter.EpisodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      // attachToParent is false because RecyclerView adds the row view itself.
      RowPlayerEpisodesBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.row_player_episodes, parent, false);
      return new EpisodesAdapter.EpisodeViewHolder(itemBinding);
   }

   @Override
   public final int getItemCount() {
      List<Episode> episodes = this.episodes;
      if (episodes != null) {
         return episodes.size();
      }
      return 0;
   }

   @Override
   public final void onBindViewHolder(EpisodesAdapter.EpisodeViewHolder holder, int position) {
      EpisodesAdapter adapter = holder.adapter;
      // The list must be set here, since a position is bound only when getItemCount counted it.
      Episode episode = adapter.episodes.get(position);
      RowPlayerEpisodesBinding itemBinding = holder.binding;
      ImageView thumbnail = itemBinding.thumbnail;
      String stillPath = episode.getStillPath();
      Context context = adapter.context;
      MediaUtils.loadImage(context, thumbnail, stillPath);
      boolean adShown = adapter.adShown;
      AppSettings appSettings = adapter.appSettings;
      // Only the first bind after adShown is cleared starts ad work. The branch is chosen by
      // comparing the network name from settings with string resources.
      if (!adShown) {
         String adNetwork = appSettings.getSettings().getAdNetwork();
         if (context.getString(R.string.vungle).equals(adNetwork)) {
            Vungle.loadAd(appSettings.getSettings().getVunglePlacementId(), new VungleIgnoringLoadListener());
         } else if (context.getString(R.string.applovin).equals(adNetwork)) {
            adapter.applovinAd = new MaxInterstitialAd(appSettings.getSettings().getApplovinInterstitialUnitId(), (EasyPlexMainPlayer) context);
            adapter.applovinAd.loadAd();
         } else if (context.getString(R.string.appnext).equals(adNetwork)) {
            Appnext.init(context);
            adapter.appnextAd = new Interstitial(context, appSettings.getSettings().getAppnextPlacementId());
            adapter.appnextAd.loadAd();
         } else if (context.getString(R.string.ironsource).equals(adNetwork) && appSettings.getSettings().getIronsourceAppKey() != null) {
            IronSource.init(context, appSettings.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
         } else if (context.getString(R.string.appodeal).equals(adNetwork) && appSettings.getSettings().getAppodealAppKey() != null) {
            Appodeal.initialize((EasyPlexMainPlayer) context, appSettings.getSettings().getAppodealAppKey(), 3, new AppodealInitListener(1));
         }
         // Set whichever branch ran, including none, so later binds skip ad work until something
         // clears the flag.
         adapter.adShown = true;
      }

      itemBinding.title.setText(episode.getName());
      // For example, episode 5 shows as "5 -".
      String number = episode.getEpisodeNumber() + " -";
      itemBinding.number.setText(number);
      itemBinding.duration.setText(episode.getDuration());
      // A value of 1 makes the row follow a live download record. Any other value does a single
      // lookup by episode id and download key.
      int downloadMode = appSettings.getSettings().getResumeOffline();
      AnimeRepository viewModel = adapter.viewModel;
      // A recycled holder may still observe the previous episode's LiveData. Removing that
      // observer first keeps old updates from drawing on this row.
      if (holder.downloadLiveData != null) {
         holder.downloadLiveData.removeObserver(holder.downloadObserver);
         holder.downloadLiveData = null;
      }
      if (downloadMode == 1) {
         holder.downloadLiveData = viewModel.observeDownload(episode.getId());
         holder.downloadObserver = new com.stripe.android.paymentsheet.paymentdatacollection.a_2(3, holder, episode);
         // The player activity is the lifecycle owner, so LiveData stops delivering once that
         // activity is destroyed.
         holder.downloadLiveData.observe((EasyPlexMainPlayer) context, holder.downloadObserver);
      } else {
         // The lookup runs on the io scheduler and delivers on the main thread, because
         // DownloadProgressObserver changes views.
         viewModel.findDownload(String.valueOf(episode.getId()), appSettings.getSettings().downloadKey)
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new DownloadProgressObserver(holder, episode));
      }

      // The listener keeps the position as it was at bind time.
      RowClickListener clickListener = new RowClickListener(holder, episode, position, 1);
      itemBinding.playButton.setOnClickListener(clickListener);
   }

   @Override
   public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
      super.onDetachedFromRecyclerView(recyclerView);
      // Clearing adShown lets the next bind prepare ads again. Appodeal.destroy receives the same
      // code 3 that initialize and show use.
      this.adShown = false;
      Appodeal.destroy(3);
   }

   @Override
   public final void onViewDetachedFromWindow(EpisodesAdapter.EpisodeViewHolder holder) {
      super.onViewDetachedFromWindow(holder);
      // This runs for every row scrolled off screen, so ad preparation also restarts on the next
      // bind after scrolling.
      this.adShown = false;
      Appodeal.destroy(3);
   }

   /**
    * Row view holder. As an inner class it reaches the adapter's settings, context and list, and
    * it carries the flow from tap to playback.
    */
   public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
      // Owning adapter, reachable by listeners declared outside this class.
      public final EpisodesAdapter adapter = EpisodesAdapter.this;
      /**
       * Same adapter reference as the adapter field, under another name.
       */
      public final EpisodesAdapter this$0 = EpisodesAdapter.this;
      /**
       * Same adapter reference again, under a third name.
       */
      public final EpisodesAdapter outer = EpisodesAdapter.this;
      public final RowPlayerEpisodesBinding binding;
      /** The download LiveData this row currently observes, and its observer. */
      private androidx.lifecycle.LiveData downloadLiveData;
      private androidx.lifecycle.Observer downloadObserver;

      public EpisodeViewHolder(RowPlayerEpisodesBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      /**
       * What the link extractor answers for the stream link at index `which` of a row's episode
       * (a link with cast flag 1): several qualities open a picker, whose pick comes back here as
       * a single quality; one quality plays at once with that link's details.
       */
      public static final class QualitySelectionCallback implements CastPlayerHelper.CastSourceCallback {
         public final EpisodeViewHolder holder;
         public final Context context;
         public final Episode episode;
         public final int position;
         public final int which;

         public QualitySelectionCallback(EpisodeViewHolder holder, Context context, Episode episode, int position, int which) {
            this.holder = holder;
            this.context = context;
            this.episode = episode;
            this.position = position;
            this.which = which;
         }

         @Override
         public final void onTaskCompleted(ArrayList<QualityOption> list, boolean hasQualities) {
            // When qualities are flagged, a null list only produces a NULL toast and nothing
            // plays.
            if (hasQualities) {
               if (list == null) {
                  Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
                  return;
               }
               // Labels follow list order, so a tapped position indexes straight into list.
               CharSequence[] labels = new CharSequence[list.size()];
               for (int i = 0; i < list.size(); i++) {
                  labels[i] = list.get(i).label;
               }
               androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context,
                       R.style.MyAlertDialogTheme);
               builder.setTitle(context.getString(R.string.select_qualities));
               builder.setCancelable(true);
               // QualityPickListener receives the position, this callback, the episode and the
               // list; what a pick does is decided in that class.
               builder.setItems(labels, new QualityPickListener(position, 1, this, episode, list));
               builder.show();
            } else {
               // With one quality, the link at index which plays with the first option's url in
               // place of its own.
               holder.playEpisode(position, episode, episode.getStreamLinks().get(which), list.get(0).url);
            }
         }

         @Override
         public final void onError() {
            Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
         }
      }

      @SuppressLint("StaticFieldLeak")
      /** A tapped row's episode, past its premium check: its servers, or it plays. */
      public final void playEpisode(Episode episode, int index, Context context) {
         showQualityOrPlay(episode, index, context);
      }

      /**
       * Entry point after an ad closes, fails or is skipped. It clears adShown, hides the episodes
       * panel, and stops and resets the player before choosing how to play, so the old stream is
       * stopped before any dialog or new stream appears.
       */
      public final void showQualityOrPlay(Episode episode, int index, Context context) {
         EpisodesAdapter adapter = EpisodesAdapter.this;
         adapter.adShown = false;
         ((EasyPlexMainPlayer) adapter.activity).binding.episodesPanel.setVisibility(View.GONE);
         EasyPlexMainPlayer player = (EasyPlexMainPlayer) context;
         player.stopPlayer();
         player.resetPlayer();
         AppSettings appSettings = adapter.appSettings;
         // A quality-selection value of 1 lists every stream link as "server - language", for
         // example "Server1 - en". Any other value uses only the first link.
         if (appSettings.getSettings().getQualitySelection() == 1) {
            String[] dialogList = new String[episode.getVideos().size()];
            for (int i = 0; i < episode.getVideos().size(); i++) {
               dialogList[i] = ((StreamLink) episode.getVideos().get(i)).getServer() + " - " + ((StreamLink) episode.getVideos().get(i)).getLanguage();
            }

            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context,
                    R.style.MyAlertDialogTheme);
            builder.setTitle(context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            // OptionClickListener receives this holder, the episode, the context and the index;
            // the trailing 0 is passed as is.
            builder.setItems(dialogList, new OptionClickListener(this, episode, context, index, 0));
            builder.show();
         } else {
            // Requires at least one stream link, since get(0) throws on an empty list.
            String url = ((StreamLink) episode.getVideos().get(0)).getLink();
            // An embed link opens EmbedActivity with the raw link under the extra "link". This
            // player stays stopped.
            if (((StreamLink) episode.getVideos().get(0)).getEmbed() == 1) {
               Intent intent = new Intent(adapter.context, EmbedActivity.class);
               intent.putExtra("link", url);
               adapter.context.startActivity(intent);
            } else if (((StreamLink) episode.getVideos().get(0)).getSupportedHosts() == 1) {
               CastPlayerHelper helper = new CastPlayerHelper(context);
               // resolverKey is static, so a key copied here stays set for later helpers. It is
               // copied only when settings hold one and the second check on settings also passes.
               if (appSettings.getSettings().getResolverKey() != null && !android.support.v4.media.session.g_2.q(appSettings)) {
                  CastPlayerHelper.resolverKey = appSettings.getSettings().getResolverKey();
               }

               // Also static, so the base applies to every later helper as well.
               CastPlayerHelper.resolverBase = Constants.RESOLVER_BASE;
               // Works like QualitySelectionCallback but always for the first link. Several
               // qualities open a picker, and a single quality plays at once.
               helper.callback = new CastPlayerHelper.CastSourceCallback() {
                  @Override
                  public final void onTaskCompleted(ArrayList<QualityOption> list, boolean hasQualities) {
                     if (hasQualities) {
                        if (list != null) {
                           CharSequence[] dialogList = new CharSequence[list.size()];
                           for (int i = 0; i < list.size(); i++) {
                              dialogList[i] = list.get(i).label;
                           }

                           androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context,
                                   R.style.MyAlertDialogTheme);
                           builder.setTitle(context.getString(R.string.select_qualities));
                           builder.setCancelable(true);
                           // Here this is the anonymous callback, handed to QualityPickListener
                           // with the index and the list.
                           builder.setItems(dialogList, new QualityPickListener(index, 1, this, episode, list));
                           builder.show();
                        } else {
                           Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
                        }
                     } else {
                        // With one quality, its url is played in place of the link's own url.
                        String qualityUrl = list.get(0).url;
                        StreamLink streamLink = (StreamLink) episode.getVideos().get(0);
                        EpisodeViewHolder.this.playEpisode(index, episode, streamLink, qualityUrl);
                     }
                  }

                  @Override
                  public final void onError() {
                     Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
                  }
               };
               helper.resolve(((StreamLink) episode.getVideos().get(0)).getLink());
            } else {
               // Any other link plays as is, with its own url.
               String link = ((StreamLink) episode.getVideos().get(0)).getLink();
               this.playEpisode(index, episode, (StreamLink) episode.getVideos().get(0), link);
            }
         }
      }

      /**
       * Builds the player request from the episode, the chosen link and the url to play, which may
       * be a resolved url and not the link's own. It then rebuilds currentVideo and starts a
       * background action.
       */
      public final void playEpisode(int position, Episode episode, StreamLink link, String url) {
         Integer episodeTmdbId = androidx.activity.j_2.f(episode);
         String episodeName = episode.getName();
         String stillPath = episode.getStillPath();
         String server = link.getServer();
         EpisodesAdapter adapter = EpisodesAdapter.this;
         // Season text longer than one character gets "S", otherwise "S0". For example, season "3"
         // with episode 7 named Pilot gives "S03E7 : Pilot", and season "12" gives "S12E7 :
         // Pilot".
         String fullTitle = (adapter.season != null && adapter.season.length() > 1 ? "S" : "S0") + adapter.season + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
         int serverType = link.getServerType();
         int drm = link.getDrm();
         String drmUuid = link.getDrmUuid();
         String licenseUrl = link.getLicenseUrl();
         // Float.parseFloat throws when the vote average is null or not numeric, before anything
         // plays.
         float voteAverage = Float.parseFloat(episode.getVoteAverage());
         String contentId = adapter.contentId;
         String season = adapter.season;
         String quality = link.getQuality();
         String seriesTitle = adapter.seriesTitle;
         String imageUrl = adapter.imageUrl;
         Integer episodePosition = position;
         String streamQuality = link.getQuality();
         Context context = adapter.context;
         // The media type is the string "1", the same value later stored in currentVideo. Skip
         // bounds default to 0 when the episode has none. Premium flag, ids, serie name and poster
         // come from the player's current state.
         PlaybackRequest request = PlaybackRequest.create(contentId, null, server, "1", fullTitle, url, stillPath, null,
                 episodeTmdbId, season, quality, seriesTitle, episodeName, imageUrl, episodePosition, streamQuality,
                 ((EasyPlexPlayerState) ((EasyPlexMainPlayer) context).getPlayerController()).getMediaPremium(), serverType,
                 ((EasyPlexPlayerState) ((EasyPlexMainPlayer) context).getPlayerController()).getExternalId(),
                 ((EasyPlexPlayerState) ((EasyPlexMainPlayer) context).getPlayerController()).getSerieId(),
                 episode.getSkipStart() == null ? 0 : episode.getSkipStart(), episode.getSkipEnd() == null ? 0 : episode.getSkipEnd(),
                 ((EasyPlexPlayerState) ((EasyPlexMainPlayer) context).getPlayerController()).getSerieName(),
                 ((EasyPlexPlayerState) ((EasyPlexMainPlayer) context).getPlayerController()).getPosterPath(),
                 voteAverage, drmUuid, licenseUrl, link.getDrmKey());
         ((EasyPlexMainPlayer) context).playMedia(request);

         // contentId fills both of the first two arguments. The record is built after playMedia
         // has been called.
         String id = adapter.contentId;
         adapter.currentVideo = new AnimeItem(id, id, stillPath, fullTitle, "", "");
         adapter.currentVideo.setVoteAverage(Float.parseFloat(episode.getVoteAverage()));
         adapter.currentVideo.posterPath = ((EasyPlexPlayerState) ((EasyPlexMainPlayer) context).getPlayerController()).getPosterPath();
         adapter.currentVideo.setSerieId(((EasyPlexPlayerState) ((EasyPlexMainPlayer) context).getPlayerController()).getSerieId());
         adapter.currentVideo.setTitle(fullTitle);
         adapter.currentVideo.setBackdropPath(episode.getStillPath());
         adapter.currentVideo.episodeNumber = episode.getEpisodeNumber();
         AnimeItem currentVideo = adapter.currentVideo;
         currentVideo.seriesTitle = adapter.seriesTitle;
         currentVideo.mediaType = "1";
         currentVideo.setContentId(adapter.contentId);
         AnimeItem video = adapter.currentVideo;
         video.episodePosition = position;
         video.currentQuality = link.getQuality();
         adapter.currentVideo.episodeName = episode.getName();
         adapter.currentVideo.selectedQuality = link.getQuality();
         adapter.currentVideo.seasonId = ((EasyPlexPlayerState) ((EasyPlexMainPlayer) context).getPlayerController()).getSeasonId();
         AnimeItem item = adapter.currentVideo;
         item.seasonNumber = adapter.season;
         item.imageUrl = adapter.imageUrl;
         item.setExternalId(((EasyPlexPlayerState) ((EasyPlexMainPlayer) context).getPlayerController()).getExternalId());
         adapter.currentVideo.setGenre(((EasyPlexPlayerState) ((EasyPlexMainPlayer) context).getPlayerController()).getMediaGenre());
         AppSettings preferences = adapter.preferences;
         // userId is copied only when the user store has one; otherwise the new record keeps its
         // default.
         if (preferences.getState().getUserId() != null) {
            adapter.currentVideo.userId = String.valueOf(preferences.getState().getUserId());
         }

         // The action receives this holder. It runs on the io scheduler, and its disposable is
         // kept in the adapter's disposables.
         com.applovin.exoplayer2.a.g0_2 action = new com.applovin.exoplayer2.a.g0_2(this, 14);
         Disposable subscription = new CompletableFromAction(action).subscribeOn(Schedulers.io()).subscribe();
         adapter.disposables.add(subscription);
      }
   }
}
