package com.google.android.exoplayer2.util;

import android.util.SparseBooleanArray;

/**
 * Stand-in for the flag set of the ExoPlayer library, which can't be used here as it is. It holds
 * the event flags of one batch, each once, in increasing order.
 */
public final class FlagSet {
    private final SparseBooleanArray flags;

    private FlagSet(SparseBooleanArray flags) {
        this.flags = flags;
    }

    public boolean contains(int flag) {
        return flags.get(flag);
    }

    public int size() {
        return flags.size();
    }

    // The flag at index, for 0 <= index < size().
    public int get(int index) {
        return flags.keyAt(index);
    }

    public static final class Builder {
        private final SparseBooleanArray flags = new SparseBooleanArray();

        public Builder add(int flag) {
            flags.append(flag, true);
            return this;
        }

        public FlagSet build() {
            return new FlagSet(flags.clone());
        }
    }
}
