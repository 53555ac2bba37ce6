package app.observers

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Effect body that copies every value of [liveData] into [state] while the effect is active
 * and removes the observer again when it is disposed.
 */
class LiveDataDisposableEffect(
    liveData: MutableLiveData<Any?>,
    @JvmField val lifecycleOwner: LifecycleOwner,
    @JvmField val state: MutableState<Any?>
) : (DisposableEffectScope) -> DisposableEffectResult {

    @JvmField
    val liveData: LiveData<Any?> = liveData

    /**
     * Observation is bound to lifecycleOwner, so values arrive only while the owner is at least
     * started.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = DispatchingObserver(state, 0)
        val owner = lifecycleOwner
        val data = liveData
        data.observe(owner, observer)
        // The result keeps this exact observer, so disposal detaches it and no other.
        return ObserverDisposableResult(data, observer)
    }
}
