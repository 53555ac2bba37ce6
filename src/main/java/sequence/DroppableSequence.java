/*
 * Sequence that can also produce a sequence skipping its first elements.
 */
package sequence;

import kotlin.sequences.Sequence;

import org.jetbrains.annotations.NotNull;

public interface DroppableSequence<T> extends Sequence<T> {

    @NotNull
    Sequence<T> drop(int count);
}
