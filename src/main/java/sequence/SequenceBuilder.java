/*
 * Abstract producer of sequence elements that yields either one value or all the remaining
 * elements of an iterator.
 */
package sequence;

import java.util.Iterator;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class SequenceBuilder<T> {
    @Nullable
    public abstract Object yieldAll(@NotNull Iterator<? extends T> iterator, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    public abstract CoroutineSingletons yieldValue(Object value, @NotNull Continuation continuation);
}
