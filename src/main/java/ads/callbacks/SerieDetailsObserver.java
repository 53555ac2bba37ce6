/*
 * Binds data on the series details screen from LiveData. kind 0 receives the loaded MediaItem and
 * fills the header, seasons, genres, ratings, views and cast. It also starts the related-series,
 * IMDb, media-status and favorite requests, wires the buttons and scroll listener, and loads or
 * hides ads. Related results come back through relatedLiveData to a second instance with kind 1.
 * That instance takes the default branch, which binds the HomeResponse's related items into a
 * horizontal list. The requests run on the IO scheduler and deliver on the main thread. The view
 * model's compositeDisposable keeps the subscriptions.
 */
package ads.callbacks;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.c6_2;
import com.pritavan.R;
import com.pritavan.ui.seriedetails.SerieDetailsActivity;
import com.pritavan.ui.viewmodels.LoginViewModel;
import com.pritavan.ui.viewmodels.SerieDetailViewModel;

import java.text.ParseException;
import java.util.List;

import casts.CastAdapter;
import genres.Genre;
import config.AppConfig;
import callbacks.ValueSetter;
import handlers.ErrorConsumer;
import callbacks.ValueSetter;
import callbacks.ValueSetter;
import details.ActivityObserver;
import app.ui.listeners.ClickDispatcher2;
import app.ui.listeners.ClickDispatcher;
import media.MediaEntry;
import app.media.MediaItem;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.Single;
import data.repository;
import app.models.HomeResponse;
import io.reactivex.Scheduler;
import utils.MediaUtils;
import utils.SpacingItemDecoration;

public final class SerieDetailsObserver implements Observer<Object> {
    /**
     * kind 0 selects the series-binding branch; any other value treats the LiveData value as a
     * HomeResponse of related items.
     */
    public SerieDetailsObserver(SerieDetailsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final int kind;
    public final SerieDetailsActivity activity;


    @Override
    public final void onChanged(Object o) {

        // The cast in each branch assumes the LiveData this instance observes emits the matching
        // type; a mismatch throws ClassCastException.
        switch (this.kind) {
            case 0:
                SerieDetailsActivity detailsActivity = this.activity;
                MediaItem serie = (MediaItem) o;
                // The activity keeps the MediaItem, its link and a MediaEntry built from it, for
                // later actions such as play, share and favorite.
                detailsActivity.mediaEntry = new MediaEntry(serie.getId(), serie.getId(), serie.getBackdrop(), serie.getName());
                detailsActivity.serie = serie;
                detailsActivity.serieLink = serie.getLink();

                String serieCover = serie.getBackdrop();
                // The backdrop is loaded as a bitmap, centre-cropped and cached on disk in every
                // form. A placeholder colour shows while it loads, then the image cross-fades in.
                Glide.with(detailsActivity.getApplicationContext())
                        .asBitmap().
                        load(serieCover)
                        .centerCrop().
                        placeholder(R.color.fragment_content_detail_overlay_end).

                        diskCacheStrategy(DiskCacheStrategy.ALL).
                        transition(BitmapTransitionOptions.withCrossFade()).
                        into(detailsActivity.binding.backdropImage);


                String serieTitlte = serie.getName();
                detailsActivity.binding.serieTitle.setText(serieTitlte);

                //Set Seasons Choice
                if (serie.getSeasons() != null && !serie.getSeasons().isEmpty()) {
                    detailsActivity.binding.seasonsCount.setText("Seasons: " + serie.getSeasons().size());
                    detailsActivity.binding.seasonsSpinner.setItem(serie.getSeasons());
                    // The first season is selected so the spinner has a valid starting choice; its
                    // listener gets the series to resolve seasons when the selection changes.
                    detailsActivity.binding.seasonsSpinner.setSelection(0);
                    detailsActivity.binding.seasonsSpinner.setOnItemSelectedListener(new SeriePlayerSelectedListener(
                            detailsActivity, serie
                    ));
                }

                // A badly formed air date only logs a stack trace, so the rest of the screen is
                // still bound.
                try {
                    detailsActivity.setReleaseDate(serie.getFirstAirDate());
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                String description = serie.getOverview();
                detailsActivity.binding.serieOverview.setText(description);
                List<Genre> categoryList = serie.getGenres();

                // Each pass overwrites the same text view, so only the last genre remains. With
                // [Drama, Crime] the view shows "Crime"; a null genre list throws
                // NullPointerException here.
                for (Genre category : categoryList) {
                    detailsActivity.binding.genreText.setText(category.getName());

                }

                // Likewise mediaGenre ends up holding only the last genre's name.
                for (Genre cat : categoryList) {
                    detailsActivity.mediaGenre = cat.getName();

                }

                detailsActivity.binding.backButton.setOnClickListener(new c6_2(detailsActivity, 11));
                // The vote average is on a 10-point scale; halving it maps 7.6 to 3.8 stars, while
                // the label shows the raw 7.6.
                float rating = serie.getVoteAverage();
                detailsActivity.binding.ratingValue.setText(String.valueOf(rating));
                detailsActivity.binding.ratingBar.setRating(rating / 2);
                String views = serie.getViews();

                // views must be a numeric string, or Integer.parseInt throws NumberFormatException
                // before any of the later bindings run.
                detailsActivity.binding.viewsText.setText(detailsActivity.getString(R.string.views) + MediaUtils.formatViews(Integer.valueOf(Integer.parseInt(views))));

                //Related Series
                SerieDetailViewModel serieDetailViewModel = detailsActivity.serieDetailViewModel;
                // The series id must also be numeric; the same parse is repeated below for media
                // status, favorites and history.
                int serieId = Integer.parseInt(serie.getId());
                String apiKey = serieDetailViewModel.settingsManager.getSettings().apiKey;
                Single<HomeResponse> relatedRequest = serieDetailViewModel.mediaRepository.service.getSerieRelated(serieId, apiKey);
                Scheduler io = Schedulers.io();
                Single relatedSource = relatedRequest.subscribeOn(io).observeOn(AndroidSchedulers.mainThread());
                // On success ValueSetter stores the HomeResponse in relatedLiveData; failures go
                // to the view model's error handler.
                ValueSetter relatedConsumer = new ValueSetter(serieDetailViewModel.relatedLiveData, 6);
                com.appodeal.ads.services.adjust.CallbackDispatcher relatedError = new com.appodeal.ads.services.adjust.CallbackDispatcher(serieDetailViewModel, 21);
                ConsumerSingleObserver relatedObserver = new ConsumerSingleObserver<>(relatedConsumer, relatedError);
                relatedSource.subscribe(relatedObserver);
                // Registering the observer with compositeDisposable lets the view model dispose
                // the request when it clears it.
                serieDetailViewModel.compositeDisposable.add(relatedObserver);
                // A kind-1 instance of this class receives the related results and runs the
                // default branch below.
                detailsActivity.serieDetailViewModel.relatedLiveData.observe(detailsActivity, new SerieDetailsObserver(detailsActivity, 1));

                // getRatingSource() must be non-null, since equals is called on it; only the exact
                // string "IMDB" takes the external path.
                String ratingSource = detailsActivity.settingsManager.getSettings().getRatingSource();
                if (ratingSource.equals("IMDB")) {
                    String imdbId = serie.getImdbExternalId();
                    // With no IMDb id, neither branch runs, so the cast adapter and
                    // useInternalCast are left unchanged.
                    if (imdbId != null) {
                        detailsActivity.useInternalCast = false;
                        detailsActivity.castAdapter = new CastAdapter(detailsActivity.settingsManager, detailsActivity, false);
                        SerieDetailViewModel imdbViewModel = detailsActivity.serieDetailViewModel;
                        // The IMDb id must parse as an int. The lookup uses the TMDB API key from
                        // settings, and the results reach imdbLiveData.
                        int imdbNumber = Integer.parseInt(imdbId);
                        repository tmdbRep = imdbViewModel.mediaRepository;
                        Single imdbSource = tmdbRep.service.getImdbDetails(imdbNumber,
                                tmdbRep.settingsManager.getSettings().getTmdbApiKey()).subscribeOn(io).observeOn(AndroidSchedulers.mainThread());
                        ValueSetter imdbConsumer = new ValueSetter(imdbViewModel.imdbLiveData, 6);
                        com.paypal.pyplcheckout.ui.feature.home.customviews.b_2 imdbError = new com.paypal.pyplcheckout.ui.feature.home.customviews.b_2(imdbViewModel,
                                13);
                        ConsumerSingleObserver imdbObserver = new ConsumerSingleObserver<>(imdbConsumer, imdbError);
                        imdbSource.subscribe(imdbObserver);
                        imdbViewModel.compositeDisposable.add(imdbObserver);
                        // The activity-side observer for the IMDb details handles binding the
                        // external cast once the request succeeds.
                        detailsActivity.serieDetailViewModel.imdbLiveData.observe(detailsActivity, new ActivityObserver(detailsActivity, 19));
                    }
                } else {
                    // The internal path fills the cast list straight from the series' own cast
                    // data, with no network call.
                    detailsActivity.useInternalCast = true;
                    detailsActivity.castAdapter = new CastAdapter(detailsActivity.settingsManager, detailsActivity, true);
                    detailsActivity.castAdapter.addCasts(serie.getCasts());
                    detailsActivity.binding.castRecyclerView.setAdapter(detailsActivity.castAdapter);
                }

                // The vote average is read again for the second rating label; it is the same value
                // as above.
                rating = serie.getVoteAverage();
                detailsActivity.binding.ratingLabel.setText(String.valueOf(rating));

                //Set Button Play
                detailsActivity.binding.playButton.setOnClickListener(new ClickDispatcher2(17, detailsActivity, serie));
                detailsActivity.binding.trailerButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.a_2(14,
                        detailsActivity, serie));


                // Media status is fetched only when the setting is 1. The request runs on the
                // IO scheduler and results arrive on the main thread. Otherwise the
                // status view is hidden.
                if (detailsActivity.settingsManager.getSettings().getEnableMediaStatus() == 1) {

                    detailsActivity.mediaRepository.service.getMediaStatus(Integer.parseInt(serie.getId()), detailsActivity.settingsManager.getSettings().apiKey)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

                            .subscribe(new SerieDetailsActivity.MediaStatusObserver(detailsActivity));


                } else {
                    detailsActivity.binding.mediaStatusView.setVisibility(View.GONE);
                }

                // Any status value other than 1 loads the interstitial and the banner. A value of
                // 1 hides all four ad containers.
                if (androidx.appcompat.widget.p_2.a(detailsActivity.statusManager) != 1) {
                    MediaUtils.loadInterstitial(detailsActivity.settingsManager, detailsActivity, detailsActivity.interstitialAd);
                    MediaUtils.loadBanner(detailsActivity.settingsManager, detailsActivity, null, detailsActivity.binding, null, null);
                } else {
                    //Here when we are the Premium user
                    detailsActivity.binding.adContainer.setVisibility(View.GONE);
                    detailsActivity.binding.bannerContainer.setVisibility(View.GONE);
                    detailsActivity.binding.nativeAdContainer.setVisibility(View.GONE);
                    detailsActivity.binding.mrecContainer.setVisibility(View.GONE);
                }


                // The listener fades the toolbar as the scroll view moves.
                detailsActivity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollHeaderListener(
                        detailsActivity, serie

                ));

                // The toolbar setup runs after the scroll listener is added, with the activity's
                // toolbar and app bar.
                MediaUtils.setupToolbar(detailsActivity, detailsActivity.binding.toolbar, detailsActivity.binding.appbar);
                detailsActivity.binding.shareButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.a_2(9, detailsActivity, serie));

                detailsActivity.binding.favoriteButton.setOnClickListener(new ClickDispatcher(15, detailsActivity, serie));

                // The online favorite check needs both the setting at 1 and a logged-in token.
                // Otherwise the local favorites table decides the icon at once.
                if (detailsActivity.settingsManager.getSettings().getFavoriteOnline() == 1 && detailsActivity.authManager.getUserInfo().getToken() != null) {
                    LoginViewModel loginViewModel = detailsActivity.loginViewModel;
                    String id = serie.getId();

                    Single favoriteSource = loginViewModel.authRepository.service
                            .isMovieFavoriteOnline(id).subscribeOn(io).observeOn(AndroidSchedulers.mainThread());
                    // The result is written into isFavoriteLiveData, which the observer registered
                    // below turns into the icon state.
                    ValueSetter favoriteConsumer = new ValueSetter(loginViewModel.isFavoriteLiveData, 3);
                    ErrorConsumer favoriteError = new ErrorConsumer(loginViewModel, 1);
                    ConsumerSingleObserver favoriteObserver = new ConsumerSingleObserver<>(favoriteConsumer, favoriteError);
                    favoriteSource.subscribe(favoriteObserver);
                    loginViewModel.compositeDisposable.add(favoriteObserver);

                    detailsActivity.loginViewModel.isFavoriteLiveData.observe(detailsActivity,
                            new com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.a_2(detailsActivity, 26));


                } else {
                    // The local check runs on the calling thread and picks the "in favorites" icon
                    // when the id is stored, else the "add" icon.
                    if (detailsActivity.mediaRepository.favoriteDao.isFavorite(Integer.parseInt(serie.getId()))) {
                        detailsActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    } else {
                        detailsActivity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                    }
                }
                // The history query for this id is observed with the activity as owner, so the
                // handler runs whenever the stored history changes while the activity is active.
                detailsActivity.mediaRepository.historyDao
                        .hasHistory(Integer.parseInt(serie.getId()), "1").observe(detailsActivity, new com.stripe.android.paymentsheet.b_2(3, detailsActivity, serie));

                // Report and comments buttons both capture this series.
                detailsActivity.binding.reportButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.c_2(14, detailsActivity, serie));

                detailsActivity.binding.commentsButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.d_2(21, detailsActivity, serie));

                break;
            default:
                SerieDetailsActivity relatedActivity = this.activity;

                // Default branch: the value must be a HomeResponse; its related list becomes the
                // adapter's items.
                HomeResponse relatedResponse = (HomeResponse) o;
                RelatedEpisodesAdapter relatedEpisodesAdapter = new RelatedEpisodesAdapter();
                relatedEpisodesAdapter.items = relatedResponse.getRelateds();
                relatedEpisodesAdapter.notifyDataSetChanged();

                // If the activity's settings were not ready, finishAffinity() closes this activity
                // and those below it in the task. The method still continues binding afterwards.
                if (!relatedActivity.settingsReady) {
                    relatedActivity.finishAffinity();
                }

                relatedActivity.binding.relatedRecyclerView.setAdapter(relatedEpisodesAdapter);
                relatedActivity.binding.relatedRecyclerView.setHasFixedSize(true);
                relatedActivity.binding.relatedRecyclerView.setNestedScrollingEnabled(false);
                // Related series scroll horizontally, with a zero-dp spacing decoration.
                relatedActivity.binding.relatedRecyclerView.setLayoutManager(new LinearLayoutManager(relatedActivity, RecyclerView.HORIZONTAL, false));
                relatedActivity.binding.relatedRecyclerView.addItemDecoration(new SpacingItemDecoration(1, MediaUtils.dpToPx(relatedActivity, 0)));
                String storedValue = relatedActivity.sharedPreferences.getString(AppConfig.getPrefKey(), AppConfig.getDefaultValue());

                // A stored value equal to the default from AppConfig also triggers
                // finishAffinity(); a missing key returns that default, so it triggers too.
                if (storedValue.equals(AppConfig.getDefaultValue())) {
                    relatedActivity.finishAffinity();
                }
                //Show and hide Related Title Conditional.
                if (relatedEpisodesAdapter.getItemCount() == 0) {
                    relatedActivity.binding.noRelatedFound.setVisibility(View.VISIBLE);
                } else {

                    relatedActivity.binding.noRelatedFound.setVisibility(View.GONE);

                }
                break;
        }
    }


}
