/*
 * Dispatches on the integer type to one of many small actions on target, casting target to the
 * class that branch expects, so each type value must come with a matching target. Most branches
 * call one method; the longer ones run a stored runnable once, push process lifecycle events,
 * start a one-thread executor, or queue liveData.i on a database executor.
 */
package androidx.activity

import android.content.Context

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.y_2

import com.appodeal.ads.utils.ExchangeAd
import com.facebook.internal.FileLruCache
import com.google.android.exoplayer2.ext.ima.ImaServerSideAdInsertionMediaSource
import com.google.android.exoplayer2.source.hls.HlsSampleStreamWrapper
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.ads.operation.load.LoadOperationState

import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Runs one of several small tasks on [target], chosen by [type].
 */
class MultiTaskRunnable(@JvmField val target: Any?, @JvmField val type: Int) : Runnable {

    /**
     * A target of the wrong class makes the cast throw ClassCastException; any type above 16 or
     * below 0 runs the else branch.
     */
    override fun run() {
        when (type) {
            0 -> {
                val executor = target as f_2
                val runnable = executor.d
                if (runnable != null) {
                    runnable.run()
                    // Cleared only after run returns, so if run throws, d stays set and a later
                    // run of this task calls it again.
                    executor.d = null
                }
            }
            1 -> (target as Function0<*>).invoke()
            2 -> {
                val owner = target as ProcessLifecycleOwner
                val resumedCounter = owner.d
                val registry = owner.h
                // Pause is sent only when d is zero, and it also sets e, which the stop check
                // below needs.
                if (resumedCounter == 0) {
                    owner.e = true
                    registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE)
                }
                // Stop needs c at zero and e set, so it can follow a pause sent in this run or an
                // earlier one; f records that stop was sent.
                if (owner.c == 0 && owner.e) {
                    registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP)
                    owner.f = true
                }
            }
            3 -> {
                val context = target as Context
                // Zero core threads, a maximum of one and zero keep-alive: the single worker is
                // created for this task and may exit once the queue is empty.
                ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue<Runnable>())
                    .execute(androidx.appcompat.app.i_2(context, 1))
            }
            4 -> (target as j5.i_2).a = true
            5 -> {
                j_2.l(target)
                throw NullPointerException()
            }
            6 -> {
                val liveData = target as y_2
                val hasActiveObservers = liveData.hasActiveObservers()
                // compareAndSet is evaluated first, so f turns true even when there are no active
                // observers; while f stays true, this branch queues nothing more.
                if (liveData.f.compareAndSet(false, true) && hasActiveObservers) {
                    val inTransaction = liveData.c
                    // c picks the transaction executor when true and the query executor otherwise,
                    // and that executor runs i.
                    val database = liveData.a
                    (if (inTransaction) database.transactionExecutor else database.queryExecutor).execute(liveData.i)
                }
            }
            7 -> com.applovin.exoplayer2.ui.d_2.a(target as com.applovin.exoplayer2.ui.d_2)
            8 -> com.appodeal.ads.l_2.a(target as com.appodeal.ads.l_2)
            9 -> ExchangeAd.b(target as ExchangeAd)
            10 -> com.appodeal.ads.utils.x_2.e(target as com.appodeal.ads.utils.x_2)
            11 -> FileLruCache.b(target as Array<File>)
            12 -> {
                target as ImaServerSideAdInsertionMediaSource
                throw NullPointerException()
            }
            13 -> (target as HlsSampleStreamWrapper.Callback).onPrepared()
            14 -> TestSuiteActivity.d(target as TestSuiteActivity)
            15 -> UnityAdsImplementation.a(target as IUnityAdsTokenListener)
            16 -> LoadOperationState.a(target as LoadOperationState)
            else -> (target as io.sentry.android.core.b_2).a.a.e()
        }
    }
}
