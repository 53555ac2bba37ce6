/*
 * Holds two ints, a string and a Function1 callback in final fields that the constructor sets
 * once; it defines no methods.
 */
package com.paypal.pyplcheckout.ui.utils;

import handlers.ResultHandler;

import kotlin.jvm.functions.Function1;

public final class a_2 implements ResultHandler.Callback {
    public final int a;
    public final String c;
    public final int b;
    public final Function1 d;


    public a_2(int a, int b, String str, Function1 callback) {
        this.a = a;
        this.b = b;
        c = str;
        d = callback;
    }
}
