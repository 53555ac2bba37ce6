// Stand-in for PayPal's checkout SDK, which can't be had here: its funding carousel. The app never
// opens this part of the SDK; the first commit's merged listeners only reach the handlers below,
// and each keeps what it is handed.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;

import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.instrumentation.constants.PEnums;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;

public class PayPalSnappingRecyclerView {
    // What the last handler was handed.
    public Object last;

    // How many times the handlers without a value have run.
    public int runs;

    public static void a(PayPalSnappingRecyclerView owner, EventType type, ResultData resultData) {
        owner.last = resultData;
    }

    public static void c(PayPalSnappingRecyclerView owner, View view, int position) {
        owner.last = view;
    }

    public static void e(PayPalSnappingRecyclerView owner) {
        owner.runs++;
    }

    public static void g(PayPalSnappingRecyclerView owner, Boolean value) {
        owner.last = value;
    }

    public static void o(PayPalSnappingRecyclerView owner, DialogMaker value) {
        owner.last = value;
    }

    public static void p(PayPalSnappingRecyclerView owner, View view, int position) {
        owner.last = view;
    }

    // The transition the last dialog button of the carousel reported.
    public static PEnums.TransitionName lastTransition;

    public static void r(PEnums.TransitionName transition, String name, DialogMaker dialogMaker) {
        lastTransition = transition;
    }
}
