package com.pritavan.ui.casts;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.paypal.android.platform.authsdk.stepup.analytics.a_2;
import com.pritavan.R;
import com.pritavan.ui.viewmodels.MovieDetailViewModel;

import app.casters.Caster;
import databinding.ActivityCastDetailsBinding;
import injection.Injector;
import settings.AppSettings;

/**
 * A cast member's screen, opened with the member (extra "cast"): name, picture, gender,
 * description and views (stepup a_2 kind 16), the titles the member plays in with their count,
 * and the member's Facebook and Twitter pages.
 */
public class CastDetailsActivity extends AppCompatActivity {

    public ActivityCastDetailsBinding binding;
    public ViewModelProvider.Factory viewModelFactory;
    public AppSettings settingsManager;
    public MovieDetailViewModel viewModel;
    public final MutableLiveData<Caster> caster = new MutableLiveData<>();
    /** How many titles the member plays in, as text. */
    public final MutableLiveData<String> creditsCount = new MutableLiveData<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Injector.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cast_details);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(MovieDetailViewModel.class);
        binding.backButton.setOnClickListener(v -> finish());
        creditsCount.observe(this, new com.paypal.android.platform.authsdk.authcommon.ui.webview.a_2(this, 16));
        caster.observe(this, new a_2(this, 16));
        Caster member = getIntent().getParcelableExtra("cast");
        if (member == null) {
            finish();
            return;
        }
        caster.setValue(member);
    }
}
