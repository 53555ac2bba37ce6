// Stand-in for the emoji library's reader of a font's emoji table under its shrunk name
// (androidx.activity.SwitchDispatchRunnable 4); the emoji library isn't in the build, so a keeps the
// font's bytes whole for the repository instead of parsing the table out of them.
package androidx.emoji2.text;

import java.nio.ByteBuffer;

public final class n_2 {
    private n_2() {
    }

    public static ByteBuffer a(ByteBuffer font) {
        return font.duplicate();
    }
}
