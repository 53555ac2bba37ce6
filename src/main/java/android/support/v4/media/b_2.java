/*
 * Static helpers that build strings, write values in a fixed order, save a boolean preference and
 * do small int and float arithmetic. Each builder-based method changes the caller's builder and
 * returns its full text, not only the part it added.
 */
package android.support.v4.media;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.l.q_2;

import java.util.HashMap;

import data.ValueWriter;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

import wire.FieldSizer;

public final class b_2 {
    /**
     * Capacity only sets the builder's initial size, not a limit; a negative capacity throws
     * NegativeArraySizeException.
     */
    public static String d(int capacity, String first, String second, String third, String fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth).toString();
    }

    public static String e(RecyclerView recyclerView, StringBuilder builder) {
        // Each part uses string concatenation, so a missing adapter or layout manager shows up as
        // "null" rather than failing.
        builder.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return builder.toString();
    }

    public static String f(Exception exception, StringBuilder builder) {
        // A null exception message is appended as the text "null".
        builder.append(exception.getMessage());
        return builder.toString();
    }

    public static String g(StringBuilder builder, long value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String h(StringBuilder builder, boolean value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String i(ConfigurableProvider provider, String key, String className, String first, String second) {
        // The returned concatenation has no link to the registration; the two steps only share one
        // call.
        provider.addAlgorithm(key, className);
        return first + second;
    }

    public static void j(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey, int thirdValue, String thirdKey, int fourthValue, String fourthKey) {
        map.put(firstKey, Integer.valueOf(firstValue));
        map.put(secondKey, Integer.valueOf(secondValue));
        map.put(thirdKey, Integer.valueOf(thirdValue));
        map.put(fourthKey, Integer.valueOf(fourthValue));
    }

    public static void k(Context context, int keyResId, SharedPreferences.Editor editor, boolean value) {
        // The preference key is resolved from a string resource. apply updates the in-memory
        // preferences at once and writes to disk in the background.
        editor.putBoolean(context.getString(keyResId), value).apply();
    }

    public static void l(String prefix, int value, String tag) {
        q_2.c(tag, new StringBuilder(prefix).append(value).toString());
    }

    public static void m(ValueWriter writer, String first, String second, String third, String fourth) {
        // The four values are written strictly in argument order, so the reader must expect that
        // same order.
        writer.writeValue(first);
        writer.writeValue(second);
        writer.writeValue(third);
        writer.writeValue(fourth);
    }

    public static float a(float value, float origin, float scale, float offset) {
        // A linear map. For example value 5, origin 1, scale 2 and offset 3 gives (5-1)*2+3 = 11.
        return ((value - origin) * scale) + offset;
    }

    public static int b(int value, int multiplier, int addend, int factor) {
        // For example (2, 31, 7, 31) gives (62+7)*31 = 2139; int overflow wraps.
        return ((multiplier * value) + addend) * factor;
    }

    public static int c(int first, int second, int third, FieldSizer sizer, int value) {
        // The first three ints are summed before being passed to the sizer, so only their total
        // affects the result.
        return sizer.sizeOf(first + second + third, value);
    }
}
