/*
 * Pushes each value an Rx stream emits into one MutableLiveData. The kind is stored, but accept
 * never reads it.
 */
package callbacks;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

/**
 * Hands each result of a request to its LiveData.
 */
public final class ValueSetter<T> implements Consumer<T> {
    public final MutableLiveData<T> target;
    public final int kind;

    public ValueSetter(MutableLiveData<T> target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(T value) {
        // setValue has to run on the main thread, so the stream feeding this must observe on it.
        target.setValue(value);
    }
}
