/*
 * Adapts a Kotlin Sequence to a Java Iterable so it can be used in for-each loops.
 */
package sequence;

import kotlin.sequences.Sequence;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class SequenceIterable implements Iterable<Object>, KMappedMarker {
    public final Sequence sequence;

    public SequenceIterable(Sequence sequence) {
        this.sequence = sequence;
    }

    @Override
    @NotNull
    public final Iterator<Object> iterator() {
        // Each call delegates to the sequence, so with a consume-once sequence a second loop
        // throws.
        return this.sequence.iterator();
    }
}
