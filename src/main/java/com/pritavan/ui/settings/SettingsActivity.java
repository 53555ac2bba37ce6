package com.pritavan.ui.settings;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.paypal.android.platform.authsdk.authcommon.ui.webview.a_2;
import com.paypal.pyplcheckout.ui.feature.home.adapters.d_2;
import com.pritavan.R;
import com.pritavan.data.local.EasyPlexDatabase;
import com.pritavan.ui.downloadmanager.ui.settings.sections.AppearanceSettingsFragment;
import com.pritavan.ui.downloadmanager.ui.settings.sections.BehaviorSettingsFragment;
import com.pritavan.ui.downloadmanager.ui.settings.sections.BrowserSettingsFragment;
import com.pritavan.ui.viewmodels.PlansViewModel;
import com.pritavan.ui.viewmodels.SettingsViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import account.SettingsOption;
import app.main.ui.LocalCache;
import app.observers.DispatchingObserver;
import app.player.callbacks.StreamOptionClickListener;
import app.ui.listeners.ClickDispatcher;
import data.authRepository;
import databinding.ActivitySettingsBinding;
import injection.Injector;
import settings.AppSettings;
import settings.SettingsPresenter;
import utils.ToastUtils;

/**
 * The settings screen, which the drawer and every "go pro" button open: the account's membership
 * and the plans, the player's aspect ratio, Wi-Fi only playback, clearing the watch history
 * and the app's cache, and the download manager's settings. A premium account's subscription is checked here too: one that ran out
 * signs the user out (webview a_2's default kind).
 */
public class SettingsActivity extends AppCompatActivity {

    /** The aspect ratios the player offers. */
    public static final String[] ASPECT_RATIOS = {"default", "fit", "fill", "zoom", "16:9", "4:3"};

    public ActivitySettingsBinding binding;
    public ViewModelProvider.Factory viewModelFactory;
    public AppSettings settingsManager;
    public authRepository authRepository;
    public EasyPlexDatabase database;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    /** The watch history on this device, which "clear history" empties. */
    public LocalCache cache;
    public SettingsViewModel viewModel;
    public PlansViewModel plansViewModel;
    public SettingsPresenter presenter;
    public DispatchingObserver plansObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Injector.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
        viewModel = provider.get(SettingsViewModel.class);
        plansViewModel = provider.get(PlansViewModel.class);
        preferences = settingsManager.preferences;
        editor = settingsManager.editor;
        cache = new LocalCache(this, database, "history");
        presenter = new SettingsPresenter(this);
        plansObserver = new DispatchingObserver(this, 28);

        binding.backButton.setOnClickListener(v -> finish());

        // The account: its membership, and the plans for one that is not premium
        SettingsOption user = settingsManager.getUser();
        selectOption(this, user, false);
        binding.subscribeButton.setOnClickListener(v -> showPlans());
        binding.membershipLayout.setOnClickListener(v -> presenter.showMembership(settingsManager.getUser()));
        if (isSignedIn()) {
            viewModel.account.observe(this, account -> {
                settingsManager.saveUser(account);
                selectOption(this, account, false);
            });
            viewModel.loadAccount();
            if (user.getPremium() == 1) {
                viewModel.subscriptionEnded.observe(this, new a_2(this, 30));
                viewModel.checkSubscription();
            }
        }

        // The player
        showAspectRatio();
        binding.aspectRatioLayout.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setTitle(R.string.settings_aspect_ratio)
                .setItems(ASPECT_RATIOS, new StreamOptionClickListener(3, this, new ArrayList<>(Arrays.asList(ASPECT_RATIOS))))
                .show());
        binding.switchWifi.setChecked(preferences.getBoolean("wifi_check", false));
        binding.switchWifi.setOnCheckedChangeListener((button, checked) -> editor.putBoolean("wifi_check", checked).apply());

        // What this device keeps
        binding.clearHistoryLayout.setOnClickListener(v -> {
            Dialog dialog = confirm(R.string.settings_clear_history_confirm);
            dialog.findViewById(R.id.bt_confirm).setOnClickListener(new ClickDispatcher(16, this, dialog));
            dialog.show();
        });
        binding.clearCacheLayout.setOnClickListener(v -> {
            Dialog dialog = confirm(R.string.settings_clear_cache_confirm);
            dialog.findViewById(R.id.bt_confirm).setOnClickListener(new d_2(23, this, dialog));
            dialog.show();
        });

        // The download manager's settings: the section picked shows below
        String[] sections = {getString(R.string.pref_header_appearance), getString(R.string.pref_header_behavior),
                getString(R.string.pref_header_browser)};
        binding.downloadSettingsLayout.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setTitle(R.string.settings_downloads)
                .setItems(sections, (dialog, which) -> getSupportFragmentManager().beginTransaction()
                        .replace(R.id.download_settings, which == 0 ? AppearanceSettingsFragment.newInstance()
                                : which == 1 ? BehaviorSettingsFragment.newInstance() : BrowserSettingsFragment.newInstance())
                        .commitNow())
                .show());
    }

    public boolean isSignedIn() {
        return !TextUtils.isEmpty(settingsManager.getAuth().getToken()) && settingsManager.getUser().getId() != null;
    }

    /** The plans from the server, in the plans dialog (DispatchingObserver kind 28); signed in only. */
    public void showPlans() {
        if (!isSignedIn()) {
            ToastUtils.showLoginRequired(this);
            return;
        }
        // Observed again so the dialog opens with the plans already loaded
        plansViewModel.liveEvent.removeObserver(plansObserver);
        plansViewModel.liveEvent.observe(this, plansObserver);
    }

    /** The aspect ratio the player uses, as stored. */
    public void showAspectRatio() {
        binding.textAspectRatio.setText(String.format(getString(R.string.current_aspect_ratio),
                preferences.getString("player_aspect_ratio", "default")));
    }

    /** A confirmation dialog with the message; its confirm button is set by the caller. */
    public Dialog confirm(int message) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_settings_confirm);
        dialog.setCancelable(true);
        ((android.widget.TextView) dialog.findViewById(R.id.confirm_text)).setText(message);
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        return dialog;
    }

    /**
     * Shows the account's membership: premium, or free with the subscribe button. With offerPlans
     * a free account is shown the plans at once.
     */
    public static void selectOption(SettingsActivity activity, SettingsOption account, boolean offerPlans) {
        boolean premium = account != null && account.getPremium() == 1;
        activity.binding.textMembership.setText(premium ? R.string.settings_premium : R.string.settings_free);
        activity.binding.subscribeButton.setVisibility(premium ? View.GONE : View.VISIBLE);
        if (!premium && offerPlans) {
            activity.showPlans();
        }
    }

    /** Deletes the file, or the folder with all it holds. */
    public static void deleteRecursive(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
            }
        }
        file.delete();
    }
}
