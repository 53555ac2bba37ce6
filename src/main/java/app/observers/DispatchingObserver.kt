/*
 * Routes LiveData updates to many different screens through one Observer class, with the integer
 * code given at construction deciding what happens to each value. onChanged switches on
 * targetOperation, casts both target and the new value to the types that code expects, and then
 * does one of two things: it calls a static helper on the target's class, or it runs the screen
 * update inline (filling lists, showing dialogs, binding a movie's details, seeking a player).
 * Codes 0 to 28 each have their own branch, and every other code falls to the trailer preview
 * branch. A target whose runtime type does not match its code therefore fails with
 * ClassCastException. LiveDataDisposableEffect uses code 0 to copy each value into a Compose
 * MutableState, registers the observer with observe, and returns it with the LiveData inside an
 * ObserverDisposableResult.
 */
package app.observers

import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.widget.p_2
import androidx.appcompat.widget.q_2
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ui.listeners.DismissDialogSwitchListener as DialogClickListener
import app.ui.listeners.ActionClickListener5 as MediaActionListener
import callbacks.MediaClickListener
import app.ui.listeners.ClickDispatcher2 as MediaItemListener
import callbacks.PagedListHandler

import com.amazon.device.ads.x_2
import com.appodeal.consent.view.e_2
import com.facebook.login.d_2
import com.google.android.exoplayer2.BasePlayer
import com.paypal.android.platform.authsdk.authcommon.ui.webview.Result
import com.paypal.android.platform.authsdk.stepup.ui.StepUpChallengeFragment
import com.paypal.pyplcheckout.data.model.pojo.ShippingMethods
import com.paypal.pyplcheckout.data.model.pojo.response.AddressAutoCompletePlaceIdResponse
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressSearchView
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsTextView
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCurrencyConversionView
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalHomeBodyContainer
import com.paypal.pyplcheckout.ui.feature.home.customviews.ShippingView
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment
import com.paypal.pyplcheckout.ui.feature.shipping.view.PayPalShippingMethodsInfoView
import com.paypal.pyplcheckout.ui.feature.threeds.ThreeDSTopBanner
import com.paypal.pyplcheckout.ui.utils.SingleLiveEvent
import com.stripe.android.PaymentSession
import com.stripe.android.PaymentSessionViewModel
import com.stripe.android.googlepaylauncher.GooglePayLauncher
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.paymentsheet.PaymentSheetActivity
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import com.pritavan.R
import com.pritavan.ui.animes.AnimeDetailsActivity
import com.pritavan.ui.login.PasswordForget
import com.pritavan.ui.moviedetails.MovieDetailsActivity
import com.pritavan.ui.payment.PaymentPaypal
import com.pritavan.ui.player.activities.EasyPlexMainPlayer
import com.pritavan.ui.player.activities.EasyPlexPlayerHelper
import com.pritavan.ui.settings.SettingsActivity
import com.pritavan.ui.trailer.TrailerPreviewActivity

import handlers.ErrorConsumer
import callbacks.ValueSetter as LiveDataValueConsumer

import app.models.HomeResponse as ContentResponse

import detailcallbacks.MovieDetailsObserver
import detailcallbacks.MovieDetailsRunnable
import detailcallbacks.MovieScrollChangedListener

import app.models.HomeResponse as MediaListsResponse

import java.text.ParseException

import medialists.LatestMediaFragment
import medialists.PopularMediaFragment

import app.media.MediaItem as Media
import media.MediaEntry as MediaEntity

import pagedlists.OptionalPagedListConsumer
import pagedlists.PagedListConsumer
import pagedlists.PagedListForwarder
import pagedlists.PagedListRelay

import plans.PlansAdapter

import playback.PlaybackRequest as MediaModel

import ads.callbacks.RelatedEpisodesAdapter as RelatedsAdapter

import resource.Resource


import downloads.DownloadProgress as ResumeInfo

import utils.SpacingItemDecoration
import utils.ToastUtils
import utils.Tools

import videos.VideosAdapter


// The paged list the paged screens observe (any item type).
private typealias a0_2 = androidx.paging.PagedList<*>

/**
 * Observer shared by many screens: [targetOperation] selects what is done with each
 * new value and [target] is the object that receives it.
 */
class DispatchingObserver(
    @JvmField val target: Any,
    @JvmField val targetOperation: Int
) : Observer<Any?> {
    // LiveData calls this on the main thread with each new value while the owner is at least
    // STARTED, and once more with the latest value when the owner becomes active again. A branch
    // can therefore run several times for the same screen. The method returns nothing, and all of
    // its work is side effects on the target.
    override fun onChanged(data: Any?) {
        // The code is fixed at construction, so one instance always takes the same branch. Any
        // code outside 0 to 28, negative ones included, reaches else and is treated as a trailer
        // preview screen.
        when (targetOperation) {
            // MutableState
            0 -> {
                // Generic type arguments are erased at runtime, so this cast checks only that
                // target is a MutableState. Any value, null included, is then stored, and Compose
                // readers of that state recompose.
                @Suppress("UNCHECKED_CAST")
                (target as MutableState<Any?>).value = data
            }
            // StepUpChallengeFragment
            1 -> StepUpChallengeFragment.p(target as StepUpChallengeFragment, data as Result)
            // PayPalAddressBookInfoView
            2 -> {
                // Codes 1 to 14 hand the cast target and value to a static helper on the target's
                // own class. The element type of the list is not checked here, because erasure
                // leaves only the List check at runtime.
                @Suppress("UNCHECKED_CAST")
                PayPalAddressBookInfoView.g(target as PayPalAddressBookInfoView, data as List<Nothing>)
            }
            // PayPalNewShippingAddressSearchView
            3 -> PayPalNewShippingAddressSearchView.c(
                target as PayPalNewShippingAddressSearchView,
                data as AddressAutoCompletePlaceIdResponse
            )
            // PayPalBillingAgreementsTextView
            4 -> PayPalBillingAgreementsTextView.e(target as PayPalBillingAgreementsTextView, data as Boolean)
            // PayPalCurrencyConversionView
            5 -> PayPalCurrencyConversionView.b(target as PayPalCurrencyConversionView, data as Boolean)
            // PayPalHomeBodyContainer
            6 -> PayPalHomeBodyContainer.d(target as PayPalHomeBodyContainer, data as Boolean)
            // ShippingView
            7 -> ShippingView.a(target as ShippingView, data as Boolean)
            // AvailablePpBalanceView
            8 -> AvailablePpBalanceView.c(target as AvailablePpBalanceView, data as Boolean)
            // HomeFragment
            9 -> HomeFragment.p(target as HomeFragment, data as ThreeDSTopBanner)
            // PayPalShippingMethodsInfoView
            10 -> PayPalShippingMethodsInfoView.a(target as PayPalShippingMethodsInfoView, data as ShippingMethods)
            // SingleLiveEvent
            11 -> {
                // The value is passed through uncast, so a null value reaches SingleLiveEvent.b
                // unchanged.
                @Suppress("UNCHECKED_CAST")
                SingleLiveEvent.b(target as SingleLiveEvent<Any?>, data)
            }
            // PaymentSession
            12 -> PaymentSession.b(target as PaymentSession, data as PaymentSessionViewModel.FetchCustomerResult)
            // GooglePayLauncherActivity
            13 -> GooglePayLauncherActivity.n(target as GooglePayLauncherActivity, data as GooglePayLauncher.Result)
            // PaymentSheetActivity
            14 -> PaymentSheetActivity.F(target as PaymentSheetActivity, data as BaseSheetViewModel.Event)
            // AnimeDetailsActivity
            15 -> (target as AnimeDetailsActivity).apply {
                (data as ContentResponse).also { anime ->
                    val relatedsAdapter = RelatedsAdapter()
                    // A new adapter is built on every delivered response, so the related list
                    // always shows exactly the latest response's relateds and never merges them
                    // with earlier ones.
                    relatedsAdapter.relateds = anime.relateds
                    relatedsAdapter.notifyDataSetChanged()
                    binding.relatedsRecycler.adapter = relatedsAdapter
                    binding.relatedsRecycler.setHasFixedSize(true)
                    binding.relatedsRecycler.isNestedScrollingEnabled = false
                    // HORIZONTAL with reverseLayout false lays the related items out left to right
                    // in a single row.
                    binding.relatedsRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                    // Tools.dpToPx is given 0 dp here, so the spacing decoration is built with a
                    // pixel value derived from zero.
                    binding.relatedsRecycler.addItemDecoration(SpacingItemDecoration(1, Tools.dpToPx(this, 0)))

                    // The empty-state text is shown only when the new adapter reports zero items;
                    // otherwise it is removed from layout with GONE rather than merely hidden.
                    binding.noRelatedsText.visibility = if (relatedsAdapter.itemCount == 0)
                        View.VISIBLE
                    else
                        View.GONE
                }
            }
            // PagedListHandler
            16 -> (target as PagedListHandler).apply {
                // Codes 16, 17, 19 and 20 all pass the paged list to host.adapter.d. Because a0_2
                // is a non-null type, a null value makes the cast throw instead of reaching the
                // adapter.
                host.adapter.d(data as a0_2)
            }
            // PagedListConsumer
            17 -> (target as PagedListConsumer).apply {
                host.adapter.d(data as a0_2)
            }
            // OptionalPagedListConsumer
            18 -> (target as OptionalPagedListConsumer).apply {
                (data as a0_2?)?.also {
                    // Code 18 casts to the nullable type and calls host.adapter.d only for a
                    // non-null list, so a null value leaves the adapter untouched.
                    host.adapter.d(it)
                }
            }
            // PagedListForwarder
            19 -> (target as PagedListForwarder).apply {
                host.adapter.d(data as a0_2)
            }
            // PagedListRelay
            20 -> (target as PagedListRelay).apply {
                host.adapter.d(data as a0_2)
            }
            // PasswordForget
            21 -> (target as PasswordForget).apply {
                (data as Resource<*>).also {
                    // Only SUCCESS shows the dialog. Every other status, whatever it is, takes the
                    // else path that restores the form and shows an error toast.
                    if (it.status == Resource.Status.SUCCESS) {
                        // The dialog is created against the activity as its context, without a
                        // title bar, and can be dismissed with back or an outside touch because
                        // setCancelable is true.
                        val dialogVerifySuccessResetPass = Dialog(this)
                        dialogVerifySuccessResetPass.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialogVerifySuccessResetPass.setContentView(R.layout.dialog_password_updated)
                        dialogVerifySuccessResetPass.setCancelable(true)
                        val win = dialogVerifySuccessResetPass.window
                        val layoutParams =
                            q_2.c(0, win)
                        x_2.f(dialogVerifySuccessResetPass, layoutParams)
                        // WRAP_CONTENT in both directions sizes the dialog window to its layout
                        // instead of filling the screen.
                        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
                        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT

                        // The double-bang makes a layout without bt_getcode or bt_close fail with
                        // NullPointerException before the dialog is shown.
                        val btn_getcode = dialogVerifySuccessResetPass.findViewById<View>(R.id.bt_getcode)!!
                        btn_getcode.setOnClickListener(d_2(this, 9))
                        val btn_close = dialogVerifySuccessResetPass.findViewById<View>(R.id.bt_close)!!
                        btn_close.setOnClickListener(e_2(this, 6))
                        dialogVerifySuccessResetPass.show()
                        // The prepared layoutParams are assigned to the window after show(), so
                        // the WRAP_CONTENT size applies to the displayed dialog.
                        dialogVerifySuccessResetPass.window!!.attributes = layoutParams

                    } else {
                        // On failure the loading view is removed and the form is shown again, so
                        // the user can retry from the same screen.
                        binding.loadingView.visibility = View.GONE
                        binding.formLayout.visibility = View.VISIBLE
                        ToastUtils.showPasswordResetError(this)
                    }
                }
            }
            // MovieDetailsActivity
            22 -> (target as MovieDetailsActivity).apply {
                (data as Media).also { movie ->
                    dataSave = MediaEntity(
                        movie.id,
                        movie.tmdbId,
                        movie.posterPath,
                        movie.title,
                        ""
                    )
                    for (genre in movie.genres) {
                        type = genre.name
                    }
                    // Glide loads the backdrop as a bitmap, center-crops it, and shows the overlay
                    // color until it arrives. DiskCacheStrategy.ALL caches both the source and the
                    // transformed image on disk, and the cross-fade blends the loaded bitmap over
                    // the placeholder.
                    val backdrop = movie.backdropPath
                    Glide.with(applicationContext)
                        .asBitmap().load(backdrop).centerCrop().placeholder(R.color.fragment_content_detail_overlay_end)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).transition(BitmapTransitionOptions.withCrossFade())
                        .into(binding.backdropImage)
                    binding.titleText.text = movie.title
                    // showReleaseYear can throw ParseException for a date it cannot read. The
                    // exception is only printed, so the rest of the screen still binds even when
                    // the year is missing.
                    try {
                        showReleaseYear(movie.releaseDate)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }

                    binding.overviewText.text = movie.overview
                    for (genre in movie.genres) {
                        binding.genreText.text = genre.name
                    }
                    if (!isAllowed) {
                        finishAffinity()
                    }

                    binding.backButton.setOnClickListener(com.facebook.internal.k_2(this, 13))

                    // Registering with the activity as owner ties this observer to its lifecycle.
                    // Because the observer is added inside onChanged, each delivered movie adds
                    // another one.
                    trailerViewModel.trailerUrl.observe(
                        this,
                        com.paypal.android.platform.authsdk.captcha.analytics.a_2(this, 18)
                    )
                    // The null check runs before equals, and the match is case-sensitive. Only the
                    // exact text IMDB takes the network trailer path; any other source, or a null
                    // one, uses the videos already on the movie.
                    if (settingsManager.settings.movieDataSource != null && settingsManager.settings.movieDataSource.equals("IMDB")) {
                        if (movie.tmdbId != null) {
                            // When the source is IMDB but tmdbId is null, nothing in this branch
                            // runs, so batsApiNetwork is not reassigned and no trailer request is
                            // made.
                            batsApiNetwork = VideosAdapter(settingsManager, this, false)
                            // Loads the trailers for the TMDB id and publishes them to the trailers live data
                            val detailViewModel = trailerViewModel
                            // Integer.parseInt needs a plain decimal string. For example, "550"
                            // becomes 550, while a value such as "tt0137523" throws
                            // NumberFormatException out of onChanged.
                            val tmdbId = Integer.parseInt(movie.tmdbId)
                            val repository = detailViewModel.mediaRepository
                            // subscribeOn(io) runs the network call off the main thread, and
                            // observeOn(mainThread) delivers the result or error back on the main
                            // thread, where live data and views may be touched.
                            val trailersRequest =
                                repository.service.getTrailers(
                                    tmdbId,
                                    repository.settingsManager.settings.tmdbApiKey
                                ).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                            val trailers = detailViewModel.trailers
                            val onSuccess = com.appodeal.ads.services.adjust.CallbackDispatcher(trailers, 18)
                            val onError = com.applovin.exoplayer2.a.k_2(detailViewModel, 19)
                            // ConsumerSingleObserver sends a success to onSuccess and an error to
                            // onError, and it is itself a Disposable.
                            val trailersObserver = ConsumerSingleObserver(onSuccess, onError)
                            trailersRequest.subscribe(trailersObserver)
                            // Adding the observer to the view model's composite disposable lets
                            // clearing that composite cancel a request still in flight.
                            detailViewModel.compositeDisposable.add(trailersObserver)
                            // The trailers live data is observed so the list fetched above is
                            // shown when onSuccess publishes it.
                            trailerViewModel.trailers.observe(
                                this,
                                com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.a_2(this, 21)
                            )
                        }
                    } else {
                        // With any non-IMDB source, the adapter gets movie.videos directly and is
                        // attached to the videos recycler. The IMDB path does not attach it here.
                        batsApiNetwork = VideosAdapter(settingsManager, this, true)
                        batsApiNetwork.setVideos(movie.videos)
                        binding.videosRecycler.adapter = batsApiNetwork
                    }
                    val voteAverage = movie.voteAverage
                    // The rating bar receives half the vote average; for example, a voteAverage of
                    // 8.4 gives a rating of 4.2.
                    binding.ratingBar.rating = voteAverage / 2.0f
                    val views = movie.views
                    // views must be a decimal string. For example, "1500" is parsed to 1500 before
                    // Tools.formatCount formats it and the result is appended to the views label.
                    binding.viewsText.text =
                        this.getString(R.string.views) + Tools.formatCount(Integer.valueOf(Integer.parseInt(views)))
                    loadHistory(movie.id)
                    // MediaClickListener is built with code 8, the activity and this movie, so a
                    // resume tap acts on the movie bound here.
                    binding.resumeButton.setOnClickListener(MediaClickListener(8, this, movie))
                    val rating = movie.voteAverage
                    binding.ratingText.text = rating.toString()
                    binding.playFab.setOnClickListener(com.paypal.pyplcheckout.ui.feature.home.adapters.c_2(8, this, movie))
                    // Only an iptvStatus of exactly 1 starts the check. It runs on a new thread,
                    // delivers to IptvCheckObserver on the main thread, and is not added to any
                    // composite disposable. Any other status hides the IPTV button.
                    if (settingsManager.settings.iptvStatus == 1) {
                        val repository = viewModel
                        val movieId = Integer.parseInt(movie.id)
                        val iptvKey = settingsManager.settings.iptvKey
                        repository.iptvInterface.checkIptv(movieId, iptvKey)
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(MovieDetailsActivity.IptvCheckObserver(this))
                    } else {
                        binding.iptvButton.visibility = View.GONE
                    }
                    // Ads are prepared and shown unless p_2.a(profileManager) returns 1, in which
                    // case all three ad containers are removed from layout.
                    if (p_2.a(profileManager) != 1) {
                        Tools.prepareAds(settingsManager, this, adsHandler)
                        Tools.showAds(settingsManager, this, binding, null, null, null)
                    } else {
                        binding.bannerContainer.visibility = View.GONE
                        binding.adContainer.visibility = View.GONE
                        binding.nativeAdContainer.visibility = View.GONE
                    }
                    // Only a premium value of exactly 1 shows the badge; any other value hides it.
                    if (movie.premium == 1) {
                        binding.premiumBadge.visibility = View.VISIBLE
                    } else {
                        binding.premiumBadge.visibility = View.GONE
                    }
                    // The scroll listener is given this movie, so scroll reactions use the
                    // currently bound movie.
                    binding.scrollView.viewTreeObserver.addOnScrollChangedListener(
                        MovieScrollChangedListener(this, movie)
                    )

                    val detailsBinding = binding
                    Tools.adjustLayout(this, detailsBinding.toolbar, detailsBinding.appBar)

                    // A downloadStatus of 0 swaps the download icon for the not-available image;
                    // the icon is left unchanged for any other value.
                    if (settingsManager.settings.downloadStatus == 0) {
                        binding.downloadIcon.setImageResource(R.drawable.ic_notavailable)
                    }
                    binding.shareButton.setOnClickListener(
                        com.paypal.pyplcheckout.ui.feature.home.adapters.e_2(9, this, movie)
                    )
                    binding.reportButton.setOnClickListener(MediaActionListener(7, this, movie))
                    binding.commentsButton.setOnClickListener(
                        com.google.android.material.snackbar.a_2(8, this, movie)
                    )
                    binding.favoriteButton.setOnClickListener(MediaItemListener(9, this, movie))
                    binding.relatedButton.setOnClickListener(
                        com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.a_2(10, this, movie)
                    )
                    // Both conditions are needed for the server check: favoriteOnline must be 1
                    // and a token must exist. Otherwise the favorite icon is decided from the
                    // local favoritesDao.
                    if (settingsManager.settings.favoriteOnline == 1 && authManager.userInfo.token != null) {
                        // Asks the server whether the movie is a favorite and publishes the answer
                        val favoritesViewModel = loginViewModel
                        val movieId = movie.id
                        val favoriteRequest =
                            favoritesViewModel.authRepository.service.isMovieFavorite(movieId).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                        val favoriteStatus = favoritesViewModel.favoriteStatus
                        // LiveDataValueConsumer wraps favoriteStatus with code 2 and becomes the
                        // success consumer. The request follows the same io-to-main,
                        // composite-disposable pattern used for trailers.
                        val onSuccess = LiveDataValueConsumer(favoriteStatus, 2)
                        val onError = ErrorConsumer(favoritesViewModel, 1)
                        val favoriteObserver = ConsumerSingleObserver(onSuccess, onError)
                        favoriteRequest.subscribe(favoriteObserver)
                        favoritesViewModel.compositeDisposable.add(favoriteObserver)
                        // The answer published into favoriteStatus is handled by
                        // MovieDetailsObserver with code 1, registered for this activity's
                        // lifecycle.
                        loginViewModel.favoriteStatus.observe(this, MovieDetailsObserver(this, 1))
                    } else {
                        val repository = viewModel
                        val movieId = Integer.parseInt(movie.id)
                        // The local check parses movie.id as an integer, so it has the same
                        // NumberFormatException rule as the other parseInt calls.
                        if (repository.favoritesDao.hasFavorite(movieId)) {
                            binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite)
                        } else {
                            binding.favoriteIcon.setImageResource(R.drawable.add_from_queue)
                        }
                    }
                    val repository = viewModel
                    val downloadId = Integer.parseInt(movie.id)
                    // The offline play button appears, with its click listener, only when
                    // downloadsDao already holds a download for this id; otherwise it is removed
                    // from layout.
                    if (repository.downloadsDao.hasDownload(downloadId)) {
                        binding.offlinePlayButton.visibility = View.VISIBLE
                        binding.offlinePlayButton.setOnClickListener(
                            com.paypal.android.platform.authsdk.otplogin.ui.login.c_2(this, 10)
                        )
                    } else {
                        binding.offlinePlayButton.visibility = View.GONE
                    }

                    binding.reviewButton.setOnClickListener(
                        com.paypal.pyplcheckout.ui.feature.home.adapters.a_2(6, this, movie)
                    )

                    if (binding != null) {
                        // MovieDetailsRunnable with code 1 runs on the main looper 200
                        // milliseconds after this branch finishes, once the bindings above have
                        // been applied.
                        Handler(Looper.getMainLooper()).postDelayed(MovieDetailsRunnable(this, 1), 200L)
                    }
                }
            }
            // LatestMediaFragment
            23 -> (target as LatestMediaFragment).apply {
                (data as MediaListsResponse).also {
                    // The shared adapter is reused rather than recreated. The response's latest
                    // list replaces its items, and notifyDataSetChanged redraws everything.
                    val mediaAdapter = adapter
                    val list = it.latest
                    val fragmentActivity = requireActivity()
                    mediaAdapter.items = list
                    mediaAdapter.activity = fragmentActivity
                    // Setting the fragment as listener happens only in the latest branch; the
                    // popular branch leaves the adapter's listener as it was.
                    mediaAdapter.listener = this
                    mediaAdapter.notifyDataSetChanged()
                    binding.recyclerView.adapter = adapter
                    // The recycler is given the empty view, so it can show that view when the
                    // adapter has no items.
                    binding.recyclerView.setEmptyView(binding.emptyView)

                }
            }
            // PopularMediaFragment
            24 -> (target as PopularMediaFragment).apply {
                (data as MediaListsResponse).also {
                    val mediaAdapter = adapter
                    // This branch mirrors the latest one but takes the popular list from the same
                    // response type.
                    val list = it.popular
                    val fragmentActivity = requireActivity()
                    mediaAdapter.items = list
                    mediaAdapter.activity = fragmentActivity
                    mediaAdapter.notifyDataSetChanged()
                    binding.recyclerView.adapter = adapter
                    binding.recyclerView.setEmptyView(binding.emptyView)
                }
            }
            // PaymentPaypal
            25 -> (target as PaymentPaypal).apply {
                (data as Resource<*>).also {
                    // On SUCCESS the loader is hidden and a full-screen dialog that cannot be
                    // cancelled is shown. Any other status hides the loader and shows a payment
                    // error toast.
                    if (it.status == Resource.Status.SUCCESS) {
                        binding.loader.visibility = View.GONE
                        val dialogPurchaseSubscription = Dialog(this)
                        dialogPurchaseSubscription.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialogPurchaseSubscription.setContentView(R.layout.dialog_success_payment)
                        // setCancelable(false) means back presses and outside touches do not close
                        // this dialog; only its buttons act.
                        dialogPurchaseSubscription.setCancelable(false)
                        val win = dialogPurchaseSubscription.window
                        val layoutParams =
                            q_2.c(0, win)
                        x_2.f(dialogPurchaseSubscription, layoutParams)
                        // BOTTOM gravity with MATCH_PARENT width and height anchors the dialog
                        // window to the bottom and stretches it over the whole screen.
                        layoutParams.gravity = Gravity.BOTTOM
                        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
                        val btn_start_watching =
                            dialogPurchaseSubscription.findViewById<View>(R.id.btn_start_watching)!!
                        btn_start_watching.setOnClickListener(com.facebook.login.widget.c_2(this, 9))
                        dialogPurchaseSubscription.show()
                        dialogPurchaseSubscription.window!!.attributes = layoutParams
                        val close =
                            dialogPurchaseSubscription.findViewById<View>(R.id.bt_close)!!
                        close.setOnClickListener(d_2(this, 10))

                        dialogPurchaseSubscription.show()
                        dialogPurchaseSubscription.window!!.attributes = layoutParams
                    } else {
                        binding.loader.visibility = View.GONE
                        ToastUtils.showPaymentError(this)
                    }
                }
            }
            // EasyPlexMainPlayer
            26 -> (target as EasyPlexMainPlayer).apply {
                (data as ResumeInfo?).also {
                    // A null value does nothing, so the player keeps its current position.
                    if (it != null) {
                        if (it.mediaId != null) {
                            // The saved position is used only when the media id matches the
                            // playing model's id and the device id matches this device. For
                            // example, a position saved on another device makes the player start
                            // from 0.
                            if (it.mediaId.equals((mediaModel as MediaModel).mediaId) && Tools.getDeviceId(this).equals(it.deviceId)) {
                                // A negative saved position is clamped to the start, so -1 seeks
                                // to 0.
                                if (it.position < 0) {
                                    (exoPlayer as BasePlayer).seekTo(0L)
                                } else {
                                    val player = exoPlayer
                                    // ExoPlayer seekTo takes milliseconds, so a saved 90000
                                    // resumes 90 seconds in.
                                    val position = it.position.toLong()
                                    (player as BasePlayer).seekTo(position)
                                }
                            } else {
                                (exoPlayer as BasePlayer).seekTo(0L)
                            }
                        } else {
                            (exoPlayer as BasePlayer).seekTo(0L)
                        }
                    }
                }

            }
            // EasyPlexPlayerHelper.PlayerInnerObserver
            27 -> (target as EasyPlexPlayerHelper.PlayerInnerObserver).apply {
                (data as a0_2?).also {
                    // The layout manager and spacing are set only for a non-null list, and only
                    // then is the list passed to relatedAdapter.d. A null value skips all three.
                    it?.let {
                        outer.activity.binding.relatedRecycler.layoutManager =
                            LinearLayoutManager(outer.activity, LinearLayoutManager.HORIZONTAL, false)
                        outer.activity.binding.relatedRecycler.addItemDecoration(
                            SpacingItemDecoration(1, Tools.dpToPx(outer.activity, 0))
                        )
                        outer.activity.relatedAdapter.run {
                            d(it)
                        }
                    }
                    // The adapter is attached to the related recycler on every value, null
                    // included.
                    outer.activity.binding.relatedRecycler.adapter = outer.activity.relatedAdapter
                }
            }
            // SettingsActivity
            28 -> (target as SettingsActivity).apply {
                (data as ContentResponse).also { response ->
                    val dialogCheckPlans = Dialog(this)
                    // The plans dialog has no title and can be cancelled. Its window is later
                    // anchored to the bottom and sized to the full screen, like the payment
                    // dialog.
                    dialogCheckPlans.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialogCheckPlans.setContentView(R.layout.dialog_plans_display)
                    dialogCheckPlans.setCancelable(true)
                    val window = dialogCheckPlans.window
                    val layoutParams =
                        q_2.c(0, window)
                    x_2.f(dialogCheckPlans, layoutParams)
                    layoutParams.gravity = Gravity.BOTTOM
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
                    val recycler_plans =
                        dialogCheckPlans.findViewById<RecyclerView>(R.id.recycler_view_plans)!!
                    // A new PlansAdapter is created for each response and attached before its
                    // items are set. notifyDataSetChanged then tells the recycler to redraw with
                    // the plans.
                    val auPlansAdapter = PlansAdapter()
                    recycler_plans.setHasFixedSize(true)
                    recycler_plans.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                    recycler_plans.addItemDecoration(SpacingItemDecoration(1, Tools.dpToPx(this, 0)))
                    recycler_plans.adapter = auPlansAdapter
                    // The adapter receives both the response's plans and the settings manager.
                    val plansList = response.plans
                    val manager = settingsManager
                    auPlansAdapter.items = plansList
                    auPlansAdapter.appSettings = manager
                    auPlansAdapter.notifyDataSetChanged()
                    val closeCheckPlans =
                        dialogCheckPlans.findViewById<View>(R.id.bt_close)!!
                    // The close button's listener is given this dialog together with code 16.
                    closeCheckPlans.setOnClickListener(DialogClickListener(dialogCheckPlans, 16))
                    dialogCheckPlans.show()
                    // As in the other dialogs, the layout parameters are applied to the window
                    // after show().
                    dialogCheckPlans.window!!.attributes = layoutParams
                }
            }
            // TrailerPreviewActivity
            else -> (target as TrailerPreviewActivity).apply {
                (data as Media).also { movie ->
                    if (eTrailer.settings.trailerSource.equals("All")) {
                        // A trailerSource of exactly "All" passes the key, name, poster and
                        // preview path to loadAllSources without checking any of them for null or
                        // empty.
                        loadAllSources(movie.trailerKey, movie.trailerName, movie.posterPath, movie.previewPath)
                    } else if (eTrailer.settings.trailerSource.equals("Youtube") && movie.trailerKey != null && !movie.trailerKey.isEmpty()) {
                        // The Youtube source is used only with a non-empty trailerKey. With an
                        // empty key it falls through to the preview path check below.
                        playTrailer(movie.trailerKey, movie.title, movie.posterPath, true)
                    } else if (movie.previewPath != null && !movie.previewPath.isEmpty()) {
                        // The preview path plays with false as the last argument, where the key
                        // path passes true. This path is taken for any source other than All whose
                        // key did not qualify.
                        playTrailer(movie.previewPath, movie.title, movie.posterPath, false)
                    } else {
                        // When neither a usable key nor a preview path exists, only a toast is
                        // shown. The screen below still binds the backdrop, title, genres and
                        // overview.
                        ToastUtils.showTrailerUnavailable(this)
                    }
                    loadBackdrop(movie.backdropPath)
                    binding.titleText.text = movie.title
                    showGenres(movie.genres)
                    binding.overviewText.text = movie.overview
                    Tools.adjustLayout(this, binding.headerLayout, null)
                    Tools.applyStatusBar(this, binding.topLayout)
                    // The buttons are set up with this movie last, after the header layout and
                    // status bar have been adjusted.
                    setupButtons(movie)
                }
            }


        }
    }
}
