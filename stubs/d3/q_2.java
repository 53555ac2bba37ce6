// Stand-in for AndroidX's typeface utilities under the shrunk names androidx.activity.SwitchDispatchRunnable
// calls: e maps a font file into memory (null when it can't be read), through the served core library.
package d3;

import android.content.Context;
import android.net.Uri;

import androidx.core.graphics.TypefaceCompatUtil;

import java.nio.ByteBuffer;

public final class q_2 {
    private q_2() {
    }

    public static ByteBuffer e(Context context, Uri file) {
        return TypefaceCompatUtil.mmap(context, null, file);
    }
}
