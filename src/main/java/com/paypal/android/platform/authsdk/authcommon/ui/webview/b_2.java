/*
 * Routes LiveData updates to one of many screen-specific handlers, chosen by an integer kind fixed
 * at construction together with the object the handler acts on. LiveData calls onChanged with each
 * new value, which switches on the kind and casts both the stored target and the incoming value to
 * the types that branch expects. Kinds 0 to 14 hand the pair to static methods on the target's own
 * class, while 15 to 25 and the default branch update views, adapters and dialogs inline. Some
 * branches also start RxJava requests on a view model, and those requests feed other LiveData that
 * more observers handle. Because nothing checks the pairing, whoever constructs an instance must
 * match the target's runtime type to the kind, or the first update fails with a
 * ClassCastException.
 */
package com.paypal.android.platform.authsdk.authcommon.ui.webview;

import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import timber.log.Timber;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amazon.device.ads.x_2;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.appodeal.ads.c6_2;
import com.facebook.login.widget.c_2;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.paypal.pyplcheckout.ui.feature.addcard.view.customview.PayPalAddCardNoFIHeader;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardLoadingState;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.AddressFieldLabels;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressReviewView;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsTermsFooterLink;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsToggle;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaTermsFooterState;
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;
import com.paypal.pyplcheckout.ui.feature.home.activities.PYPLHomeActivity;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCurrencyConversionView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalExpandedCartDetails;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalTopBannerView;
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;
import com.stripe.android.paymentsheet.PaymentOptionResult;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;
import com.stripe.android.paymentsheet.paymentdatacollection.ComposeFormDataCollectionFragment;
import com.pritavan.R;
import com.pritavan.ui.animes.AnimeDetailsActivity;
import com.pritavan.ui.downloadmanager.core.exception.HttpException;
import com.pritavan.ui.payment.Payment;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;
import com.pritavan.ui.player.activities.PagedListBinder;
import com.pritavan.ui.player.activities.PlayerListLoader;
import com.pritavan.ui.streaming.StreamingetailsActivity;
import com.pritavan.ui.upcoming.UpcomingTitlesActivity;
import com.pritavan.ui.viewmodels.AnimeViewModel;
import com.pritavan.ui.viewmodels.LoginViewModel;

import io.reactivex.Single;

import java.io.IOException;
import java.net.ConnectException;
import java.net.MalformedURLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.ui.listeners.ActionClickListener5;
import app.ui.listeners.AdLoadFailureListener;
import app.ui.listeners.AnimeDetailsObserver;
import app.ui.listeners.AnimeItemSelectedListener;
import app.ui.listeners.ClickDispatcher2;
import animeui.DetailsClickListener;
import animeui.EpisodeListHolder;
import app.ui.listeners.NativeAdListener;
import app.ui.listeners.ScrollColorListener;
import animeui.StreamDialogAction;

import billing.PaymentResult;

import categories.CategoryList;
import app.categories.Category;

import categoryui.FilterFragment;
import categoryui.FilterSelectedListener;
import grid.MediaGridFragment;
import categoryui.ListHolder;

import callbacks.ValueSetter;
import handlers.ErrorConsumer;

import data.AnimeRepository;
import data.MediaRepository;

import databinding.AnimeDetailsBinding;

import downloads.DownloadDialog;
import downloads.DownloadViewModel;

import app.media.MediaItem;
import media.MediaEntry;

import app.observers.DispatchingObserver;

import app.player.ads.PlayerScreen;


import related.RelatedAdapter;

import app.models.HomeResponse;


import seasons.MediaSeasons;

import subtitles.NamedItem;

import settings.AppSettings;

import app.episodes.StreamLink;

import profile.TwitterProfile;

import app.upcoming.UpcomingItem;

import utils.SpacingItemDecoration;
import utils.Tools;

import videos.VideosAdapter;


import androidx.paging.PagedList;


/**
 * Single observer class shared by many LiveData observers; {@code a} selects which handler runs.
 */
public final class b_2 implements Observer {
    /**
     * Branch selector read on every update; values 0 to 25 have their own case, and any other
     * value, including negatives, falls through to the default UpcomingTitlesActivity handler.
     */
    public final int a;
    /**
     * The object each handler works on, such as a view, fragment, activity or dialog. Its runtime
     * type must be the one the case for a casts to.
     */
    public final Object b_5;

    /**
     * Stores the pair without checking it, so a mismatched kind and target only shows up when the
     * first value arrives and a cast fails.
     */
    public b_2(Object target, int type) {
        this.a = type;
        this.b_5 = target;
    }

    /**
     * Copies both final fields into locals, then runs exactly one branch per delivered value;
     * every branch returns without passing anything back to LiveData.
     */
    @Override
    public final void onChanged(Object optional) {
        int kind = this.a;
        Object context = this.b_5;
        switch (kind) {
            // Each case up to 14 casts the value to the type that class's static handler takes and
            // passes it on with the target. A null value passes through these casts, so null
            // handling is left to each handler.
            case 0:
                WebViewFragment.n((WebViewFragment) context, (Boolean) optional);
                return;
            case 1:
                PayPalAddCardNoFIHeader.a((PayPalAddCardNoFIHeader) context, (AddCardLoadingState) optional);
                return;
            case 2:
                PayPalNewShippingAddressReviewView.g((PayPalNewShippingAddressReviewView) context, (AddressFieldLabels) optional);
                return;
            case 3:
                PayPalBillingAgreementsTermsFooterLink.a((PayPalBillingAgreementsTermsFooterLink) context, (BaTermsFooterState) optional);
                return;
            case 4:
                PayPalBillingAgreementsToggle.b((PayPalBillingAgreementsToggle) context, (Boolean) optional);
                return;
            case 5:
                PayPalConversionRateInfoView.d((PayPalConversionRateInfoView) context, (String) optional);
                return;
            case 6:
                PYPLHomeActivity.q((PYPLHomeActivity) context, (Boolean) optional);
                return;
            case 7:
                PayPalContinueButton.f((PayPalContinueButton) context, (Boolean) optional);
                return;
            case 8:
                PayPalCurrencyConversionView.e((PayPalCurrencyConversionView) context, (Boolean) optional);
                return;
            case 9:
                PayPalExpandedCartDetails.j((PayPalExpandedCartDetails) context, (Boolean) optional);
                return;
            case 10:
                PayPalSnappingRecyclerView.g((PayPalSnappingRecyclerView) context, (Boolean) optional);
                return;
            case 11:
                PayPalTopBannerView.f((PayPalTopBannerView) context, (Boolean) optional);
                return;
            case 12:
                HomeFragment.o((HomeFragment) context, (Boolean) optional);
                return;
            case 13:
                PaymentOptionsActivity.D((PaymentOptionsActivity) context, (PaymentOptionResult) optional);
                return;
            case 14:
                ComposeFormDataCollectionFragment.m((ComposeFormDataCollectionFragment) context, (Boolean) optional);
                return;
            // Fills the anime details screen from the delivered MediaItem, then starts follow-up
            // requests and wires every button. Later steps depend on the id, views and trailer id
            // parsing as integers.
            case 15: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) context;
                MediaItem animeDetails = (MediaItem) optional;
                // Keeps a MediaEntry on the activity built from the item's id (passed for both of
                // the first two arguments), image and title.
                activity.anime = new MediaEntry(animeDetails.getId(), animeDetails.getId(), animeDetails.getImage(), animeDetails.getTitle());
                String image = animeDetails.getImage();
                // Loads the backdrop as a bitmap, centre-cropped, with a colour placeholder while
                // loading and a cross-fade on arrival. DiskCacheStrategy.ALL caches both the
                // source and the transformed image on disk.
                Glide.with(activity.getApplicationContext()).asBitmap().load(image).centerCrop()
                        .placeholder(R.color.fragment_content_detail_overlay_end).diskCacheStrategy(DiskCacheStrategy.ALL).transition(BitmapTransitionOptions.withCrossFade()).into(activity.binding.backdropImage);
                String title = animeDetails.getTitle();
                activity.binding.titleText.setText(title);
                // The seasons block runs only for a non-null, non-empty list. The count is taken
                // before any "Specials" entry is removed, so three seasons including one named
                // "Specials" show "Seasons: 3" while the spinner lists two.
                if (animeDetails.getSeasons() != null && !animeDetails.getSeasons().isEmpty()) {
                    int size = animeDetails.getSeasons().size();
                    activity.binding.seasonsCountText.setText("Seasons: " + size);
                    // Removal goes through the iterator because removing from the list inside the
                    // loop would throw ConcurrentModificationException. It changes the item's own
                    // seasons list in place, so anything else holding that list sees the shorter
                    // version.
                    Iterator<MediaSeasons> it = animeDetails.getSeasons().iterator();
                    while (it.hasNext()) {
                        MediaSeasons next = it.next();
                        if (next.getName().equals("Specials")) {
                            it.remove();
                        }
                    }
                    activity.binding.seasonsSpinner.setItem(animeDetails.getSeasons());
                    activity.binding.seasonsSpinner.setSelection(0);
                    // The listener receives the item itself so that a season choice can be
                    // resolved against the already filtered list.
                    activity.binding.seasonsSpinner.setOnItemSelectedListener(new AnimeItemSelectedListener(activity, animeDetails));
                }
                String releaseDate = animeDetails.getReleaseDate();
                TextView textView = activity.binding.releaseYearText;
                // A non-blank date is parsed as year-month-day and shown as the year alone, so
                // "2021-07-15" becomes "2021". A parse failure is only logged, which leaves
                // whatever text the view already held. A null or blank date clears the text.
                if (releaseDate != null && !releaseDate.trim().isEmpty()) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy");
                    try {
                        textView.setText(simpleDateFormat2.format(simpleDateFormat.parse(releaseDate)));
                    } catch (ParseException e) {
                        Timber.d("%s", new Object[]{Arrays.toString(e.getStackTrace())});
                    }
                } else {
                    textView.setText("");
                }
                String description = animeDetails.getDescription();
                activity.binding.overviewText.setText(description);
                // The same rating drives the numeric text and the bar. The bar gets half the
                // value, so a rating of 7.6 fills 3.8 stars, which matches a ten-point score on a
                // five-star bar.
                float rating = animeDetails.getRating();
                activity.binding.ratingText.setText(String.valueOf(rating));
                activity.binding.ratingBar.setRating(rating / 2);
                // Each category overwrites the text and the activity title set by the one before,
                // so both end up holding the name of the last category. An empty list leaves both
                // unchanged.
                Iterator<Category> it2 = animeDetails.getCategories().iterator();
                while (it2.hasNext()) {
                    Category next2 = it2.next();
                    activity.binding.genreText.setText(next2.getName());
                    activity.title = next2.getName();
                }
                activity.binding.backButton.setOnClickListener(new c_2(activity, 5));
                String views = animeDetails.getViews();
                TextView textView2 = activity.binding.viewsText;
                StringBuilder sb = new StringBuilder();
                sb.append(activity.getString(R.string.views));
                // The views string must be a plain integer. A null or non-numeric value makes
                // Integer.parseInt throw NumberFormatException, which ends the handler before any
                // later step runs.
                sb.append(Tools.getViewsFormat(Integer.valueOf(Integer.parseInt(views))));
                textView2.setText(sb.toString());
                // The id is parsed again here for the details request and throws the same way if
                // it is not numeric.
                int parseInt = Integer.parseInt(animeDetails.getId());
                AnimeViewModel animeViewModel = activity.viewModel;
                String token = animeViewModel.settingsManager.getSettings().token;
                // The details request uses the token from the current settings. It subscribes on
                // the io scheduler and delivers its result on the Android main thread, so the
                // consumers can touch LiveData and views.
                Single<HomeResponse> detailsRequest = animeViewModel.animeRepository.api.getAnimeDetails(parseInt, token);
                Scheduler scheduler = Schedulers.io();
                Single mainRequest = detailsRequest.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
                MutableLiveData<HomeResponse> animeData = animeViewModel.anime;
                ValueSetter onSuccess = new ValueSetter(animeData, 0);
                com.paypal.pyplcheckout.ui.feature.home.customviews.b_2 onError =
                        new com.paypal.pyplcheckout.ui.feature.home.customviews.b_2(animeViewModel, 10);
                // ConsumerSingleObserver joins the success and error consumers into one observer
                // that is also a Disposable. Adding it to the view model's compositeDisposable
                // lets the view model cancel the call when it clears that container.
                ConsumerSingleObserver detailsObserver = new ConsumerSingleObserver<>(onSuccess, onError);
                mainRequest.subscribe(detailsObserver);
                animeViewModel.compositeDisposable.add(detailsObserver);
                // The details response arrives through the view model's anime LiveData, which a
                // separate observer of kind 15 handles. The lifecycle owner is the activity, so
                // delivery stops once the activity is destroyed.
                activity.viewModel.anime.observe(activity, new DispatchingObserver(activity, 15));
                // A trailer source of "IMDB" means the trailers are fetched by trailer id with the
                // API key. Any other source uses the videos already in the item. The adapter's
                // boolean flag and isImdb are set together in each branch: false here and true in
                // the other.
                if (activity.settings.getSettings().getTrailerSource().equals("IMDB")) {
                    if (animeDetails.getTrailerId() != null) {
                        activity.isImdb = false;
                        activity.adapter = new VideosAdapter(activity.settings, activity, false);
                        AnimeViewModel trailerViewModel = activity.viewModel;
                        // The trailer id must also be numeric. Nothing at all happens in this
                        // branch when the item has no trailer id, so the videos list stays without
                        // an adapter.
                        int trailerId = Integer.parseInt(animeDetails.getTrailerId());
                        MediaRepository mediaRepository = trailerViewModel.mediaRepository;
                        // The io scheduler created for the details request is reused. The
                        // main-thread observeOn again lets the consumers update LiveData that the
                        // activity observes.
                        Single trailerRequest = mediaRepository.api
                                .getTrailer(trailerId, mediaRepository.settingsManager.getSettings().getApiKey()).subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
                        MutableLiveData<TwitterProfile> episodes = trailerViewModel.episodes;
                        ValueSetter onTrailer = new ValueSetter(episodes, 0);
                        com.appodeal.ads.services.adjust.CallbackDispatcher onTrailerError = new com.appodeal.ads.services.adjust.CallbackDispatcher(trailerViewModel, 16);
                        ConsumerSingleObserver trailerObserver = new ConsumerSingleObserver<>(onTrailer, onTrailerError);
                        trailerRequest.subscribe(trailerObserver);
                        trailerViewModel.compositeDisposable.add(trailerObserver);
                        activity.viewModel.episodes.observe(activity, new AnimeDetailsObserver(activity, 0));
                    }
                } else {
                    // The item's own video list is shown at once, with no request.
                    activity.isImdb = true;
                    VideosAdapter videosAdapter = new VideosAdapter(activity.settings, activity, true);
                    activity.adapter = videosAdapter;
                    videosAdapter.setItems(animeDetails.getItems());
                    activity.binding.videosRecycler.setAdapter(activity.adapter);
                    activity.binding.videosRecycler.setHasFixedSize(true);
                    activity.binding.videosRecycler.setNestedScrollingEnabled(false);
                    // Orientation 0 is horizontal. Disabling nested scrolling keeps this row from
                    // taking part in the enclosing scroll view's nested scrolling, and fixed size
                    // lets the list skip re-measuring when its contents change.
                    activity.binding.videosRecycler.setLayoutManager(new LinearLayoutManager(activity, 0, false));
                    activity.binding.videosRecycler.addItemDecoration(new SpacingItemDecoration(1, Tools.dpToPx(activity, 0)));
                }
                float rating2 = animeDetails.getRating();
                activity.binding.voteAverageText.setText(String.valueOf(rating2));
                activity.binding.playButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.a_2(1, activity, animeDetails));
                activity.binding.shareButton.setOnClickListener(new DetailsClickListener(0, activity, animeDetails));
                // A reminder lookup runs only when the remote settings flag equals exactly 1. Any
                // other value hides the reminder section. The lookup subscribes on a new thread
                // and delivers its result on the main thread to a callback bound to the activity.
                if (activity.settings.getSettings().getEnableReminder() == 1) {
                    AnimeRepository animeRepository = activity.repository;
                    int parseInt2 = Integer.parseInt(animeDetails.getId());
                    String reminderToken = activity.settings.getSettings().token;
                    animeRepository.api.checkReminder(parseInt2, reminderToken).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new AnimeDetailsActivity.AnimeDetailsFetchCallback(activity));
                } else {
                    activity.binding.reminderLayout.setVisibility(View.GONE);
                }
                if (!activity.finishOnBack) {
                    activity.finishAffinity();
                }
                // Unless the value computed from the auth manager equals 1, banner, interstitial
                // and native ads are set up. Otherwise all four ad containers are hidden, so no
                // empty ad space remains.
                if (androidx.appcompat.widget.p_2.a(activity.authManager) != 1) {
                    Tools.initBannerAds(activity.settings, activity, activity.adsHelper);
                    Tools.initInterstitialAds(activity.settings, activity, null, null, activity.binding, null);
                    // The AppLovin native ad loads only when its flag is 1 and a unit id is
                    // present. The loader is kept on the activity so its listener and later
                    // cleanup can reach it.
                    if (activity.settings.getSettings().getApplovinNative() == 1
                            && activity.settings.getSettings().getApplovinNativeUnitId() != null) {
                        activity.nativeAdLoader = new MaxNativeAdLoader(activity.settings.getSettings().getApplovinNativeUnitId(), activity);
                        activity.nativeAdLoader.setNativeAdListener(new NativeAdListener(activity));
                        activity.nativeAdLoader.loadAd();
                    }
                    // The AdMob native ad uses default video options and an empty AdRequest. The
                    // native ad and load failures each go to their own listener.
                    if (activity.settings.getSettings().getAdmobNative() == 1) {
                        AdLoader.Builder builder = new AdLoader.Builder(activity, activity.settings.getSettings().getAdmobNativeUnitId());
                        builder.forNativeAd(new StreamDialogAction(activity));
                        VideoOptions build = new VideoOptions.Builder().build();
                        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(build).build());
                        builder.withAdListener(new AdLoadFailureListener()).build().loadAd(new AdRequest.Builder().build());
                    }
                } else {
                    activity.binding.bannerContainer.setVisibility(View.GONE);
                    activity.binding.adViewContainer.setVisibility(View.GONE);
                    activity.binding.nativeAdContainer.setVisibility(View.GONE);
                    activity.binding.maxAdContainer.setVisibility(View.GONE);
                }
                activity.binding.trailerButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.c_2(3, activity, animeDetails));
                // With watchlist sync enabled and a signed-in user who has an access token, the
                // favourite state comes from the server through the login view model's
                // accountState. Otherwise it is read from the local favourites table on the
                // current thread, and the icon is set right away.
                if (activity.settings.getSettings().getEnableWatchlistSync() == 1 && activity.appSettings.getUser().getAccessToken() != null) {
                    LoginViewModel loginViewModel = activity.loginViewModel;
                    String id = animeDetails.getId();
                    Single statusRequest = loginViewModel.repository.authApi.getWatchlistStatus(id).subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
                    MutableLiveData accountState = loginViewModel.accountState;
                    // This success consumer is built with mode 2, unlike the mode 0 used for the
                    // details and trailer requests. The status result reaches the UI through the
                    // accountState observer registered below.
                    ValueSetter onStatus = new ValueSetter(accountState, 2);
                    ErrorConsumer onStatusError = new ErrorConsumer(loginViewModel, 1);
                    ConsumerSingleObserver statusObserver = new ConsumerSingleObserver<>(onStatus, onStatusError);
                    statusRequest.subscribe(statusObserver);
                    loginViewModel.compositeDisposable.add(statusObserver);
                    activity.loginViewModel.accountState.observe(activity, new com.paypal.android.platform.authsdk.stepup.analytics.a_2(activity, 15));
                } else {
                    AnimeRepository favoritesRepository = activity.repository;
                    int parseInt3 = Integer.parseInt(animeDetails.getId());
                    if (favoritesRepository.favoritesDao.isFavorite(parseInt3)) {
                        activity.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
                    } else {
                        activity.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
                    }
                }
                AnimeRepository resumeRepository = activity.repository;
                int parseInt4 = Integer.parseInt(animeDetails.getId());
                // Playback progress for this id and type "anime" is observed as LiveData from the
                // resume table, so the observer runs again whenever the stored resume entry
                // changes.
                resumeRepository.resumeDao.getResume(parseInt4, "anime")
                        .observe(activity, new com.stripe.android.paymentsheet.viewmodels.a_2(1, activity, animeDetails));
                // The scroll listener receives the item so it can update the toolbar as the page
                // scrolls.
                activity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollColorListener(activity, animeDetails));
                AnimeDetailsBinding animeDetailsBinding = activity.binding;
                Tools.setupToolbar(activity, animeDetailsBinding.toolbar, animeDetailsBinding.appBar);
                // The remaining buttons each get a listener holding the activity and the item, so
                // each action works on this specific title.
                activity.binding.downloadButton.setOnClickListener(new ActionClickListener5(0, activity, animeDetails));
                activity.binding.commentsButton.setOnClickListener(new com.google.android.material.snackbar.a_2(2, activity, animeDetails));
                activity.binding.reportButton.setOnClickListener(new ClickDispatcher2(0, activity, animeDetails));
                return;
            }
            // Hands a new paged list of episodes to the episodes adapter of the enclosing object
            // that owns this season listener, reached through this$0.
            case 16: {
                EpisodeListHolder.SeasonSelectedListener listener = (EpisodeListHolder.SeasonSelectedListener) context;
                PagedList result = (PagedList) optional;
                listener.this$0.episodesAdapter.d(result);
                return;
            }
            // Mirrors the download dialog's fetch state into its views. Every status listed below
            // touches only the dialog's own widgets, apart from UNKNOWN, which may start a fetch.
            case 17: {
                DownloadDialog downloadDialog = (DownloadDialog) context;
                DownloadViewModel.State state = (DownloadViewModel.State) optional;
                switch (state.status) {
                    // While the link is being fetched, any earlier error is cleared, the add
                    // button and info section are disabled or hidden, and the progress bar is
                    // shown. The binding holds it as a View, so the cast is needed to call show().
                    case FETCHING: {
                        downloadDialog.binding.linkLayout.setErrorEnabled(false);
                        downloadDialog.binding.linkLayout.setError(null);
                        downloadDialog.binding.addButton.setEnabled(false);
                        downloadDialog.binding.infoLayout.setVisibility(View.GONE);
                        View progress = downloadDialog.binding.progress;
                        ((androidx.core.widget.ContentLoadingProgressBar) progress).show();
                        break;
                    }
                    // Progress stops first so the error view never sits beside a spinning bar. A
                    // null error is treated as "no error" and only clears the message.
                    case ERROR: {
                        downloadDialog.stopProgress();
                        Throwable th = state.error;
                        if (th == null) {
                            downloadDialog.binding.linkLayout.setErrorEnabled(false);
                            downloadDialog.binding.linkLayout.setError(null);
                            break;
                        }
                        String errorMessage;
                        // The order of checks matters. MalformedURLException and ConnectException
                        // are both IOExceptions, so they must be tested before the generic
                        // IOException branch, or they would get the generic I/O message.
                        if (th instanceof MalformedURLException) {
                            errorMessage = downloadDialog.getString(R.string.fetch_error_invalid_url, th.getMessage());
                        } else if (th instanceof ConnectException) {
                            errorMessage = downloadDialog.getString(R.string.fetch_error_default_fmt,
                                    downloadDialog.getString(R.string.fetch_error_network_disconnected));
                        } else if (th instanceof HttpException) {
                            HttpException httpException = (HttpException) th;
                            // A positive HTTP status is shown by its code, for example 404 in the
                            // HTTP message. Zero or negative falls back to the default message
                            // built from the exception text.
                            int responseCode = httpException.responseCode;
                            errorMessage = responseCode > 0
                                    ? downloadDialog.getString(R.string.fetch_error_http_response, Integer.valueOf(responseCode))
                                    : downloadDialog.getString(R.string.fetch_error_default_fmt, httpException.getMessage());
                        } else {
                            errorMessage = th instanceof IOException
                                    ? downloadDialog.getString(R.string.fetch_error_io, th.getMessage())
                                    : downloadDialog.getString(R.string.fetch_error_default_fmt, th.getMessage());
                        }
                        // After an error the add button is enabled again and the link field takes
                        // focus, so the user can edit the link and retry.
                        downloadDialog.binding.addButton.setEnabled(true);
                        downloadDialog.binding.linkLayout.setErrorEnabled(true);
                        downloadDialog.binding.linkLayout.setError(errorMessage);
                        downloadDialog.binding.linkLayout.requestFocus();
                        break;
                    }
                    // A successful fetch only stops the progress bar. The fetched details reach
                    // the dialog some other way.
                    case FETCHED:
                        downloadDialog.stopProgress();
                        break;
                    // In the initial state a fetch starts automatically only when a link is
                    // already present and the auto-connect preference allows it. The preference
                    // counts as on when it was never stored. TextUtils.isEmpty treats a null url
                    // as empty.
                    case UNKNOWN:
                        if (!TextUtils.isEmpty(downloadDialog.viewModel.link.url)) {
                            AppSettings appSettings = downloadDialog.viewModel.settings;
                            String string3 = appSettings.context.getString(R.string.pref_key_auto_connect);
                            if (appSettings.prefs.getBoolean(string3, true)) {
                                downloadDialog.fetchLink();
                            }
                        }
                        break;
                    default:
                        break;
                }
                return;
            }
            // Fills the category spinner when the list has entries. An empty list shows the empty
            // view and leaves the spinner as it was.
            case 18: {
                FilterFragment categoryFragment = (FilterFragment) context;
                CategoryList result2 = (CategoryList) optional;
                if (!result2.getCategories().isEmpty()) {
                    categoryFragment.binding.emptyView.setVisibility(View.GONE);
                    categoryFragment.binding.spinner.setItem(result2.getCategories());
                    categoryFragment.binding.spinner.setOnItemSelectedListener(new FilterSelectedListener(categoryFragment));
                } else {
                    categoryFragment.binding.emptyView.setVisibility(View.VISIBLE);
                }
                return;
            }
            // Same as the previous case, but the action button listener is set before the
            // emptiness check, so the button is wired even when no categories arrive.
            case 19: {
                FilterFragment filterFragment = (FilterFragment) context;
                CategoryList result3 = (CategoryList) optional;
                filterFragment.binding.actionButton.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.login.c_2(filterFragment, 13));
                if (!result3.getCategories().isEmpty()) {
                    filterFragment.binding.emptyView.setVisibility(View.GONE);
                    filterFragment.binding.spinner.setItem(result3.getCategories());
                    filterFragment.binding.spinner.setOnItemSelectedListener(new FilterSelectedListener(filterFragment));
                } else {
                    filterFragment.binding.emptyView.setVisibility(View.VISIBLE);
                }
                return;
            }
            // Same pattern with a different action-button listener. Cases 18 to 20 differ only in
            // whether the button is wired and with which listener.
            case 20: {
                FilterFragment listFragment = (FilterFragment) context;
                CategoryList result4 = (CategoryList) optional;
                listFragment.binding.actionButton.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.login.b_2(listFragment, 7));
                if (!result4.getCategories().isEmpty()) {
                    listFragment.binding.emptyView.setVisibility(View.GONE);
                    listFragment.binding.spinner.setItem(result4.getCategories());
                    listFragment.binding.spinner.setOnItemSelectedListener(new FilterSelectedListener(listFragment));
                } else {
                    listFragment.binding.emptyView.setVisibility(View.VISIBLE);
                }
                return;
            }
            // A null paged list is ignored. Otherwise the grid gets four columns and a cache of 12
            // off-screen item views, and the list is submitted to the adapter before the adapter
            // is attached to the RecyclerView.
            case 21: {
                ListHolder listHolder = (ListHolder) context;
                PagedList result5 = (PagedList) optional;
                if (result5 != null) {
                    MediaGridFragment listContainerFragment = listHolder.container;
                    listContainerFragment.binding.recyclerView.setLayoutManager(new GridLayoutManager((Context) listContainerFragment.getActivity(), 4));
                    listContainerFragment.binding.recyclerView.addItemDecoration(new SpacingItemDecoration(3, Tools.dpToPx(listContainerFragment.requireActivity(), 0)));
                    listContainerFragment.binding.recyclerView.setItemViewCacheSize(12);
                    listContainerFragment.adapter.d(result5);
                    listContainerFragment.binding.recyclerView.setAdapter(listContainerFragment.adapter);
                }
                return;
            }
            // Only SUCCESS shows the success dialog. Every other state hides the loader and shows
            // the error layout plus an error dialog.
            case 22: {
                Payment payment = (Payment) context;
                PaymentResult paymentState = (PaymentResult) optional;
                if (paymentState.state == PaymentResult.State.SUCCESS) {
                    payment.binding.errorLayout.setVisibility(View.GONE);
                    payment.binding.loader.setVisibility(View.GONE);
                    Dialog dialog = new Dialog(payment);
                    // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before
                    // setContentView, or Android throws.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    // As a non-cancelable dialog it ignores back presses and outside touches, so
                    // the start-watching button is the path out of it.
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams params = androidx.appcompat.widget.q_2.c(0, dialog.getWindow());
                    x_2.f(dialog, params);
                    // -2 is WRAP_CONTENT for both sizes. The attributes are applied after show(),
                    // once the dialog's window is set up.
                    params.width = -2;
                    params.height = -2;
                    dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new c6_2(payment, 8));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else {
                    payment.binding.errorLayout.setVisibility(View.VISIBLE);
                    payment.binding.loader.setVisibility(View.GONE);
                    utils.ErrorDialogs.showPaymentError(payment);
                }
                return;
            }
            // Builds a fresh servers adapter from the stream link's server list for each update.
            // The adapter's fields are assigned directly, with the player instance as its playback
            // callback and the activity as its context.
            case 23: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) context;
                StreamLink result6 = (StreamLink) optional;
                List<NamedItem> list = result6.getServers();
                player.binding.serversRecycler.setLayoutManager(new LinearLayoutManager(player));
                player.binding.serversRecycler.setHasFixedSize(true);
                PlayerScreen adapter = new PlayerScreen();
                player.serversAdapter = adapter;
                EasyPlexMainPlayer playerCallback = player.playerInstance;
                adapter.items = list;
                adapter.notifyDataSetChanged();
                adapter.playerCallback = playerCallback;
                adapter.context = player;
                player.binding.serversRecycler.setAdapter(player.serversAdapter);
                return;
            }
            // With a non-null list, the episodes row becomes horizontal with spacing and the list
            // is submitted to the player's paged adapter. The adapter is attached to the
            // RecyclerView even when the list is null.
            case 24: {
                PagedListBinder binder = (PagedListBinder) context;
                PagedList result7 = (PagedList) optional;
                PlayerListLoader.ListObserver listObserver = binder.observer;
                if (result7 != null) {
                    // The player activity is reached from the list observer through its enclosing
                    // loader and that loader's host.
                    EasyPlexMainPlayer playerActivity = listObserver.this$0.host.player;
                    playerActivity.binding.episodesRecycler.setLayoutManager(new LinearLayoutManager(playerActivity, 0, false));
                    PlayerListLoader loader = listObserver.this$0;
                    EasyPlexMainPlayer playerActivity2 = loader.host.player;
                    playerActivity2.binding.episodesRecycler.addItemDecoration(new SpacingItemDecoration(1, Tools.dpToPx(playerActivity2, 0)));
                    loader.host.player.pagedAdapter.d(result7);
                }
                EasyPlexMainPlayer playerActivity3 = listObserver.this$0.host.player;
                playerActivity3.binding.episodesRecycler.setAdapter(playerActivity3.pagedAdapter);
                return;
            }
            // Shows related titles in a horizontal row using a new adapter. The empty text follows
            // the adapter's item count, so with no related titles the row stays empty and the
            // message is visible.
            case 25: {
                StreamingetailsActivity activity = (StreamingetailsActivity) context;
                HomeResponse response = (HomeResponse) optional;
                RelatedAdapter relatedAdapter = new RelatedAdapter();
                if (activity.prefs.getString(activity.preferenceKey, activity.preferenceDefault).equals(activity.preferenceDefault)) {
                    activity.finishAffinity();
                }
                relatedAdapter.items = response.getRelateds();
                relatedAdapter.context = activity;
                relatedAdapter.notifyDataSetChanged();
                activity.binding.relatedRecycler.setAdapter(relatedAdapter);
                activity.binding.relatedRecycler.setHasFixedSize(true);
                activity.binding.relatedRecycler.setNestedScrollingEnabled(false);
                activity.binding.relatedRecycler.setLayoutManager(new LinearLayoutManager(activity, 0, false));
                activity.binding.relatedRecycler.addItemDecoration(new SpacingItemDecoration(1, Tools.dpToPx(activity, 0)));
                if (relatedAdapter.getItemCount() == 0) {
                    activity.binding.emptyText.setVisibility(View.VISIBLE);
                } else {
                    activity.binding.emptyText.setVisibility(View.GONE);
                }
                return;
            }
            // Handles kind 26 and any other unlisted value. A null item is ignored. Otherwise the
            // views are filled, the trailer is started with the item's title, release date and
            // trailer URL, and then this activity finishes, so the trailer screen takes its place.
            default: {
                UpcomingTitlesActivity activity = (UpcomingTitlesActivity) context;
                UpcomingItem movie = (UpcomingItem) optional;
                if (movie != null) {
                    String posterPath = movie.getPosterPath();
                    String title2 = movie.getTitle();
                    String overview = movie.getOverview();
                    String genre = movie.getGenre();
                    activity.binding.titleText.setText(title2);
                    Glide.with(activity.getApplicationContext())
                            .asBitmap().load(posterPath).fitCenter().transition(BitmapTransitionOptions.withCrossFade()).diskCacheStrategy(DiskCacheStrategy.ALL).into(activity.binding.posterImage);
                    activity.binding.overviewText.setText(overview);
                    activity.binding.genreText.setText(genre);
                    Tools.startTrailer(activity, movie.getTrailerUrl(), movie.getTitle(), movie.getReleaseDate(), activity.settingsManager, movie.getTrailerUrl());
                    activity.finish();
                }
                return;
            }
        }
    }
}
