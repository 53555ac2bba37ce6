/*
 * Chooses one of two layouts on the same screen depending on whether the launching intent carries
 * a parcelable title under "upcoming". With a title, the list container is hidden and the title is
 * pushed through the upcoming LiveData to an observer tied to this activity. Without one, the
 * details layout is hidden and a list fragment fills the container.
 */
package com.pritavan.ui.upcoming;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import com.paypal.android.platform.authsdk.authcommon.ui.webview.b_2;
import com.pritavan.R;

import app.upcoming.UpcomingItem;
import databinding.ActivityUpcomingTitlesBinding;
import injection.Injector;
import settings.AppSettings;
import upcoming.UpcomingFragment;

/**
 * The upcoming titles. Opened with a title (extra "upcoming"), it shows the title and plays its
 * trailer (webview b_2's default kind); opened without one, it lists every upcoming title.
 */
public class UpcomingTitlesActivity extends AppCompatActivity {

    public ActivityUpcomingTitlesBinding binding;
    public AppSettings settingsManager;
    public final MutableLiveData<UpcomingItem> upcoming = new MutableLiveData<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected fields are already set when the
        // rest of creation runs.
        Injector.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_upcoming_titles);
        UpcomingItem item = getIntent().getParcelableExtra("upcoming");
        if (item != null) {
            binding.listContainer.setVisibility(View.GONE);
            // The observer is registered before setValue, and the owner is not yet started during
            // onCreate, so the item reaches the observer once the activity starts.
            upcoming.observe(this, new b_2(this, 26));
            upcoming.setValue(item);
        } else {
            binding.detailsLayout.setVisibility(View.GONE);
            // On recreation the fragment manager restores the existing fragment, so it is not
            // replaced by a fresh one that would lose its state; commitNow applies the transaction
            // before onCreate returns.
            if (savedInstanceState == null) {
                getSupportFragmentManager().beginTransaction().replace(R.id.list_container, new UpcomingFragment()).commitNow();
            }
        }
    }
}
