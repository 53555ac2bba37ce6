/*
 * String-building helpers, plus a Bundleable.Creator that rebuilds a track-selection override from
 * a Bundle. fromBundle reads a group index, an array of track indices and a type, checks them, and
 * then constructs DefaultTrackSelector.SelectionOverride.
 */
package android.support.v4.media;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.Assertions;
import com.stripe.android.ui.core.elements.PhoneNumberFormatter;

import core.KeyedValue;
import core.KeyedValues;

import data.ValueList;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

import wire.TagSizer;

public final class e_2 implements Bundleable.Creator {
    public static String c(int capacity, String first, String second) {
        return new StringBuilder(capacity).append(first).append(second).toString();
    }

    public static String d(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String e(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    public static String f(ValueList list, StringBuilder builder) {
        builder.append(list.size());
        return builder.toString();
    }

    public static StringBuilder g(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * Registers the builder text, with the suffix added, under key. It then starts a new builder
     * from next, leaving the old builder changed.
     */
    public static StringBuilder h(StringBuilder builder, String suffix, ConfigurableProvider provider, String key, String next) {
        builder.append(suffix);
        provider.addAlgorithm(key, builder.toString());
        return new StringBuilder().append(next);
    }

    public static KeyedValue i(String first, String second, String third, String key) {
        // Wraps the three strings in formatter metadata and pairs that metadata with key.
        return KeyedValues.of(key, new PhoneNumberFormatter.Metadata(first, second, third));
    }

    public static void j(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // A missing int key defaults to -1, which makes the non-negative check below fail.
        int groupIndex = bundle.getInt(DefaultTrackSelector.SelectionOverride.f, -1);
        int[] trackIndices = bundle.getIntArray(DefaultTrackSelector.SelectionOverride.g);
        int type = bundle.getInt(DefaultTrackSelector.SelectionOverride.h, -1);
        Assertions.a(groupIndex >= 0 && type >= 0);
        // Dereferences the array so that a missing track-indices entry fails here with
        // NullPointerException instead of inside the constructor.
        trackIndices.getClass();
        return new DefaultTrackSelector.SelectionOverride(groupIndex, trackIndices, type);
    }

    public static int a(float value, int addend, int multiplier) {
        // floatToIntBits maps every NaN to one bit pattern. For example 1.0f gives 1065353216,
        // which is then shifted by addend and scaled by multiplier.
        return (Float.floatToIntBits(value) + addend) * multiplier;
    }

    public static int b(int first, int second, int third, TagSizer sizer, int value, int addend) {
        return sizer.sizeOf(first + second + third, value) + addend;
    }
}
