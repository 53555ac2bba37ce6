/*
 * Mixed static helpers, plus a DRM provider that tries the framework DRM and falls back to a dummy
 * one. The remaining helpers build a dialog's window, merge protobuf structs, parse episode
 * numbers, append to builders, log, write flags in a fixed order and do int arithmetic. Builder
 * helpers change the caller's builder.
 */
package androidx.activity;

import android.app.Dialog;
import android.media.UnsupportedSchemeException;
import android.util.Log;
import android.view.Window;

import com.explorestack.protobuf.Struct;
import com.google.android.exoplayer2.drm.DummyExoMediaDrm;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;

import app.episodes.Episode;

import core.LongHashes;

import java.util.HashMap;
import java.util.UUID;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

import ui.FlagWriter;
import ui.StateStack;

public final class j_2 implements ExoMediaDrm.Provider {
    // Falls back to a dummy DRM when the framework DRM cannot be created.
    @Override
    public ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
        try {
            try {
                // Both a scheme error and any other exception are wrapped as
                // UnsupportedDrmException, so a single outer handler logs the uuid and returns the
                // fallback.
                return new FrameworkMediaDrm(uuid);
            } catch (UnsupportedSchemeException e) {
                throw new UnsupportedDrmException(e);
            } catch (Exception e) {
                throw new UnsupportedDrmException(e);
            }
        } catch (UnsupportedDrmException e) {
            com.google.android.exoplayer2.util.Log.c("FrameworkMediaDrm",
                    "Failed to instantiate a FrameworkMediaDrm for uuid: " + uuid + ".");
            return new DummyExoMediaDrm();
        }
    }

    public static Window d(Dialog dialog, int featureId, int layoutResId, boolean cancelable) {
        // The feature has to be requested before content is set, because Android refuses feature
        // requests after setContentView.
        dialog.requestWindowFeature(featureId);
        dialog.setContentView(layoutResId);
        dialog.setCancelable(cancelable);
        return dialog.getWindow();
    }

    public static Struct e(Struct struct, Struct other) {
        // Entries from other are merged over a copy of struct. buildPartial skips the
        // initialization check that build would perform.
        return Struct.newBuilder(struct).mergeFrom(other).buildPartial();
    }

    public static Integer f(Episode episode) {
        // parseInt throws NumberFormatException for non-numeric text; "12" gives 12.
        return Integer.valueOf(Integer.parseInt(episode.getNumber()));
    }

    public static String g(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String h(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder i(StringBuilder builder, String suffix, ConfigurableProvider provider, String className, String next) {
        builder.append(suffix);
        // Unlike similar helpers, here the builder text is the algorithm key and className is the
        // value. The method then returns a new builder seeded with next.
        provider.addAlgorithm(builder.toString(), className);
        return new StringBuilder(next);
    }

    public static HashMap j(String key, String value) {
        // A new mutable map is created on each call, so callers do not share it.
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static void m(String prefix, String suffix, com.applovin.impl.sdk.x_2 logger, String tag) {
        logger.b(tag, new StringBuilder(prefix).append(suffix).toString());
    }

    public static void n(String prefix, String suffix, String tag) {
        Log.d(tag, new StringBuilder(prefix).append(suffix).toString());
    }

    public static void o(StringBuilder builder, int first, String separator, int second, String suffix) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
    }

    public static void p(StateStack stack) {
        // The stack is popped twice before commit and twice after it, and the calls must stay in
        // this sequence.
        stack.pop();
        stack.pop();
        stack.commit();
        stack.pop();
        stack.pop();
    }

    public static void q(FlagWriter writer, boolean first, boolean second, boolean third, boolean fourth) {
        // The flags are written in argument order, so a reader must consume them in that same
        // order.
        writer.writeFlag(first);
        writer.writeFlag(second);
        writer.writeFlag(third);
        writer.writeFlag(fourth);
    }

    public static int a(int value, int multiplier, int divisor, int addend) {
        // Integer division truncates toward zero. For example (7, 3, 2, 1) gives 21/2+1 = 11, and
        // a zero divisor throws ArithmeticException.
        return ((value * multiplier) / divisor) + addend;
    }

    public static int b(int first, int second, int multiplier, int addend, int factor) {
        // For example (1, 2, 31, 5, 31) gives ((3*31)+5)*31 = 3038; overflow wraps.
        return (((first + second) * multiplier) + addend) * factor;
    }

    public static int c(long value, int addend, int multiplier) {
        // The long is reduced to an int hash first, then shifted by addend and scaled by
        // multiplier.
        return (addend + LongHashes.hashOf(value)) * multiplier;
    }

    public static void k() {
    }

    // Throws unless the given object is null.
    public static void l(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }
}
