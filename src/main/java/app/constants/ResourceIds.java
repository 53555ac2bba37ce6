/*
 * Holds two fixed public integer arrays, of two and eleven entries, kept as static constants for
 * other code to read by name.
 */
package app.constants;

public final class ResourceIds {
    public static final int[] ATTRS_FIRST = { 2130969012, 2130969408 };
    public static final int[] ATTRS_SECOND = {
            2130968696,
            2130969285,
            2130969288,
            2130969427,
            2130970017,
            2130970020,
            2130970025,
            2130970026,
            2130970027,
            2130970414,
            2130970448
    };
}
