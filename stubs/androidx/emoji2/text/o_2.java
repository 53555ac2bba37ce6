// Stand-in for the emoji library's repository of emoji under its shrunk name
// (androidx.activity.SwitchDispatchRunnable 4): the emoji font and its metadata.
package androidx.emoji2.text;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

public final class o_2 {
    public final Typeface typeface;
    public final ByteBuffer metadata;

    public o_2(Typeface typeface, ByteBuffer metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
