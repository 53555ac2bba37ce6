/*
 * Routes many single-method framework callbacks through one object that holds a target and an
 * integer kind. Each interface method casts the target to the type it expects and hands the call,
 * with its argument, to that target. Only run, accept and onActivityResult read kind to pick among
 * several targets; every other method ignores it. The creator must pair the kind, the interface
 * the object is registered under and the target's real type, because a mismatched cast throws
 * ClassCastException when the callback fires. No state is held besides target and kind.
 */
package app.callback

import android.content.ClipData
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputContentInfo
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.e1_2

import androidx.core.view.ContentInfoCompat as ContentInfoHolder
import androidx.core.view.ViewCompat as ViewContentSupport
// The dialog's events and their types are declared in its base class.
import dialogs.DialogEvents as BaseAlertDialog
import downloaditems.DownloadItem
import app.download3.DownloadViewModel
import app.ui.listeners.DialogHost
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import hashing.HashState
import hashing.HashViewModel
import androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener as CommitContentListener
import androidx.core.view.inputmethod.InputContentInfoCompat as InputContentWrapper
import timber.log.Timber
import app.main.ui.MainFragment
import io.reactivex.functions.Predicate
import data.AnimeRepository
import androidx.core.os.CancellationSignal as CancelSignal
import androidx.webkit.JavaScriptReplyProxy as ReplyProxy
import androidx.webkit.WebMessageCompat as WebMessage
import androidx.webkit.WebViewCompat as WebMessaging

import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.ModelManager
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.decoder.DecoderOutputBuffer
import com.google.android.exoplayer2.decoder.VideoDecoderOutputBuffer
import com.google.android.exoplayer2.ext.av1.Gav1Decoder
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.cast.framework.IntroductoryOverlay
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.abt.AbtException
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.paypal.pyplcheckout.ui.feature.home.interfaces.UpdateClientConfigListener
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel
import com.stripe.android.link.LinkActivityResult
import com.stripe.android.link.confirmation.ConfirmationManager
import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import com.stripe.android.payments.paymentlauncher.PaymentResult
import com.stripe.android.paymentsheet.PaymentSheetViewModel
import com.pritavan.R
import com.pritavan.ui.base.BaseActivity
import com.pritavan.ui.downloadmanager.ui.filemanager.FileManagerViewModel
import com.pritavan.ui.downloadmanager.ui.settings.sections.BehaviorSettingsFragment
import com.pritavan.ui.moviedetails.MovieDetailsActivity
import com.pritavan.ui.player.activities.EasyPlexMainPlayer
import com.pritavan.ui.viewmodels.GenresViewModel
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface

import io.bidmachine.AdProcessCallback
import io.bidmachine.Executable
import io.bidmachine.utils.BMError
import io.sentry.SentryLevel
import io.sentry.e0_2
import io.sentry.hints.d_2
import io.sentry.k1_2
import io.sentry.l1_2
import io.sentry.n_2

import java.io.File
import java.util.Locale

import org.json.JSONException

/**
 * Both properties are fixed at construction, so one instance serves one target and one kind for
 * its whole life.
 */
class MultiCallback(val target: Any, val kind: Int) : ActivityResultCallback<Any?>, CommitContentListener, CancelSignal.OnCancelListener, FileDownloadTask.Callback, ListenerSet.Event<AnalyticsListener>, DecoderOutputBuffer.Owner<DecoderOutputBuffer>, Continuation<ConfigContainer, Boolean>, UpdateClientConfigListener, Action, CastStateListener, Predicate<Any>, NativeAd.OnNativeAdLoadedListener, IntroductoryOverlay.OnOverlayDismissedListener, Consumer<Any>, WebMessaging.WebMessageListener, Executable<AdProcessCallback>, io.sentry.util.c_2.a_2<Any>, l1_2 {

    /**
     * Kind 8 saves the host's current download through its repository, kind 16 registers the
     * player's cast listener with the shared CastContext, and every other kind, including
     * unexpected ones, clears resume data.
     */
    override fun run() {
        when (kind) {
            8 -> (target as DialogHost).let {
                it.animeRepository.downloadDao.save(it.currentDownload)
            }
            
            16 -> (target as EasyPlexMainPlayer).let {
                CastContext.getSharedInstance(it).addCastStateListener(it.mCastStateListener)
            }
            
            else -> (target as AnimeRepository).let {
                it.resumeDao.clearResume()
            }
            
        }
    }

    /**
     * Keeps a download when no filter is set; TextUtils.isEmpty treats null and "" alike. It
     * returns false only when a filter exists and neither the title nor the file name contains it.
     */
    override fun test(o1: Any): Boolean {
        return (target as DownloadViewModel).let {
            val item = (o1 as DownloadItem)
            if (!TextUtils.isEmpty(it.currentFilter)) {
                // The filter is lowercased, then trimmed of spaces and control characters. For
                // example, "  Naruto " becomes "naruto", which matches the title "Naruto Ep 1"
                // after that title is also lowercased.
                val filterPattern = it.currentFilter!!.lowercase(Locale.getDefault()).trim { ch -> ch <= ' ' }
                val info = item.info
                val title = info.title
                val fileName = info.fileName

                // A null file name cannot match, so the title alone decides. With the filter "ep
                // 2" and the title "Naruto Ep 1", the item is rejected unless the file name
                // contains "ep 2".
                if (!title.lowercase(Locale.getDefault()).contains(filterPattern) && (fileName == null || !fileName.lowercase(Locale.getDefault()).contains(filterPattern))) {
                    return false
                }
            }
            return true
        }
    }

    /**
     * Returns true only when the task succeeded, even if its result was null, so callers can treat
     * the boolean as "succeeded".
     */
    override fun then(task: Task<ConfigContainer>): Boolean {
        (target as FirebaseRemoteConfig).let {
            if (task.isSuccessful) {
                val cacheClient = it.d
                // The field is replaced under the client's own lock with an already-completed task
                // whose result is null.
                synchronized(cacheClient) {
                    cacheClient.c = Tasks.forResult(null)
                }
                cacheClient.b.a()
                // A successful task with a null result skips experiment replacement and logs an
                // error, but still reports true.
                if (task.result != null) {
                    val experiments = task.result!!.d
                    val abTesting = it.b
                    if (abTesting != null) {
                        // Parse and update failures are logged and swallowed, so experiment
                        // problems never turn a successful task into a failure.
                        try {
                            abTesting.replaceAllExperiments(FirebaseRemoteConfig.toExperimentInfoMaps(experiments))
                        } catch (e: JSONException) {
                            Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e)
                        } catch (e: AbtException) {
                            Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e)
                        }
                    }
                } else {
                    Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.")
                }
                return true
            }
            return false
        }
    }

    /**
     * Kind 13 handles dialog events, 10 a computed hash string, 11 a loaded file list and 18 an
     * error. Every other kind treats both the target and the argument as the Sentry types shown.
     */
    override fun accept(o1: Any) {
        when (kind) {
            13 -> {
                val fragment = target as BehaviorSettingsFragment
                val event = o1 as BaseAlertDialog.Event
                val dialogTag = event.dialogTag
                // Only a negative-button click on the dialog tagged "custom_battery_dialog"
                // reacts; other events and untagged dialogs are ignored.
                if (dialogTag != null && dialogTag == "custom_battery_dialog" && event.type == BaseAlertDialog.Type.NEGATIVE_BUTTON_CLICKED) {
                    fragment.onCustomBatteryDialogCancelled()
                }
            }
            
            // Each property is set before its change is announced, so observers read the new hash
            // and then the CALCULATED status.
            10 -> (target as HashViewModel).let {
                val state = it.state
                state.hash = o1 as String
                state.notifyPropertyChanged(20)
                state.status = HashState.Status.CALCULATED
                state.notifyPropertyChanged(21)
            }
            
            11 -> (target as FileManagerViewModel).let {
                // The list is cast without checking its element type, so a wrong element type
                // fails only when an element is read.
                it.onFilesLoaded(o1 as List<Nothing>)
            }
            
            18 -> (target as GenresViewModel).let {
                // The error's message is only logged; no state is updated and nothing is retried.
                Timber.e("In onError()%s", (o1 as Throwable).message)
            }
            
            else -> (target as n_2).let {
                val timedOutWaitingResult = (o1 as d_2)
                // The warning is logged only when d() returns false on the argument.
                if (!timedOutWaitingResult.d()) {
                    it.e.c(SentryLevel.WARNING, "Timed out waiting for envelope submission.")
                }
            }
            
        }
    }

    /**
     * ListenerSet invokes this once for each registered listener, passing the same captured event
     * time to every one.
     */
    override fun invoke(listener: AnalyticsListener) {
        (target as AnalyticsListener.EventTime).let {
            listener.Y(it)
        }
    }

    /**
     * The buffer is narrowed to VideoDecoderOutputBuffer before it goes back to the decoder; any
     * other buffer type throws here.
     */
    override fun releaseOutputBuffer(buffer: DecoderOutputBuffer) {
        (target as Gav1Decoder).let {
            it.releaseOutputBuffer(buffer as VideoDecoderOutputBuffer)
        }
    }

    /**
     * Dropping the activity's overlay reference after dismissal frees it.
     */
    override fun onOverlayDismissed() {
        (target as MovieDetailsActivity).let {
            it.introductoryOverlay = null
        }
    }

    /**
     * Kind 0 sends a PaymentResult to the confirmation manager, kind 1 sends it to a launcher
     * callback, and any other kind expects a LinkActivityResult for the payment sheet.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> ConfirmationManager.a(target as ConfirmationManager, result as PaymentResult)
            
            1 -> (target as PaymentLauncher.PaymentResultCallback).onPaymentResult(result as PaymentResult)
            
            else -> PaymentSheetViewModel.c(target as PaymentSheetViewModel, result as LinkActivityResult)
            
        }
    }

    /**
     * The stored BMError is handed to a static helper together with the callback; kind is not
     * read.
     */
    override fun execute(callback: AdProcessCallback) {
        io.bidmachine.b_2.c_2.b(target as BMError, callback)
    }

    override fun onUpdateClientConfig() {
        MainPaysheetViewModel.r(target as MainPaysheetViewModel)
    }

    /**
     * The target view receives the committed content. Returning true tells the input method that
     * the content was taken.
     */
    override fun onCommitContent(inputContent: InputContentWrapper, flags: Int, extras: Bundle?): Boolean {
        val view = target as View
        var bundle = extras
        // Flag 1: the content may only be read after permission is requested.
        if (Build.VERSION.SDK_INT >= 25 && (flags and 1) != 0) {
            try {
                // If the permission request throws, returning false makes the input method treat
                // the commit as failed, and nothing is delivered.
                inputContent.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val info = inputContent.unwrap() as InputContentInfo
            // The extras are copied before the content info is added, so the caller's Bundle is
            // never changed; a null argument yields a fresh Bundle.
            bundle = if (bundle == null) Bundle() else Bundle(bundle)
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info)
        }
        val impl = inputContent
        // The content URI becomes the single item of a ClipData that carries the input content's
        // description.
        val data = ClipData(impl.getDescription(), ClipData.Item(impl.getContentUri()))
        // Source 2: content comes from the input method.
        val builder: ContentInfoHolder.Builder = if (Build.VERSION.SDK_INT >= 31) {
            ContentInfoHolder.Builder(data, 2)
        } else {
            ContentInfoHolder.Builder(data, 2)
        }
        // The link URI and extras, which may be null, travel with the content to the view's
        // receivers.
        builder.setLinkUri(impl.getLinkUri())
        builder.setExtras(bundle)
        // performReceiveContent returns whatever part no receiver consumed, so null means
        // everything was handled.
        return ViewContentSupport.performReceiveContent(view, builder.build()) == null
    }

    override fun onCastStateChanged(i: Int) {
        (target as BaseActivity).let {
            // State 1: no cast devices available.
            if (i != 1) {
                // Any cast state other than 1 shows the introductory overlay.
                it.showIntroductoryOverlay()
            }
        }
    }

    override fun onComplete(file: File) {
        // The target must be the list the handler expects; it is passed through with the
        // downloaded file.
        ModelManager.TaskHandler.Companion.a(target as List<Nothing>, file)
    }

    override fun onCancel() {
        (target as e1_2.b_2).a()
    }

    override fun e(scope: k1_2) {
        scope.b(target as e0_2)
    }

    @Throws(JSONException::class)
    override fun onPostMessage(webView: WebView, jsObject: WebMessage, jsSource: Uri, isMainFrame: Boolean, wvr: ReplyProxy) {
        (target as WebViewBridgeInterface).onHandleInvocation(webView, jsObject, jsSource, isMainFrame, wvr)
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        (target as MainFragment).let {
            // If the activity is going away or being recreated, the new ad is destroyed at once
            // and nothing is shown.
            if (it.requireActivity().isDestroyed || it.requireActivity().isFinishing || it.requireActivity().isChangingConfigurations) {
                nativeAd.destroy()
                return
            }

            // The previously held ad is destroyed before it is replaced, so the fragment keeps at
            // most one live ad.
            it.admobNativeAd?.destroy()
            it.admobNativeAd = nativeAd
            // The view is inflated with no parent; it is attached only after every asset is filled
            // in.
            val adView = it.layoutInflater.inflate(R.layout.ad_unified, null) as NativeAdView

            // Registering each asset view lets the ad view know which child shows which asset. The
            // !! uses below assume the layout defines every id.
            adView.mediaView = adView.findViewById(R.id.ad_media)
            adView.headlineView = adView.findViewById(R.id.ad_headline)
            adView.bodyView = adView.findViewById(R.id.ad_body)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
            adView.iconView = adView.findViewById(R.id.ad_app_icon)
            adView.priceView = adView.findViewById(R.id.ad_price)
            adView.starRatingView = adView.findViewById(R.id.ad_stars)
            adView.storeView = adView.findViewById(R.id.ad_store)
            adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

            (adView.headlineView as TextView).text = nativeAd.headline

            adView.mediaView!!.mediaContent = nativeAd.mediaContent

            // Missing optional assets are made INVISIBLE, so the layout keeps its space. Only the
            // icon uses GONE, which collapses its slot.
            if (nativeAd.body == null) {
                adView.bodyView!!.visibility = View.INVISIBLE
            } else {
                adView.bodyView!!.visibility = View.VISIBLE
                (adView.bodyView as TextView).text = nativeAd.body
            }

            if (nativeAd.callToAction == null) {
                adView.callToActionView!!.visibility = View.INVISIBLE
            } else {
                adView.callToActionView!!.visibility = View.VISIBLE
                (adView.callToActionView as Button).text = nativeAd.callToAction
            }

            if (nativeAd.icon == null) {
                adView.iconView!!.setVisibility(View.GONE)
            } else {
                (adView.iconView as ImageView).setImageDrawable(nativeAd.icon!!.drawable)
                adView.iconView!!.setVisibility(View.VISIBLE)
            }

            if (nativeAd.price == null) {
                adView.priceView!!.setVisibility(View.INVISIBLE)
            } else {
                adView.priceView!!.setVisibility(View.VISIBLE)
                (adView.priceView as TextView).setText(nativeAd.price)
            }

            if (nativeAd.store == null) {
                adView.storeView!!.setVisibility(View.INVISIBLE)
            } else {
                adView.storeView!!.setVisibility(View.VISIBLE)
                (adView.storeView as TextView).setText(nativeAd.store)
            }

            if (nativeAd.starRating == null) {
                adView.starRatingView!!.setVisibility(View.INVISIBLE)
            } else {
                (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
                adView.starRatingView!!.setVisibility(View.VISIBLE)
            }

            if (nativeAd.advertiser == null) {
                adView.advertiserView!!.setVisibility(View.INVISIBLE)
            } else {
                (adView.advertiserView!! as TextView)
                        .text = nativeAd.advertiser

                adView.advertiserView!!.visibility = View.VISIBLE
            }

            // The ad is bound only after every asset view is populated, so the bound view shows
            // complete content.
            adView.setNativeAd(nativeAd)

            // The container is cleared first, so repeated loads replace the ad instead of stacking
            // views.
            it.binding.adsContal.removeAllViews()
            it.binding.adsContal.addView(adView)
        }
    }

}
