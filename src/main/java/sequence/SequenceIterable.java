package sequence;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

import marker.CollectionMarker;

public final class SequenceIterable implements Iterable<Object>, CollectionMarker {
    public final Sequence sequence;

    public SequenceIterable(Sequence sequence) {
        this.sequence = sequence;
    }

    @Override
    @NotNull
    public final Iterator<Object> iterator() {
        // Each call delegates to the sequence, so a ConsumeOnceSequence here allows only one
        // iteration.
        return this.sequence.iterator();
    }
}
