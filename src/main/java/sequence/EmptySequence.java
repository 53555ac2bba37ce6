/*
 * Singleton empty sequence; dropping any count returns the same instance and iteration yields
 * nothing.
 */
package sequence;

import kotlin.sequences.Sequence;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.EmptyIterator;

public final class EmptySequence implements Sequence, DroppableSequence {
    @NotNull
    public static final EmptySequence EMPTY = new EmptySequence();

    @Override
    public final Sequence drop(int count) {
        // The result is EMPTY for any count, including zero or negative values, since nothing is
        // checked.
        return EMPTY;
    }

    @Override
    @NotNull
    public final Iterator iterator() {
        // The same shared empty iterator is returned on every call.
        return EmptyIterator.INSTANCE;
    }
}
