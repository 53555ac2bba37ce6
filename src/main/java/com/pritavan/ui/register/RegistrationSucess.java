/*
 * Confirmation screen shown after registration. It injects settings, styles the system bars and
 * toolbar, wires the continue button and loads the settings image. The toolbar's home item closes
 * the screen, and any other menu item only shows its title in a toast.
 */
package com.pritavan.ui.register;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.pritavan.R;

import databinding.RegistrationSucessBinding;
import settings.AppSettings;
import injection.Injector;
import utils.MediaUtils;

public class RegistrationSucess extends AppCompatActivity {

    public AppSettings imagePicker;

    public RegistrationSucessBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // imagePicker is read at the end of onCreate, so it must be injected first.
        Injector.inject(this);
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.registration_sucess);

        MediaUtils.applyStatusBar(this, true, 0);

        MediaUtils.applyNavigationBar(this);
        MediaUtils.setupToolbar(this, binding.toolbar);

        binding.continueButton.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.login.a_2(this,13));


        // Both the disk and memory caches are bypassed, so the image is fetched anew on each
        // visit.
        Glide.with(this.getApplicationContext()).asBitmap()
                .load(imagePicker.getSettings().getImageUrl())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transition(BitmapTransitionOptions.withCrossFade())
                .skipMemoryCache(true)
                .into(binding.settingsImage);
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The home arrow only finishes this activity and starts no new one.
            finish();
        } else {
            Toast.makeText(getApplicationContext(), item.getTitle(), Toast.LENGTH_SHORT).show();
        }
        // Both branches return the superclass result, so this method never itself reports the item
        // as handled.
        return super.onOptionsItemSelected(item);
    }

}
