/*
 * Runs the subscription flow end to end under Robolectric. main() rebuilds the main screen after
 * the splash has stored the backend's settings, openPlans() opens the plans dialog and lays its
 * list out so rows exist, and choose() clicks one plan card and returns the activity it started.
 * Tests edit the backend store's user record or settings before rebuilding screens, then read the
 * store back through premium() to see what the server saved. PayPalCheckout.testPaid and
 * Stripe.testPaid are static switches shared by every test in the run, so unpaid() clears both
 * after each one.
 */
package com.pritavan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.paypal.checkout.PayPalCheckout;
import com.pritavan.ui.base.BaseActivity;
import com.pritavan.ui.payment.Payment;
import com.pritavan.ui.payment.PaymentPaypal;
import com.pritavan.ui.payment.PaymentStripe;
import com.pritavan.ui.splash.SplashActivity;
import com.stripe.android.Stripe;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.main.ui.MainFragment;
import app.plans.Plan;

/**
 * Plans, payments and the subscription's state, from the main screen against the backend
 * replacement and the billing stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentsTest {

    /**
     * Runs after every test, so a payment switch turned on in one test cannot make a later test's
     * payment succeed.
     */
    @After
    public void unpaid() {
        PayPalCheckout.testPaid = false;
        Stripe.testPaid = false;
    }

    /** The main screen as the splash leads to it. */
    static MainFragment main() {
        // With no arguments the splash runs on the backend's current settings, so the screen built
        // below reflects whatever the store holds at this point.
        Wait.splashWith();
        Intent next = new Intent(RuntimeEnvironment.getApplication(), BaseActivity.class);
        // setup() takes the activity through create, start and resume, so the fragment container
        // is filled before the lookup on the next line.
        BaseActivity base = Robolectric.buildActivity(BaseActivity.class, next).setup().get();
        MainFragment main = (MainFragment) base.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Idling the main looper runs work posted during setup before the fragment is handed to a
        // test.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The plans dialog the subscribe button opens, its cards laid out. */
    static RecyclerView openPlans(MainFragment main) {
        main.contentHolder.subscribeButton.performClick();
        main.contentHolder.subscribeButton.performClick();
        // Wait.until polls the condition, so the dialog may appear only after work started by the
        // clicks completes; the assertion fails if it never does.
        assertTrue(Wait.until(() -> ShadowDialog.getLatestDialog() != null));
        RecyclerView plans = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_plans);
        // A RecyclerView creates no view holders until it is measured and laid out; the 2000 by
        // 800 box gives the tests holders up to position 2.
        plans.measure(0, 0);
        plans.layout(0, 0, 2000, 800);
        return plans;
    }

    @Test
    public void subscribeOpensTheServersPlansOnlyWithAUserId() {
        // While signed out, the button only shows a toast and opens no dialog, which the two
        // asserts below check.
        MainFragment signedOut = main();
        signedOut.contentHolder.subscribeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Sign in to subscribe", ShadowToast.getTextOfLatestToast());
        assertEquals(null, ShadowDialog.getLatestDialog());

        // A fresh main() is built after signing in, so the screen that opens the plans has the
        // user id.
        CommentsTest.signIn();
        RecyclerView plans = openPlans(main());
        // The seeded store is expected to hold three plans, with Yearly at adapter position 2, the
        // last one.
        assertEquals(3, plans.getAdapter().getItemCount());
        TextView name = plans.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.plan_name);
        assertEquals("Yearly", name.getText().toString());
    }

    /** Picks the plan's card; answers the payment screen it started, or null. */
    static Intent choose(RecyclerView plans, int position) {
        // Clearing first makes getNextStartedActivity return only what this click starts, or null
        // when the click shows a dialog instead of a screen.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        plans.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.subscribe_button).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aChosenPlanOpensThePaymentScreenTheSettingsName() {
        CommentsTest.signIn();
        RecyclerView plans = openPlans(main());
        // Under the seeded settings, position 1 (Quarterly) opens the generic Payment screen with
        // the Plan under the payment extra.
        Intent all = choose(plans, 1);
        assertEquals(Payment.class.getName(), all.getComponent().getClassName());
        assertEquals("Quarterly", ((Plan) all.getParcelableExtra("payment")).getName());

        // The plans list stays open while new settings are stored, and the same card then leads
        // first to PayPal and then to Stripe, so the screen is chosen from the settings at click
        // time.
        Wait.splashWith("payment_method", "Paypal", "paypal_client_id", "sb-client-1");
        assertEquals(PaymentPaypal.class.getName(), choose(plans, 0).getComponent().getClassName());
        Wait.splashWith("payment_method", "Stripe");
        assertEquals(PaymentStripe.class.getName(), choose(plans, 0).getComponent().getClassName());

        // The backend names no PayPal client id: the warning instead of a screen
        Wait.splashWith("payment_method", "Paypal", "paypal_client_id", null);
        assertEquals(null, choose(plans, 0));
        // bt_getcode identifies the warning dialog as the latest one shown.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode) != null);
    }

    static int premium() {
        // Reads the flag straight from the backend store's user record, so it reflects what the
        // server saved rather than what the app displays.
        return TestApp.server.store.userByEmail("viewer@example.com").get("premium").getAsInt();
    }

    /** The success dialog of a payment is the latest one shown. */
    static boolean paidShown() {
        Dialog latest = ShadowDialog.getLatestDialog();
        // btn_start_watching belongs to the success dialog, so finding it in a latest dialog that
        // is still showing marks a finished payment.
        return latest != null && latest.isShowing() && latest.findViewById(R.id.btn_start_watching) != null;
    }

    @Test
    public void payPalPaysThePlanAndTheAccountTurnsPremium() {
        CommentsTest.signIn();
        Wait.splashWith("payment_method", "Paypal", "paypal_client_id", "sb-client-1");
        RecyclerView plans = openPlans(main());
        // Robolectric records started activities instead of launching them, so the Intent choose()
        // returned, with its Plan extra, is used to build the PayPal screen here.
        PaymentPaypal paypal = Robolectric.buildActivity(PaymentPaypal.class, choose(plans, 0)).setup().get();
        // Turned on after the screen is built and before paying; unpaid() turns it off again.
        PayPalCheckout.testPaid = true;
        paypal.binding.payButton.performClick();
        assertTrue(Wait.until(PaymentsTest::paidShown));
        assertEquals(1, premium());
        // Position 0 is Monthly, and the server stores that name on the user as pack_name.
        assertEquals("Monthly", TestApp.server.store.userByEmail("viewer@example.com").get("pack_name").getAsString());
    }

    @Test
    public void stripeCardIsRefusedUnlessATestPays() {
        CommentsTest.signIn();
        Wait.splashWith("payment_method", "Stripe");
        RecyclerView plans = openPlans(main());
        // Position 2 is the Yearly plan.
        PaymentStripe stripe = Robolectric.buildActivity(PaymentStripe.class, choose(plans, 2)).setup().get();
        stripe.binding.payButton.performClick();
        // The pay button returning to VISIBLE marks the refused attempt as over, so the checks
        // below run after it and not during the request.
        assertTrue(Wait.until(() -> stripe.binding.payButton.getVisibility() == android.view.View.VISIBLE));
        assertEquals(false, paidShown());
        assertEquals(0, premium());

        // The second attempt on the same screen is paid, and the server records stripe as the
        // payment method.
        Stripe.testPaid = true;
        stripe.binding.payButton.performClick();
        assertTrue(Wait.until(PaymentsTest::paidShown));
        assertEquals(1, premium());
        assertEquals("stripe", TestApp.server.store.userByEmail("viewer@example.com").get("payment_method").getAsString());
    }

    /** A premium account whose plan, paid this way, ran out yesterday, opens the main screen. */
    static MainFragment endedPlan(String method) {
        JsonObject user = TestApp.server.store.userByEmail("viewer@example.com");
        user.addProperty("premium", 1);
        user.addProperty("payment_method", method);
        // One day in the past in milliseconds: 24 × 3600 × 1000 = 86,400,000 ms before now.
        user.addProperty("expired_in", System.currentTimeMillis() - 24L * 3600L * 1000L);
        // Signing in after the record is edited makes the app load the ended plan.
        CommentsTest.signIn();
        return main();
    }

    @Test
    public void anExpiredPlanOrEndedTrialEndsTheSessionBackToTheSplash() {
        MainFragment expired = endedPlan("paypal");
        // Once the activity finishes, the toast, the restart of the splash and premium reset to 0
        // on the server are checked.
        assertTrue(Wait.until(() -> expired.requireActivity().isFinishing()));
        assertEquals("You Subscription has ended !", ShadowToast.getTextOfLatestToast());
        assertEquals(SplashActivity.class.getName(), shadowOf(expired.requireActivity()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, premium());

        // The same path is taken for a stripe-paid account, and premium, set to 1 again by
        // endedPlan, is reset to 0 again.
        MainFragment trial = endedPlan("stripe");
        assertTrue(Wait.until(() -> trial.requireActivity().isFinishing()));
        assertEquals(SplashActivity.class.getName(), shadowOf(trial.requireActivity()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, premium());
    }
}
