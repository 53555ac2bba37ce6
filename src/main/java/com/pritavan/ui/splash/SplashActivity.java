package com.pritavan.ui.splash;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pritavan.R;
import com.pritavan.ui.base.BaseActivity;

import injection.Injector;

/**
 * The launcher: shows the splash image, then opens the main screen and closes itself.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Injector.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        startActivity(new Intent(this, BaseActivity.class));
        finish();
    }
}
