// Stand-in for AndroidX's typeface helper under the shrunk names androidx.activity.SwitchDispatchRunnable
// calls: a.b makes the typeface of the fonts a font provider found, through the served core library.
package d3;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat;

public final class i_2 {
    public static final i_2 a = new i_2();

    /** A font a provider found: a is its file, e the provider's result code (0 when found). */
    public static final class FontInfo {
        public final Uri a;
        public final int e;

        public FontInfo(Uri file, int resultCode) {
            this.a = file;
            this.e = resultCode;
        }
    }

    /** Null when the typeface can't be made from the files. */
    public Typeface b(Context context, FontInfo[] fonts, int style) {
        FontsContractCompat.FontInfo[] infos = new FontsContractCompat.FontInfo[fonts.length];
        for (int i = 0; i < fonts.length; i++) {
            infos[i] = new FontsContractCompat.FontInfo(fonts[i].a, 0, 400, false, fonts[i].e);
        }
        return TypefaceCompat.createFromFontInfo(context, null, infos, style);
    }
}
