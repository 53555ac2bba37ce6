/*
 * Pages a season's episodes into rows and sends each row's play and download taps through access
 * gates to local playback, casting, an embed screen or a download dialog. The adapter holds the
 * show's fixed details plus shared state: currentDownload, the ad objects, the timer and the
 * disposables. The inner EpisodeViewHolder reaches that state as DialogHost.this, so every row
 * reads and overwrites the same values. A play tap runs handleEpisodeClick and then playStream,
 * which may ask a CastPlayerHelper to resolve the link before launchPlayer starts the player. A
 * download tap runs onDownloadClick, pickStream and showQualityDialog, and the resolver callbacks
 * below pass resolved URLs on to showDownloadOptions or startDownload.
 */
package app.ui.listeners;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.pritavan.R;
import com.pritavan.ui.animes.AnimeDetailsActivity;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;
import com.pritavan.ui.player.activities.EmbedActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.Vungle;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import actions.HolderAction;
import androidx.paging.PagedListAdapter;
import databinding.DownloadItemBinding;
import app.callback.MultiCallback;
import castqueue.CastQueueManager;
import comments.CommentAdapter;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.disposables.CompositeDisposable;
import downloaders.OneDmClickListener;
import downloads.DownloadDialog;
import downloads.DownloadParams;
import media.AnimeItem;
import media.DownloadItem;
import app.media.MediaItem;
import timber.log.Timber;
import managers.AdHelper;
import settings.AppSettings;
import config.AppConfig;
import app.episodes.Episode;
import app.episodes.StreamLink;
import playback.PlaybackRequest;
import quality.QualityOption;
import data.AnimeRepository;
import resolver.CastPlayerHelper;
import utils.Constants;
import settings.SettingsRepository;
import io.reactivex.disposables.Disposable;
import utils.PlayerConfig;
import utils.MediaUtils;
import utils.ToastUtils;
import app.ui.WebCastClickListener;
import app.ui.VungleLoadCallback;

/**
 * Episode rows of one season. Every row shares this adapter's fields, so per-tap state such as
 * currentDownload, streamResolver and playerItem describes whichever row acted last, not the row
 * being bound.
 */
public final class DialogHost extends PagedListAdapter
{
	/**
	 * Supplies the name and overview for the download's media name and the saved download item,
	 * and is passed to the player as the "movie" extra. startDownload reads it without a null
	 * check, so it must be set there.
	 */
	public final MediaItem movie;
	public final String category;
	public final String title;
	public final String sourceUrl;
	public final String mediaId;
	public final String seasonNumber;
	public final String subtitle;
	public final String animeTitle;
	public final String imageUrl;
	/**
	 * Read on each ad preload for AppConfig's key. When the stored value equals AppConfig's
	 * default, the bind finishes the activity.
	 */
	public final SharedPreferences prefs;
	/**
	 * Source of the feature switches read here: server picker, web ad, external players, download
	 * mode, resume offline and ad unit ids. launchPlayer also writes the stream's header and user
	 * agent into its settings object.
	 */
	public final AppSettings settingsProvider;
	/**
	 * Passed to p_2.a in each access gate, and read for the user id stored on playerItem.
	 */
	public final AppSettings userPrefs;
	public final Context context;
	/**
	 * Compared with 0 and 1 in the gates. Any other value fails every branch that needs 0 or 1,
	 * and it is still forwarded to the player request and the saved items.
	 */
	public final int mode;
	/**
	 * Non-null only while the web-ad countdown runs; onFinish cancels it and clears it.
	 */
	public android.os.CountDownTimer adTimer;
	/**
	 * Holds the background actions started by launchPlayer and startDownload, so that
	 * onDetachedFromRecyclerView can dispose of any that are still pending.
	 */
	public final CompositeDisposable disposables = new CompositeDisposable();
	/**
	 * Keeps onTick from reloading the web view every second. There is one flag for the whole
	 * adapter, and onFinish resets it.
	 */
	public boolean videoAdShown = false;
	/**
	 * Makes onBindViewHolder preload rewarded ads once. Both detach callbacks clear it, so the
	 * next bind preloads again.
	 */
	public boolean adsLoaded = false;
	/**
	 * Preloaded ad objects held for the reward listeners. rewardedAd is set or cleared only by
	 * loadRewardedAd's callback in the shown code.
	 */
	public MaxRewardedAd applovinAd;
	public RewardedVideo appnextAd;
	public RewardedAd rewardedAd;
	/**
	 * Replaced by a new CastPlayerHelper on each hosted-link resolve in playStream. The field
	 * keeps the latest one referenced while it works.
	 */
	public CastPlayerHelper streamResolver;
	/**
	 * Watch record for the last episode sent to the player. launchPlayer fills it after
	 * startActivity.
	 */
	public AnimeItem playerItem;
	public CommentAdapter adsHelper;
	/**
	 * Overwritten by handleEpisodeClick, showSubscribeDialog, onDownloadClick and startDownload,
	 * so it describes the episode last handled by one of them.
	 */
	public DownloadItem currentDownload;
	/**
	 * checkSubscription is called on it just before a gated play or download goes ahead.
	 */
	public final AdHelper interstitialHelper;
	public final AnimeRepository animeRepository;
	/** The settings store and the repository again, under the names other listeners read. */
	public final AppSettings settingsManager;
	public final AppSettings settings;
	public final AnimeRepository repository;
	/**
	 * Lets submitList work out row changes. Two entries are the same row when their ids are equal,
	 * and they need no rebind when Episode.equals holds. Both casts assume the paged list holds
	 * only Episode objects.
	 */
	public static final androidx.recyclerview.widget.DiffUtil.ItemCallback DIFF_CALLBACK = new androidx.recyclerview.widget.DiffUtil.ItemCallback() {
		@SuppressLint("DiffUtilEquals")
		@Override
		public final boolean areContentsTheSame(Object oldItem, @NotNull Object newItem)
		{
			return ((Episode) oldItem).equals((Episode) newItem);
		}

		@Override
		public final boolean areItemsTheSame(Object oldItem, Object newItem)
		{
			return ((Episode) oldItem).getId().equals(((Episode) newItem).getId());
		}
	};

	public DialogHost(String mediaId, String seasonNumber, String title, String sourceUrl, SharedPreferences sharedPreferences, AppSettings userPrefs, AppSettings settingsProvider, AnimeRepository animeRepository, String animeTitle, int mode, AdHelper interstitialHelper, FragmentActivity activity, String imageUrl, MediaItem movie, String category, String subtitle)
	{
		// The diff callback goes to the paged-list base class here, so each submitted list is
		// compared with the one already shown.
		super(DIFF_CALLBACK);
		this.mediaId = mediaId;
		this.seasonNumber = seasonNumber;
		this.title = title;
		this.sourceUrl = sourceUrl;
		this.prefs = sharedPreferences;
		this.userPrefs = userPrefs;
		this.settingsProvider = settingsProvider;
		this.animeRepository = animeRepository;
		this.animeTitle = animeTitle;
		this.mode = mode;
		this.interstitialHelper = interstitialHelper;
		this.context = activity;
		this.imageUrl = imageUrl;
		this.movie = movie;
		this.category = category;
		this.subtitle = subtitle;
		// All three settings names point to the same instance, and repository to the same
		// AnimeRepository, so a write through one name is seen through the others.
		this.settingsManager = settingsProvider;
		this.settings = settingsProvider;
		this.repository = animeRepository;
	}

	/** Shows a season's episode pages, under the name the paged-list observers call. */
	@SuppressWarnings("unchecked")
	public final void d(androidx.paging.PagedList pages) {
		// submitList compares the new pages with the shown ones through DIFF_CALLBACK and rebinds
		// only rows whose item or contents changed.
		submitList(pages);
	}

	/**
	 * One episode row. Its methods carry the play, cast and download flow for that row but work on
	 * the adapter's fields, so what they write is shared state, not row state.
	 */
	public final class EpisodeViewHolder extends RecyclerView.ViewHolder
	{
		/** The adapter this row belongs to. */
		public final DialogHost adapter = DialogHost.this;
		public final DownloadItemBinding binding;
		/** The download LiveData this row currently observes, and its observer. */
		private androidx.lifecycle.LiveData downloadLiveData;
		private androidx.lifecycle.Observer downloadObserver;

		public EpisodeViewHolder(DownloadItemBinding itemBinding)
		{
			super(itemBinding.getRoot());
			this.binding = itemBinding;
		}

		/**
		 * currentDownload is set before any branch so later dialogs see this episode. Example
		 * label: animeTitle "Foo", season "1", episode 3 "Bar" gives "Foo : S01E3 : Bar", and season
		 * "12" gives "S12".
		 */
		public final void handleEpisodeClick(Episode episode, int position){
			currentDownload = new DownloadItem(String.valueOf(episode.getId()), String.valueOf(episode.getId()), episode.getStillPath(), animeTitle + " : " + (seasonNumber != null && seasonNumber.length() > 1 ? "S" : "S0") + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName(), episode.getBackdropPath());
			// An episode with a null or empty video list never plays; it only gets the no-stream
			// toast.
			if(episode.getVideos() != null && !episode.getVideos().isEmpty()){
				final AdHelper adHelper = interstitialHelper;
				final AppSettings userState = userPrefs;
				final Context context = DialogHost.this.context;
				// First gate: with mode 1 and p_2.a returning 1, the subscription check runs and
				// the episode plays with no ad step.
				if(mode == 1 && androidx.appcompat.widget.p_2.a(userState)== 1){
					adHelper.checkSubscription();
					playStream(episode, position);
				} else if(episode.getEnableAdsUnlock() == 1){
					if(mode == 1 && androidx.appcompat.widget.p_2.a(userState)== 1){
						adHelper.checkSubscription();
						playStream(episode, position);
					}else{
						// Episodes with ads unlock set end here, in the dialog offering the
						// watch-ad and go-pro choices, with hasVideo true.
						showSubscribeDialog(position, episode, true);
					}
				}else{
					final AppSettings appSettings = settingsProvider;
					// Web-ad route: needs watch-ads-to-unlock set to 1, a mode other than 1 and
					// p_2.a returning 0. If the web view switch is off, the subscribe dialog is
					// used instead.
					if(appSettings.getSettings().getWatchAdsToUnlock() == 1 && mode != 1 && androidx.appcompat.widget.p_2.a(userState)== 0){
						if(appSettings.getSettings().getEnableWebview()== 1){
							final android.app.Dialog createDialog = android.support.v4.media.a_2.e(context, 1, R.layout.episode_webview, false);
							final android.view.WindowManager.LayoutParams params = androidx.appcompat.widget.q_2.c(0, createDialog.getWindow());
							com.amazon.device.ads.x_2.f(createDialog, params);
							// 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the
							// window from the bottom. These attributes are applied to the window
							// after show.
							params.gravity = 80;
							params.width = -1;
							params.height = -1;

							// Shows a web ad for ten seconds, then starts playback
							adTimer = new CountDownTimer(10000, 1000) {

								@SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"}) @Override
								public final void onTick(long millisUntilFinished) {
									// Loads the page on the first tick only; the flag stays true
									// until onFinish resets it.
									if (!getDialogHost().videoAdShown) {
										WebView webView = createDialog.findViewById(R.id.webViewVideoBeforeAds);
										webView.getSettings().setJavaScriptEnabled(true);
										webView.setWebViewClient(new WebViewClient());
										WebSettings settings = webView.getSettings();
										// With multiple windows and script-opened windows both
										// off, the page cannot open new windows by script.
										settings.setSupportMultipleWindows(false);
										settings.setJavaScriptCanOpenWindowsAutomatically(false);
										// A configured webview link wins. A null or empty link
										// falls back to the server base URL plus "webview".
										if (getDialogHost().settingsProvider.getSettings().getWebviewLink() != null && !getDialogHost().settingsProvider.getSettings().getWebviewLink().isEmpty()) {
											webView.loadUrl(getDialogHost().settingsProvider.getSettings().getWebviewLink());
										} else {
											webView.loadUrl(Constants.SERVER_BASE_URL + "webview");
										}
										getDialogHost().videoAdShown = true;
									}
								}

								@Override
								public final void onFinish() {
									// Dismisses the ad before playback starts, then resets the
									// flag so the next web ad loads its page again. The field is
									// then cleared so a later ad creates a fresh timer.
									createDialog.dismiss();
									playStream(episode, position);
									getDialogHost().videoAdShown = false;
									if (getDialogHost().adTimer != null) {
										getDialogHost().adTimer.cancel();
										getDialogHost().adTimer = null;
									}
								}
							}.start();
							createDialog.show();
							createDialog.getWindow().setAttributes(params);
						}else{
							showSubscribeDialog(position, episode, true);
						}
					}else if(appSettings.getSettings().getWatchAdsToUnlock() == 0 && mode == 0){
						// Free playback: watch-ads-to-unlock is 0 and mode is 0.
						playStream(episode, position);
					}else if(androidx.appcompat.widget.p_2.a(userState) == 1 && mode == 0){
						// Also plays with mode 0 when p_2.a returns 1, even with
						// watch-ads-to-unlock on.
						playStream(episode, position);
					}else{
						// Every other combination gets the premium-required toast. For example,
						// mode 1 with p_2.a returning 0, ads unlock 0 and watch-ads-to-unlock 1
						// fails the web-ad gate (mode is 1) and both mode-0 gates.
						ToastUtils.showPremiumRequired(context);
					}
				}
			}else{
				ToastUtils.showNoStreamAvailable(context);
			}
		}

		public final void showQueuePopup2(Episode episode, com.google.android.gms.cast.framework.CastSession castSession, String streamUrl) {
			String subtitle = episode.getName();
			String imageUrl = episode.getStillPath();
			// Example: animeTitle "Foo", season "2", episode 5 "Bar" gives "Foo : S02E5 : Bar",
			// because a one-character season gets the "S0" prefix.
			String title = animeTitle + " : " + (seasonNumber != null && seasonNumber.length() > 1 ? "S" : "S0") + seasonNumber + "E"+ episode.getEpisodeNumber() + " : " + episode.getName();

			MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
			movieMetadata
					.putString(MediaMetadata.KEY_TITLE, title);
			movieMetadata
					.putString(MediaMetadata.KEY_SUBTITLE, subtitle);
			movieMetadata
					.addImage(new WebImage(Uri.parse(imageUrl)));

			List<com.google.android.gms.cast.MediaTrack> tracks = new ArrayList<>();

			// The stream URL is the content id, with a buffered stream type, the episode metadata
			// and an empty track list.
			MediaInfo mediaInfo = new MediaInfo.Builder(streamUrl)
					.setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
					.setMetadata(movieMetadata).setMediaTracks(tracks)
					.build();
			RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
			// Without a remote client the popup never appears; the request is dropped after a log
			// line.
			if (remoteMediaClient == null) {
				Timber.tag("TAG").i("showQueuePopup(): null RemoteMediaClient");
				return;
			}
			CastQueueManager queueManager = CastQueueManager.getInstance(context);
			androidx.appcompat.widget.PopupMenu popup = new androidx.appcompat.widget.PopupMenu(context, binding.castAnchor);
			// A detached queue manager or an empty queue gets the detached menu; otherwise the
			// user gets the menu for adding to an existing queue.
			popup.getMenuInflater().inflate(queueManager.detached || queueManager.getCount() == 0 ?
					R.menu.detached_popup_add_to_queue : R.menu.popup_add_to_queue, popup.getMenu());

			// The media built above and the remote client are handed to the menu's listener
			// together with this holder.
			popup.setOnMenuItemClickListener(new com.applovin.exoplayer2.a.y_2(2, this, mediaInfo, remoteMediaClient));

			popup.show();
		}

		public final void playStream(final Episode episode, final int position)
		{
			// Fetched once per tap and may be null. It is consulted only after embed and hosted
			// links have been ruled out.
			final CastSession castSession = androidx.appcompat.widget.o_2.c(DialogHost.this.context);
			final AppSettings settingsProvider = DialogHost.this.settingsProvider;
			final Context context = DialogHost.this.context;
			// With the server picker on, each video's server name is listed and the pick goes to
			// StreamPickerListener. Otherwise only the first video is used on every route below.
			if(settingsProvider.getSettings().getServerDialogSelection() == 1){
				String[] serverNames = new String[episode.getVideos().size()];
				for(int i = 0; i< episode.getVideos().size(); i++){
					serverNames[i] = String.valueOf(((StreamLink) episode.getVideos().get(i)).getServer());
				}
				final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
				builder.setTitle(R.string.source_quality);
				builder.setCancelable(true);
				builder.setItems(serverNames, new StreamPickerListener(this, episode, castSession, position, 0));
				builder.show();
			}else {
				if (((StreamLink) episode.getVideos().get(0)).getHeader() != null && !((StreamLink) episode.getVideos().get(0)).getHeader().isEmpty()) {
					// Written to static fields; a link without them clears the values, so they do
					// not carry over to later playback of other episodes.
					PlayerConfig.header = ((StreamLink) episode.getVideos().get(0)).getHeader();
				} else {
					PlayerConfig.header = null;
				}
				if (((StreamLink) episode.getVideos().get(0)).getUserAgent() != null && !((StreamLink) episode.getVideos().get(0)).getUserAgent().isEmpty()) {
					PlayerConfig.userAgent = ((StreamLink) episode.getVideos().get(0)).getUserAgent();
				} else {
					PlayerConfig.userAgent = null;
				}
				// Embed links open EmbedActivity with the raw link under "link" and take no other
				// route.
				if (((StreamLink) episode.getVideos().get(0)).getEmbed() == 1) {
					Intent intent = new Intent(context, EmbedActivity.class);
					intent.putExtra("link", ((StreamLink) episode.getVideos().get(0)).getLink());
					context.startActivity(intent);
				} else {
					// Hosted links are resolved first. A fresh CastPlayerHelper gets the static
					// base URL and its callback before resolve is called, so the answer has a
					// handler when it arrives.
					if (((StreamLink) episode.getVideos().get(0)).getSupportedHosts() == 1) {
						streamResolver = new CastPlayerHelper(context);
						// The custom user agent is applied only when it is set and g_2.q returns
						// false; otherwise the static CastPlayerHelper.userAgent keeps its earlier
						// value.
						if (settingsProvider.getSettings().getCustomUserAgent() != null && !android.support.v4.media.session.g_2.q(settingsProvider)) {
							CastPlayerHelper.userAgent = androidx.appcompat.widget.p_2.d(settingsProvider, streamResolver);
						}
						CastPlayerHelper.baseUrl = Constants.SERVER_BASE_URL;
						streamResolver.callback = new EpisodeActionHolder(this) {
							@Override
							public final void onResolved(final ArrayList<QualityOption> streamFiltredUrls, boolean isFiltered) {
								// A filtered answer is listed by quality for the user to pick. A
								// null list gets a short "NULL" toast and nothing plays.
								if (isFiltered) {
									if (streamFiltredUrls != null) {
										CharSequence[] qualities = new CharSequence[streamFiltredUrls.size()];

										for (int i = 0; i < streamFiltredUrls.size(); i++) {
											qualities[i] = streamFiltredUrls.get(i).quality;

										}
										androidx.appcompat.app.AlertDialog.Builder builder2 = new androidx.appcompat.app.AlertDialog.Builder(getDialogHost().context, R.style.MyAlertDialogTheme);
										builder2.setTitle(getDialogHost().context.getString(R.string.select_qualities));
										builder2.setCancelable(true);
										builder2.setItems(qualities, new StreamPickerListener(this, episode, streamFiltredUrls, position, 1));
										builder2.show();

									} else {
										Toast.makeText(getDialogHost().context, "NULL", Toast.LENGTH_SHORT).show();
									}
								} else {

									// An unfiltered answer plays its first URL at once, paired
									// with the episode's first video. This needs at least one
									// entry.
									String streamUrl = streamFiltredUrls.get(0).url;
									launchPlayer(position, episode, (StreamLink) episode.getVideos().get(0), streamUrl);


								}
							}

							@Override
							public void onError() {
								Toast.makeText(getDialogHost().context, "Error", Toast.LENGTH_SHORT).show();
							}
						};
						streamResolver.resolve(((StreamLink) episode.getVideos().get(0)).getLink());
					} else if (castSession != null && castSession.isConnected()) {
						showQueuePopup2(episode, castSession, ((StreamLink) episode.getVideos().get(0)).getLink());
					} else {
						// With external players on, a bottom sheet offers external player rows, a
						// web cast row and the app's own player. Each row's listener receives this
						// episode and the sheet dialog.
						if (settingsProvider.getSettings().getEnableExternalPlayers() == 1) {
							final Dialog createDialog = android.support.v4.media.a_2.e(context, 1,
									R.layout.dialog_bottom_stream, false);
							final WindowManager.LayoutParams params = androidx.appcompat.widget.q_2.c(0,
									createDialog.getWindow());
							com.amazon.device.ads.x_2.f(createDialog, params);
							params.gravity = 80;
							params.width = -1;
							params.height = -1;

							LinearLayout vlc = createDialog.findViewById(R.id.vlc);
							LinearLayout mxPlayer = createDialog.findViewById(R.id.mxPlayer);
							LinearLayout easyplexPlayer = createDialog.findViewById(R.id.easyplexPlayer);
							LinearLayout webCast = createDialog.findViewById(R.id.webCast);

							vlc.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.b_2(1, this, episode, createDialog));
							mxPlayer.setOnClickListener(new MxPlayerClickListener(this, episode, createDialog, 0));
							webCast.setOnClickListener(new WebCastClickListener(this, episode, createDialog, 0));
							easyplexPlayer.setOnClickListener(new EasyPlexClickListener(this, episode, position, createDialog, 1));

							createDialog.show();
							createDialog.getWindow().setAttributes(params);
							androidx.appcompat.widget.q_2.k(createDialog, 0,
									createDialog.findViewById(R.id.bt_close), params);
						} else {
							// With external players off, the first video's raw link goes straight
							// to launchPlayer.
							String startUrl = ((StreamLink) episode.getVideos().get(0)).getLink();
							launchPlayer(position, episode, (StreamLink) episode.getVideos().get(0), startUrl);
						}
					}
				}
			}
		}

		public final void launchPlayer(int position, Episode episode, StreamLink streamLink, String url){
			// These values are stored on the shared settings object. A link without a header or
			// user agent clears the previous episode's values instead of inheriting them.
			if(streamLink.getHeader() != null && !streamLink.getHeader().isEmpty()){
				settingsProvider.getSettings().setPlayerHeader(streamLink.getHeader());
			} else {
				settingsProvider.getSettings().setPlayerHeader(null);
			}
			if(streamLink.getUserAgent() != null && !streamLink.getUserAgent().isEmpty()){
				settingsProvider.getSettings().setPlayerUserAgent(streamLink.getUserAgent());
			} else {
				settingsProvider.getSettings().setPlayerUserAgent(null);
			}
			// contentUrl holds the adapter's title. It is passed to the request and set as
			// playerItem.mediaTitle.
			String contentUrl = title;
			Integer intValue = androidx.activity.j_2.f(episode);
			String episodeTitle = episode.getName();
			String episodeIndex = String.valueOf(episode.getId());
			String queueid = String.valueOf(episode.getId());
			String episodePoster = episode.getStillPath();
			// Leaves out the anime title: season "1", episode 3 "Bar" gives "S01E3 : Bar", while
			// season "12" gives "S12E3 : Bar".
			String seasonName = (seasonNumber != null && seasonNumber.length() > 1 ? "S" : "S0") + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
			Intent intent = new Intent(context, EasyPlexMainPlayer.class);
			// Float.parseFloat and the two intValue calls need a numeric vote average and non-null
			// skip marks. Otherwise building the request throws before the player starts.
			intent.putExtra("easyplex_media_key", PlaybackRequest.create(mediaId, null, null, "anime",
					seasonName, url, episodePoster, null, intValue, seasonNumber, episodeIndex,  contentUrl, episodeTitle, sourceUrl, position, queueid, mode, streamLink.getHls(), subtitle, imageUrl, episode.getSkipStart().intValue(), episode.getSkipEnd().intValue(), category, animeTitle, Float.parseFloat(episode.getVoteAverage()), streamLink.getDrmUuid(), streamLink.getDrmLicenseUri(), streamLink.getDrmKey()));
			intent.putExtra("movie", movie);
			context.startActivity(intent);
			// Built after startActivity. userId is filled in only when the user has an id, so it
			// keeps the constructor's value otherwise.
			playerItem = new AnimeItem(mediaId, mediaId, imageUrl, seasonName, "","");

			if(userPrefs.getUser().getId() != null){
				playerItem.userId = String.valueOf(userPrefs.getUser().getId());
			}
			playerItem.setVoteAverage(Float.parseFloat(episode.getVoteAverage()));
			playerItem.serieName = animeTitle;
			playerItem.setPosterPath(imageUrl);
			playerItem.setTitle(seasonName);
			playerItem.setBackdropPath(episode.getStillPath());
			playerItem.episodeNumber = episode.getEpisodeNumber();
			playerItem.mediaTitle = contentUrl;
			playerItem.mediaType = "anime";
			playerItem.setMediaId(mediaId);
			playerItem.position = position;
			playerItem.episodeId = (String.valueOf(episode.getId()));
			playerItem.episodeName = (episode.getName());
			playerItem.episodeTmdb = (String.valueOf(episode.getId()));
			playerItem.serieId = mediaId;
			playerItem.seasonNumber = seasonNumber;
			playerItem.sourceUrl = sourceUrl;
			playerItem.setSubtitle(subtitle);
			playerItem.setMode(mode);

			// The action built from this holder runs on an io thread through
			// CompletableFromAction. Its disposable joins the adapter's set, so detaching the list
			// disposes it if it is still pending.
			HolderAction holderAction = new HolderAction(this, 7);
			Disposable disposable = new CompletableFromAction(holderAction)
					.subscribeOn(Schedulers.io())
					.subscribe();
			disposables.add(disposable);
		}

		public final void showSubscribeDialog(final int position, final Episode episode, boolean hasVideo)
		{
			// Records the episode in currentDownload before the dialog opens, as
			// handleEpisodeClick does.
			currentDownload = new DownloadItem(String.valueOf(episode.getId()), String.valueOf(episode.getId()), episode.getStillPath(), animeTitle + " : " + (seasonNumber != null && seasonNumber.length() > 1 ? "S" : "S0") + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName(), episode.getBackdropPath());
			final Dialog createDialog = new Dialog(context);
			final WindowManager.LayoutParams params = androidx.appcompat.widget.q_2.c(0,
					androidx.activity.j_2.d(createDialog, 1, R.layout.dialog_subscribe, false));
			com.amazon.device.ads.x_2.f(createDialog, params);
			// The same bottom, full-size window layout as the web-ad dialog, applied after show.
			params.gravity = 80;
			params.width = -1;
			params.height = -1;
			// hasVideo is true from the play path and false from onDownloadClick, and it goes with
			// the episode and position to the watch-ad listener.
			createDialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdClickListener(this, episode, position, hasVideo, createDialog));
			createDialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ClickDispatcher(1, this, createDialog));
			createDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(createDialog, 1));
			createDialog.show();
			createDialog.getWindow().setAttributes(params);
		}

		/**
		 * Gives anonymous classes inside the holder, where this is the timer or the resolver
		 * callback, a way back to the adapter.
		 */
		final DialogHost getDialogHost(){
			return DialogHost.this;
		}

		/** The row's play button again, as the reward listeners call it. */
		public final void playEpisodeStream(final Episode episode, final int position) {
			playStream(episode, position);
		}

		/** A chosen link of the episode straight to the player, as the sheet's EasyPlex row does. */
		public final void playEpisodeStream(int position, Episode episode, StreamLink streamLink, String url) {
			launchPlayer(position, episode, streamLink, url);
		}

		/** The mini-play dialog's play button: the same gates and routing as the row's. */
		public final void loadStream(final Episode episode, final int position) {
			playStream(episode, position);
		}

		/** A quality picked for one of the episode's videos: it plays in the app's player. */
		public final void onQualitySelected(int position, Episode episode, StreamLink streamLink, String url) {
			launchPlayer(position, episode, streamLink, url);
		}

		/** A server picked for the episode, with its first quality: it plays in the app's player. */
		public final void onServerSelected(int position, Episode episode, StreamLink streamLink, String url) {
			launchPlayer(position, episode, streamLink, url);
		}

		/** Sends a picked quality of the episode to the connected cast device. */
		public final void castEpisode(Episode episode, CastSession castSession, String streamUrl) {
			showQueuePopup2(episode, castSession, streamUrl);
		}

		public final void onDownloadClick(final Episode episode, final int position){
			DialogHost.this.currentDownload = new DownloadItem(String.valueOf(episode.getId()), String.valueOf(episode.getId()), episode.getStillPath(), animeTitle + " : " + (seasonNumber != null && seasonNumber.length() > 1 ? "S" : "S0") + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName(), episode.getBackdropPath());
			// The download mode is matched by exact string, null-safe. A null or unknown mode
			// makes the tap do nothing beyond updating currentDownload.
			final String downloadMode = settingsProvider.getSettings().getDownloadMode();
			if("Free".equals(downloadMode)){
				pickStream(DialogHost.this, episode);
			}else if("PremuimOnly".equals(downloadMode)){
				// Both premium branches need p_2.a to return 1 with mode 0 or 1. For example, mode
				// 2 with p_2.a returning 1 still falls to the premium toast.
				if(mode == 1 && androidx.appcompat.widget.p_2.a(userPrefs) == 1){
					interstitialHelper.checkSubscription();
					pickStream(DialogHost.this, episode);
				}else if(mode == 0 && androidx.appcompat.widget.p_2.a(userPrefs) == 1){
					interstitialHelper.checkSubscription();
					pickStream(DialogHost.this, episode);
				}else{
					ToastUtils.showPremiumRequired(context);
				}
			}else if("WithAdsUnlock".equals(downloadMode)){
				if(mode == 1 && androidx.appcompat.widget.p_2.a(userPrefs) == 1){
					interstitialHelper.checkSubscription();
					pickStream(DialogHost.this, episode);
				}else if(mode == 0 && androidx.appcompat.widget.p_2.a(userPrefs) == 1){
					interstitialHelper.checkSubscription();
					pickStream(DialogHost.this, episode);
				}else{
					// In ads-unlock mode the subscribe dialog opens with hasVideo false, which
					// marks the download path.
					showSubscribeDialog(position, episode, false);
				}
			}
		}
	}

	/**
	 * The resolver's answer for a link picked to download: one quality goes straight to the
	 * download options, several are offered in a list first.
	 */
	public static final class DownloadOptionsQualityCallback implements CastPlayerHelper.CastSourceCallback {
		public final DialogHost val$d;
		public final Episode episode;
		public final StreamLink stream;
		public final List<StreamLink> sources;
		public final int index;

		public DownloadOptionsQualityCallback(DialogHost dialogHost, Episode episode, List<StreamLink> sources, int index) {
			this.val$d = dialogHost;
			this.episode = episode;
			this.sources = sources;
			this.index = index;
			// The chosen stream is taken from sources at construction, so index must be valid when
			// the callback is built, not just when it fires.
			this.stream = sources.get(index);
		}

		@Override
		public final void onResolved(ArrayList<QualityOption> qualities, boolean multipleQualities) {
			// A null or empty answer is treated as an error and shows the error toast.
			if (qualities == null || qualities.isEmpty()) {
				onError();
				return;
			}
			if (!multipleQualities) {
				val$d.showDownloadOptions(episode, qualities.get(0).url, stream);
				return;
			}
			String[] labels = new String[qualities.size()];
			for (int i = 0; i < qualities.size(); i++) {
				// Each row shows the entry's quality, falling back to its label when quality is
				// null.
				labels[i] = qualities.get(i).quality != null ? qualities.get(i).quality : qualities.get(i).label;
			}
			final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(val$d.context, R.style.MyAlertDialogTheme);
			builder.setTitle(val$d.context.getString(R.string.select_qualities));
			builder.setCancelable(true);
			// The listener gets the qualities plus the full source list and index, so a pick can
			// still be matched to the stream it came from.
			builder.setItems(labels, new DialogItemClickListener(this, episode, qualities, sources, index));
			builder.show();
		}

		@Override
		public final void onError() {
			Toast.makeText(val$d.context, "Error", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Static, so it takes the adapter explicitly. With separate downloads on, only the episode's
	 * download links are offered, and a null or empty list shows the no-download toast even if
	 * videos exist; otherwise the video links are used.
	 */
	public static void pickStream(final DialogHost dialogHost, final Episode episode)
	{
		final int separateDownload = dialogHost.settingsProvider.getSettings().getSeparateDownload();
		final Context context = dialogHost.context;
		if(separateDownload == 1){
			if(episode.getDownloads() != null && !episode.getDownloads().isEmpty()){
				dialogHost.showQualityDialog(episode, episode.getDownloads());
				return;
			}
			ToastUtils.showToast(context, context.getString(R.string.about_no_stream_download));
			return;
		}
		if(episode.getVideos() != null && !episode.getVideos().isEmpty()){
			dialogHost.showQualityDialog(episode, episode.getVideos());
			return;
		}
		ToastUtils.showToast(context, context.getString(R.string.about_no_stream_download));
	}

	/**
	 * Loads only when no ad is held, so repeated preloads do not start a second request. A failed
	 * load leaves the field null, so a later call tries again.
	 */
	public final void loadRewardedAd() {
		if (rewardedAd == null) {
			AdRequest request = new AdRequest.Builder().build();
			String DAU = settingsProvider.getSettings().getAdUnitIdRewarded();
			RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback() {

				@Override
				public final void onAdFailedToLoad(LoadAdError loadAdError) {
					rewardedAd = null;
				}

				@Override
				public final void onAdLoaded(RewardedAd rewardedAd2) {
					rewardedAd = rewardedAd2;
				}
			};
			RewardedAd.load(context, DAU, request, loadCallback);
		}
	}

	/**
	 * Bottom sheet with three download routes. Two rows get the URL and the episode; the in-app
	 * row also gets the stream link.
	 */
	public final void showDownloadOptions(final Episode episode, final String url, final StreamLink stream)
	{
		final Dialog createDialog = new Dialog(context);
		final WindowManager.LayoutParams params = androidx.appcompat.widget.q_2.c(0,
				androidx.activity.j_2.d(createDialog, 1, R.layout.dialog_download_options, false));
		com.amazon.device.ads.x_2.f(createDialog, params);
		params.gravity = 80;
		params.width = -1;
		params.height = -1;
		final LinearLayout viewById = (LinearLayout) createDialog.findViewById(R.id.withAdm);
		final LinearLayout viewById2 = (LinearLayout) createDialog.findViewById(R.id.withApp);
		final LinearLayout viewById3 = (LinearLayout) createDialog.findViewById(R.id.with1DM);
		viewById.setOnClickListener(new AdmClickListener(this, url, episode, (android.app.Dialog) createDialog, 1));
		viewById3.setOnClickListener(new OneDmClickListener(this, url, episode, (android.app.Dialog) createDialog, 1));
		viewById2.setOnClickListener(new SourceClickListener(this, episode, url, stream, createDialog, 0));
		createDialog.show();
		createDialog.getWindow().setAttributes(params);
		createDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(createDialog, 1));
		createDialog.show();
		createDialog.getWindow().setAttributes(params);
	}

	public final void startDownload(final Episode episode, final String url, final StreamLink stream)
	{

		final String season = seasonNumber;
		final String episodeLabel = (season != null && season.length() > 1 ? "S" : "S0") + season + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
		final Context context = DialogHost.this.context;
		// The adapter's context must be a FragmentActivity for this cast and the fragment lookup.
		final FragmentActivity activity = (FragmentActivity) context;
		final FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
		final DownloadDialog downloadDialog = (DownloadDialog) supportFragmentManager.findFragmentByTag("add_download_dialog");
		final MediaItem movie = DialogHost.this.movie;
		// An add-download dialog already in the fragment manager stops a second one from opening.
		// The saved item below is still rebuilt, and its background action still runs.
		if(downloadDialog == null){
			final Intent intent = activity.getIntent();
			DownloadParams initParams = null;
			// Parameters passed in the activity intent under "init_params" take priority. Only
			// null fields are filled below, and fields already set are left as they are.
			if(intent != null){
				initParams = intent.getParcelableExtra("init_params");
			}

			DownloadParams params = initParams;
			if(initParams == null){
				params = new DownloadParams();
			}
			final String folderName = android.support.v4.media.session.f_2.h("S0", season, "E").append(episode.getEpisodeNumber()).append(" : ").append(episode.getName()).toString();
			String fileName = android.support.v4.media.session.f_2.h("S0", season, "E").append(episode.getEpisodeNumber()).append("_").append(episode.getName()).toString();
			final SettingsRepository downloadSettings = new SettingsRepository(context);
			// Reads the default preferences file by name, in mode 0 (private).
			final SharedPreferences defaultSharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
			if(params.url == null){
				params.url = url;
			}
			if(params.type == null){
				params.type = "anime";
			}
			if(params.fileName == null){
				// Only letters, digits, underscore and hyphen are kept; a name such as "S01E3_Bar
				// Baz!" becomes "S01E3_BarBaz".
				params.fileName = fileName.replaceAll("[^a-zA-Z0-9_-]", "");
			}
			// The stream's user agent and header fill userAgent and referer only when they are
			// non-empty and not already set.
			if(stream.getUserAgent() != null && !stream.getUserAgent().isEmpty()){
				if(params.userAgent == null){
					params.userAgent = stream.getUserAgent();
				}
			}
			if(stream.getHeader() != null && !stream.getHeader().isEmpty()){
				if(params.referer == null){
					params.referer = stream.getHeader();
				}
			}
			if(params.mediaId == null){
				params.mediaId = String.valueOf(episode.getId());
			}
			if(params.mediaName == null){
				params.mediaName = (movie.getName() + " : " + folderName);
			}
			if(params.mediaBackdrop == null){
				params.mediaBackdrop = episode.getStillPath();
			}
			if(params.dirPath == null){
				params.dirPath = Uri.parse(downloadSettings.getSaveDir());
			}
			if(params.retry == null){

				// Defaults when a preference is absent: retry true, replace false, unmetered-only
				// false and one piece.
				params.retry = defaultSharedPreferences.getBoolean(context.getString(R.string.add_download_retry_flag), true);
			}
			if(params.replaceFile == null){

				params.replaceFile = defaultSharedPreferences.getBoolean(context.getString(R.string.add_download_replace_file_flag), false);
			}
			if(params.unmeteredConnectionsOnly == null){
				params.unmeteredConnectionsOnly = defaultSharedPreferences.getBoolean(context.getString(R.string.add_download_unmetered_only_flag), false);
			}
			if(params.numPieces == null){
				params.numPieces = defaultSharedPreferences.getInt(context.getString(R.string.add_download_num_pieces),1);
			}

			final DownloadDialog newDialog = DownloadDialog.newInstance(params);
			newDialog.show(supportFragmentManager, "add_download_dialog");
		}
		final DownloadItem downloadItem = new DownloadItem(String.valueOf(episode.getId()),String.valueOf(episode.getId()), episode.getStillPath(),episodeLabel,"");
		currentDownload = downloadItem;
		currentDownload.setTmdbId(String.valueOf(episode.getId()));
		currentDownload.setPosterPath(imageUrl);
		currentDownload.setTitle(episodeLabel);
		currentDownload.setName(episodeLabel);
		currentDownload.setBackdropPath(episode.getStillPath());
		currentDownload.episodeNumber = (episode.getEpisodeNumber());
		currentDownload.mediaTitle = (title);
		currentDownload.resumePosition = 0;
		currentDownload.mediaType = "anime";
		currentDownload.setMediaId(mediaId);
		currentDownload.episodeId = String.valueOf(episode.getId());
		currentDownload.episodeName = (episode.getName());
		currentDownload.episodeTmdb = String.valueOf(episode.getId());
		currentDownload.serieId = mediaId;
		currentDownload.serieName = (animeTitle);
		currentDownload.setOverview(episode.getOverview());
		currentDownload.seasonNumber = season;
		currentDownload.mediaTitle = (title);
		currentDownload.sourceUrl = sourceUrl;
		currentDownload.setSubtitle(subtitle);
		currentDownload.setMode(mode);
		currentDownload.setAirDate(episode.getAirDate());
		currentDownload.setSkipStart(episode.getSkipStart());
		currentDownload.setSkipEnd(episode.getSkipEnd());
		currentDownload.category = (category);
		// setOverview is called twice; this later call wins, so the item keeps the movie's
		// overview rather than the episode's.
		currentDownload.setOverview(movie.getOverview());


		// The action built from this adapter runs on an io thread, and its disposable joins
		// disposables so that detaching the list disposes it.
		MultiCallback multiCallback = new MultiCallback(this, 8);
		Disposable disposable = new CompletableFromAction(multiCallback)
				.subscribeOn(Schedulers.io())
				.subscribe();
		disposables.add(disposable);
	}

	@SuppressLint("StaticFieldLeak")
	public final void showQualityDialog(final Episode episode, final List<StreamLink> list)
	{
		// Labels each link by its server name; the pick goes to QualityClickListener together with
		// the full list and the episode.
		final String[] items = new String[list.size()];
		for (int i = 0; i < list.size(); i++) {
			items[i] = String.valueOf(list.get(i).getServer());
		}
		final androidx.appcompat.app.AlertDialog.Builder mAlertDialog = new androidx.appcompat.app.AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
		mAlertDialog.setTitle(R.string.select_quality);
		mAlertDialog.setCancelable(true);
		mAlertDialog.setItems(items, new QualityClickListener(0, this, list, episode));
		mAlertDialog.show();
	}

	@Override
	public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int i)
	{
		final EpisodeViewHolder episodeViewHolder = (EpisodeViewHolder) holder;
		final Episode episode = (Episode) this.getItem(i);
		final DialogHost host = episodeViewHolder.getDialogHost();
		final Context context = host.context;

		final DownloadItemBinding binding = episodeViewHolder.binding;
		MediaUtils.loadImage(context, binding.episodeImage, episode.getStillPath());
		// For example, episode 3 named "Bar" shows "3 - Bar".
		final String string = episode.getEpisodeNumber() + " - " + episode.getName();
		binding.episodeTitle.setText(string);
		binding.episodeOverview.setText(episode.getOverview());
		// Runs on the first bind after adsLoaded was cleared, not once per row, so it fires again
		// each time a row leaves the window.
		if (!host.adsLoaded) {
			String rewardedNetwork = host.settingsProvider.getSettings().getDefaultRewardedNetworkAds();
			final Context context2 = host.context;
			// The default network name is compared with string resources, and only the first match
			// is preloaded. With no match nothing is preloaded, but loadRewardedAd below still
			// runs.
			if (context2.getString(R.string.appnext).equals(rewardedNetwork)) {
				Appnext.init(context2);
				RewardedVideo rewardedVideo = new RewardedVideo(context2, host.settingsProvider.getSettings().getAppNextPlacementId());
				host.appnextAd = rewardedVideo;
				rewardedVideo.loadAd();
			} else if (context2.getString(R.string.vungle).equals(rewardedNetwork)) {
				Vungle.loadAd(host.settingsProvider.getSettings().getVunglePlacementId(), new VungleLoadCallback());
			} else if (context2.getString(R.string.applovin).equals(rewardedNetwork)) {
				// This cast and the ones below need the adapter's context to be
				// AnimeDetailsActivity.
				host.applovinAd = MaxRewardedAd.getInstance(host.settingsProvider.getSettings().getApplovinRewardUnitId(), (AnimeDetailsActivity) context2);
				host.applovinAd.loadAd();
			} else if (android.support.v4.media.session.g_2.r(host.settingsProvider, context2.getString(R.string.appodeal))) {
				if (host.settingsProvider.getSettings().getAppodealAppKey() != null) {
					Appodeal.initialize((AnimeDetailsActivity) context2, host.settingsProvider.getSettings().getAppodealAppKey(), 128);
				}
			} else if (android.support.v4.media.session.g_2.r(host.settingsProvider, context2.getString(R.string.unityads))) {
				UnityAds.load(host.settingsProvider.getSettings().getUnityPlacementId(), new UnityLoadListener());
			}
			host.adsLoaded = true;
			// Also true when no value is stored, since getString then returns the default. In
			// either case the activity finishes.
			if (host.prefs.getString(AppConfig.getPrefKey(), AppConfig.getDefaultValue()).equals(AppConfig.getDefaultValue())) {
				((AnimeDetailsActivity) context2).finish();
			}
			host.loadRewardedAd();
		}

		// A recycled holder may still observe its previous episode's download, so that observer is
		// removed before a new one is attached.
		if(episodeViewHolder.downloadLiveData != null){
			episodeViewHolder.downloadLiveData.removeObserver(episodeViewHolder.downloadObserver);
			episodeViewHolder.downloadLiveData = null;
		}
		// With resume-offline on, the row gets live updates tied to the activity's lifecycle. With
		// it off, there is a single fetch on an io thread, delivered on the main thread.
		if(host.settingsProvider.getSettings().getResumeOffline() == 1){
			episodeViewHolder.downloadLiveData = host.animeRepository.observeDownload(episode.getId());
			episodeViewHolder.downloadObserver = new DataObserver(0, episodeViewHolder, episode);
			episodeViewHolder.downloadLiveData.observe(((AnimeDetailsActivity) host.context), episodeViewHolder.downloadObserver);
		}else{
			host.animeRepository.fetchDownload(String.valueOf(episode.getId()), host.settingsProvider.getSettings().apiKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DownloadProgressObserver2(episodeViewHolder, episode));
		}

		binding.playEpisode.setOnClickListener(new ActionClickListener(episodeViewHolder, episode, i, 0));

		// Only the icon changes; the download listener below is attached in both cases.
		if(host.settingsProvider.getSettings().getEnableDownload() == 0){
			binding.downloadButton.setImageResource(R.drawable.ic_notavailable);
		}

		binding.downloadButton.setOnClickListener(new DownloadClickListener(episodeViewHolder, episode, i));
		binding.episodeMenu.setOnClickListener(new EpisodeMenuClickListener(episodeViewHolder, episode, i, 0));
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int viewType)
	{
		final LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
		final int layoutId = DownloadItemBinding.layoutId;
		final DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
		// Inflates row_seasons2 and treats the result as DownloadItemBinding, so that layout must
		// produce this binding class.
		DownloadItemBinding itemBinding = (DownloadItemBinding) androidx.databinding.DataBindingUtil.inflate(from, R.layout.row_seasons2
				, viewGroup, false, null);
		return new EpisodeViewHolder(itemBinding);
	}

	@Override
	public final void onDetachedFromRecyclerView(final RecyclerView recyclerView)
	{
		super.onDetachedFromRecyclerView(recyclerView);
		// clear disposes pending tasks but, unlike dispose, lets the set accept new tasks if the
		// adapter is attached again.
		disposables.clear();
		// Reset so that a reattached list preloads ads again on its next bind.
		adsLoaded = false;
	}

	@Override
	public final void onViewDetachedFromWindow(final RecyclerView.ViewHolder holder)
	{
		super.onViewDetachedFromWindow((EpisodeViewHolder) holder);
		// Resets adsLoaded whenever any row leaves the window; pending persist tasks keep running.
		adsLoaded = false;
	}
}
