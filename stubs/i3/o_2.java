// Stand-in for AndroidX's tracing helpers under the shrunk names androidx.activity.SwitchDispatchRunnable
// calls: a_2.a opens a trace section and a_2.b closes the last one, through the served core library.
package i3;

import androidx.core.os.TraceCompat;

public final class o_2 {
    private o_2() {
    }

    public static final class a_2 {
        private a_2() {
        }

        public static void a(String sectionName) {
            TraceCompat.beginSection(sectionName);
        }

        public static void b() {
            TraceCompat.endSection();
        }
    }
}
