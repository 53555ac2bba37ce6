package app.observers;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * What LiveDataDisposableEffect hands back to Compose: disposing it removes the one observer the
 * effect added, and no other.
 */
public final class ObserverDisposableResult implements DisposableEffectResult {
    public final LiveData<Object> liveData;
    public final Observer<Object> observer;

    public ObserverDisposableResult(LiveData<Object> liveData, Observer<Object> observer) {
        this.liveData = liveData;
        this.observer = observer;
    }

    @Override
    public void dispose() {
        liveData.removeObserver(observer);
    }
}
