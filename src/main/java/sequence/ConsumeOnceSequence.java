/*
 * Sequence wrapper that hands out the wrapped sequence's iterator once and throws on any later
 * iterator call.
 */
package sequence;

import kotlin.sequences.Sequence;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import org.jetbrains.annotations.NotNull;

public final class ConsumeOnceSequence<T> implements Sequence<T> {
    @NotNull
    public final AtomicReference<Sequence<T>> sequenceRef;

    public ConsumeOnceSequence(@NotNull Sequence<? extends T> sequence) {
        this.sequenceRef = new AtomicReference(sequence);
    }

    // Only the first call gets the wrapped sequence's iterator.
    @Override
    @NotNull
    public final Iterator<T> iterator() {
        // getAndSet is atomic, so only one of several competing threads gets the sequence; it also
        // releases the wrapper's reference to it.
        Sequence<T> current = this.sequenceRef.getAndSet(null);
        if (current != null) {
            return current.iterator();
        }
        throw new IllegalStateException("This sequence can be consumed only once.");
    }
}
