package com.pritavan.ui.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.pritavan.R;

import app.callback.MultiCallback;
import app.main.ui.MainFragment;
import injection.Injector;

/**
 * The screen the app lives on: a container that shows MainFragment, or another fragment over it
 * (the overlay), and the cast hint once a cast device is around.
 */
public class BaseActivity extends AppCompatActivity {

    public IntroductoryOverlay introductoryOverlay;

    private CastStateListener castStateListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Injector.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        if (savedInstanceState == null) {
            showFragment(new MainFragment());
        }
        castStateListener = new MultiCallback(this, 0);
        CastContext.getSharedInstance(this).addCastStateListener(castStateListener);
    }

    @Override
    protected void onDestroy() {
        if (castStateListener != null) {
            CastContext.getSharedInstance(this).removeCastStateListener(castStateListener);
            castStateListener = null;
        }
        super.onDestroy();
    }

    public void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitNow();
    }

    /**
     * Shows the fragment over the current one, under the tag; Back returns to the one below.
     */
    public void showFragment(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment, tag).addToBackStack(tag)
                .commit();
    }

    /**
     * The hint over the cast button, shown once in the app's life, when a cast device is first
     * found.
     */
    public void showIntroductoryOverlay() {
        if (introductoryOverlay != null) {
            introductoryOverlay.remove();
        }
        introductoryOverlay = new IntroductoryOverlay.Builder(this, null).setSingleTime().build();
        introductoryOverlay.show();
    }
}
