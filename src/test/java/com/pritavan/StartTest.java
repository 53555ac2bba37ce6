/*
 * Checks the start-up hand-off: the splash must launch BaseActivity and finish itself, and
 * BaseActivity must then show MainFragment in its fragment container.
 */
package com.pritavan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.pritavan.ui.base.BaseActivity;
import com.pritavan.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.main.ui.MainFragment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashReachesTheMainScreen() {
        // setup() runs create, start and resume, so the splash has already requested its next
        // screen once it returns.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // BaseActivity is built from the splash's own intent, so it gets exactly what the splash
        // sent it.
        BaseActivity base = Robolectric.buildActivity(BaseActivity.class, next).setup().get();
        assertTrue(base.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof MainFragment);
    }
}
