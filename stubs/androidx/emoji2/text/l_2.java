// Stand-in for the emoji library's font request configuration under its shrunk names
// (androidx.activity.SwitchDispatchRunnable 4); the emoji library isn't in the build. b_2 loads the
// emoji font from a font provider: a is the context, d the lock, h the callback told of the loaded
// repository (b) or the failure (a), d() finds the font and b() ends the loading.
package androidx.emoji2.text;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import d3.i_2;

public final class l_2 {
    private l_2() {
    }

    public interface Callback {
        void b(o_2 repo);

        void a(Throwable th);
    }

    public static final class b_2 {
        public final Context a;
        public final Object d = new Object();
        public Callback h;
        private final FontRequest request;

        public b_2(Context context, FontRequest request, Callback callback) {
            this.a = context.getApplicationContext();
            this.request = request;
            this.h = callback;
        }

        /** The first font the provider found; a provider that fails or finds none throws. */
        public i_2.FontInfo d() throws PackageManager.NameNotFoundException {
            FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(a, null, request);
            if (result.getStatusCode() != 0) {
                throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
            }
            FontsContractCompat.FontInfo[] fonts = result.getFonts();
            if (fonts == null || fonts.length == 0) {
                throw new RuntimeException("fetchFonts failed (empty result)");
            }
            return new i_2.FontInfo(fonts[0].getUri(), fonts[0].getResultCode());
        }

        /** Once loaded or failed, no one is told again. */
        public void b() {
            synchronized (d) {
                h = null;
            }
        }
    }
}
