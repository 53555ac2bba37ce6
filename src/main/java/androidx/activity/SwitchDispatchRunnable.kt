/*
 * Dispatches on the integer type to one of many small actions on target, casting target to the
 * class the branch expects. The longest branch loads an emoji font: it fetches font info, builds a
 * typeface and metadata inside trace sections, then hands the result or the failure to loader.h
 * under the lock on loader.d and calls loader.b either way. Other branches register a Room
 * invalidation callback, swap views on a details screen, or start an RxJava load from the splash
 * screen.
 */
package androidx.activity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import android.os.RemoteException
import android.util.Log
import android.view.View

import androidx.appcompat.widget.c2_2
import androidx.core.widget.ContentLoadingProgressBar

import com.google.firebase.installations.FirebaseInstallations
import com.paypal.pyplcheckout.data.api.calls.CompleteStrongCustomerAuthenticationCallback
import com.paypal.pyplcheckout.ui.animation.sequences.CheckoutAnimationSequence
import com.pritavan.ui.animes.AnimeDetailsActivity
import com.pritavan.ui.splash.SplashActivity

/**
 * Runs one of several small tasks on [target], chosen by [type].
 */
class SwitchDispatchRunnable(@JvmField val target: Any?, @JvmField val type: Int) : Runnable {

    /**
     * Types 8 and 9 have no branch of their own, so they, like any other unlisted value, run the
     * else branch.
     */
    override fun run() {
        when (type) {
            0 -> (target as ComponentActivity).invalidateOptionsMenu()
            1 -> (target as c2_2).a()
            2 -> j0.o_2.a(target as j0.o_2)
            3 -> (target as ContentLoadingProgressBar).hide()
            4 -> {
                val loader = target as androidx.emoji2.text.l_2.b_2
                synchronized(loader.d) {
                    // Returns early when h is null, so no font is fetched when there is nothing to
                    // receive the result.
                    if (loader.h == null) {
                        return
                    }
                }
                try {
                    val fontInfo = loader.d()
                    val resultCode = fontInfo.e
                    if (resultCode == 2) {
                        synchronized(loader.d) {
                        }
                    }
                    // Only result code 0 goes on; any other, say 1, throws here and lands in the
                    // catch below, which reports it through h.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    // Each trace section is closed again, also when loading fails.
                    val repo = try {
                        i3.o_2.a_2.a("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val typeface = d3.i_2.a.b(loader.a, arrayOf(fontInfo), 0)
                        val buffer = d3.q_2.e(loader.a, fontInfo.a)
                        // A missing typeface or buffer aborts with this exception, which the catch
                        // below also reports through h.
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            i3.o_2.a_2.a("EmojiCompat.MetadataRepo.create")
                            // The created o_2 is the value of the outer try expression, so it
                            // becomes repo.
                            androidx.emoji2.text.o_2(typeface, androidx.emoji2.text.n_2.a(buffer))
                        } finally {
                            i3.o_2.a_2.b()
                        }
                    } finally {
                        i3.o_2.a_2.b()
                    }
                    synchronized(loader.d) {
                        // The safe call skips delivery if h is null by this point.
                        loader.h?.b(repo)
                    }
                    // b runs after delivery on success and after the error report on failure,
                    // outside the lock in both cases.
                    loader.b()
                } catch (th: Throwable) {
                    synchronized(loader.d) {
                        loader.h?.a(th)
                    }
                    loader.b()
                }
            }
            5 -> {
                val client = target as androidx.room.m_2
                try {
                    val service = client.g
                    if (service != null) {
                        // Registration happens only when g is non-null; the value returned by j is
                        // stored in e before the tracker gets the observer.
                        client.e = service.j(client.h, client.a)
                        val tracker = client.b
                        val observer = client.f
                        if (observer == null) {
                            throw UninitializedPropertyAccessException("lateinit property observer has not been initialized")
                            throw NullPointerException()
                        }
                        tracker.a(observer)
                    }
                } catch (e: RemoteException) {
                    // Only RemoteException is caught and logged; any other exception propagates
                    // out of run.
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", e)
                }
            }
            6 -> com.applovin.exoplayer2.a.a_2.b0(target as com.applovin.exoplayer2.a.a_2)
            7 -> com.appodeal.ads.utils.p_2.a_2.a(target as com.appodeal.ads.utils.p_2.a_2)
            10 -> (target as FirebaseInstallations).b(false)
            11 -> com.ironsource.mediationsdk.testSuite.e.b_2.c(target as com.ironsource.mediationsdk.testSuite.c.a_2)
            12 -> CompleteStrongCustomerAuthenticationCallback.b(target as CompleteStrongCustomerAuthenticationCallback)
            13 -> CheckoutAnimationSequence.b(target as CheckoutAnimationSequence)
            14 -> {
                val activity = target as AnimeDetailsActivity
                activity.binding.loadingView.visibility = View.GONE
                activity.binding.contentView.visibility = View.VISIBLE
            }
            15 -> {
                val activity = target as SplashActivity
                val viewModel = activity.viewModel
                // The settings value is read on the thread calling run; the load itself runs on
                // the io scheduler, and LoadObserver receives results on the main thread.
                viewModel.api.load(viewModel.settings.get().value)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(SplashActivity.LoadObserver(activity))
            }
            else -> io.bidmachine.b_2.a(target as io.bidmachine.b_2)
        }
    }
}
