/*
 * Static helpers that append values to string builders, fill maps with four boxed ints, register
 * algorithm names on a provider and build a dialog, followed by callback methods. Most of the
 * callbacks do nothing, and b forwards its result.
 */
package android.support.v4.media;

import android.app.Dialog;
import android.content.Context;

import com.facebook.CallbackManager;
import com.facebook.login.widget.LoginButton;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.gms.measurement.internal.zzfr;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

import registry.Registry;

public final class a_2 implements androidx.activity.result.b_2, TransportScheduleCallback, OnCompleteListener {
    /**
     * The window feature is requested before setContentView because Android rejects feature
     * requests once content has been added.
     */
    public static Dialog e(Context context, int featureId, int layoutResId, boolean cancelable) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(featureId);
        dialog.setContentView(layoutResId);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    public static String f(StringBuilder builder, List list, String suffix) {
        builder.append(list);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Returns the builder rather than a string, so the caller can keep appending. For example,
     * ("size ", 3, "x", 4, ")") gives "size 3x4)".
     */
    public static StringBuilder g(String prefix, int first, String separator, int second, String suffix) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix);
    }

    /**
     * The returned empty set has no link to the map; a negative capacity makes HashSet throw
     * IllegalArgumentException.
     */
    public static HashSet h(HashMap map, String key, Registry.Entry entry, int capacity) {
        map.put(key, entry);
        return new HashSet(capacity);
    }

    /**
     * The puts run in argument order, so if two keys are equal the later value replaces the
     * earlier one.
     */
    public static void j(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey, int thirdValue, String thirdKey, int fourthValue, String fourthKey) {
        map.put(firstKey, Integer.valueOf(firstValue));
        map.put(secondKey, Integer.valueOf(secondValue));
        map.put(thirdKey, Integer.valueOf(thirdValue));
        map.put(fourthKey, Integer.valueOf(fourthValue));
    }

    public static void k(zzfr measurement, String message) {
        measurement.zzay().zzj().zza(message);
    }

    /**
     * The whole builder text, with the suffix added, becomes the value registered under key. The
     * builder stays changed afterwards.
     */
    public static void l(StringBuilder builder, String suffix, ConfigurableProvider provider, String key) {
        builder.append(suffix);
        provider.addAlgorithm(key, builder.toString());
    }

    /**
     * Int arithmetic wraps on overflow; for example (100, 10, 20, 30) gives 40.
     */
    public static int c(int value, int first, int second, int third) {
        return (((value - first) - second) - third);
    }

    /**
     * For example (5, 3, 1, 2) gives 3*5+1+2 = 18; long overflow wraps silently.
     */
    public static long d(long value, long factor, long first, long second) {
        return (factor * value) + first + second;
    }

    public static void i() {
    }

    @Override
    public void a() {
    }

    @Override
    public void b(Object result) {
        // Any result that is not ActivityResultParameters fails here with ClassCastException.
        LoginButton.c((CallbackManager.ActivityResultParameters) result);
    }

    @Override
    public void onComplete(Task task) {
    }
}
