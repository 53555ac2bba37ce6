/*
 * Sign-up screen. After injection it styles the system bars and registers checks for the name,
 * email and password fields. It then sets up the toolbar, shows the settings image and attaches
 * handlers to the sign-up and login buttons.
 */
package com.pritavan.ui.register;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import android.os.Bundle;
import android.util.Patterns;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.bumptech.glide.Glide;
import com.facebook.internal.k_2;
import com.pritavan.R;
import com.pritavan.di.Injectable;

import databinding.ActivitySignupBinding;
import managers.AdHelper;
import settings.AppSettings;
import injection.Injector;
import data.authRepository;
import utils.MediaUtils;

public class RegisterActivity extends AppCompatActivity implements Injectable {

    public ActivitySignupBinding binding;
    public AppSettings imagePicker;
    public ViewModelProvider.Factory viewModelFactory;
    public AdHelper bindingFactory;
    public authRepository viewModel;

    public AwesomeValidation validation;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // imagePicker is read further down in onCreate, so it has to be injected before that
        // point.
        Injector.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signup);

        //Modify status & navbar accordingly.
        MediaUtils.applyStatusBar(this, true, 0);
        MediaUtils.applyNavigationBar(this);


        validation = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);

        validation.addValidation(this, R.id.til_name, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.err_name);
        validation.addValidation(this, R.id.til_email, Patterns.EMAIL_ADDRESS, R.string.err_email);
        // A password must be one or more characters from this class: ASCII letters, digits, the
        // listed punctuation, space, tab, CR, LF, form feed and hyphen. An empty value fails the +
        // quantifier.
        validation.addValidation(this, R.id.til_password, "[A-Za-z0-9!#$%&(){|}~:;<=>?@*+,./^_`\\'\\\" \\t\\r\\n\\f-]+", R.string.err_password);


        // The toolbar is set up after the validations are registered and before the image load.
        MediaUtils.setupToolbar(this, binding.toolbar);

        //loading the image from the app settings using glide
        Glide.with(this.getApplicationContext()).asBitmap()
                .load(imagePicker.getSettings().getImageUrl())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transition(BitmapTransitionOptions.withCrossFade())
                .skipMemoryCache(true)
                .into(binding.settingsImage);


        binding.signupButton.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.error.a_2(this,9));

        binding.loginButton.setOnClickListener(new k_2(this,16));

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Glide.get returns the app-wide Glide instance, so this empties Glide's in-memory cache
        // for every screen, not only this one.
        Glide.get(this).clearMemory();
    }

}
