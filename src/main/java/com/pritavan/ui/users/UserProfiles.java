/*
 * Manages the account's profile list. onCreate builds ProfilesViewModel from the injected factory,
 * binds a ProfileAdapter to the RecyclerView and starts the load with the loader shown. The
 * account and error LiveData both hide the loader; the account fills the adapter and an error
 * shows a toast. The edit button flips viewModel.session.enabled, which the adapter reads while
 * binding rows. After an image-picker result, the picture is copied into the cache and uploaded
 * for selectedProfileId, which the adapter's click handler sets on every profile tap.
 */
package com.pritavan.ui.users;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pritavan.R;
import com.pritavan.ui.viewmodels.ProfilesViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import databinding.ActivityProfilesBinding;
import imagepicker.ImagePickerBuilder;
import injection.Injector;
import settings.AppSettings;
import utils.MediaUtils;

/**
 * The account's profiles: choosing one makes it the profile the app shows, then goes on to the
 * main screen. In edit mode a tap changes the profile's picture and each profile can be removed;
 * a named profile can be added.
 */
public class UserProfiles extends AppCompatActivity {

    public ActivityProfilesBinding binding;
    public ViewModelProvider.Factory viewModelFactory;
    public ProfilesViewModel viewModel;
    public AppSettings settings;
    public ProfileAdapter adapter;

    /** The profile whose picture is being picked. */
    public String selectedProfileId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Injector.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profiles);
        MediaUtils.applyStatusBar(this, true, 0);
        MediaUtils.applyNavigationBar(this);
        // viewModelFactory comes from the injection at the top of onCreate, so that call must stay
        // first.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ProfilesViewModel.class);

        adapter = new ProfileAdapter(this, viewModel, settings);
        adapter.listener = new com.applovin.exoplayer2.h.l0_2(this, 15);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        viewModel.account.observe(this, account -> {
            binding.loader.setVisibility(View.GONE);
            adapter.setItems(account.getProfiles());
        });
        viewModel.error.observe(this, message -> {
            binding.loader.setVisibility(View.GONE);
            MediaUtils.showToast(this, message);
        });

        binding.editButton.setOnClickListener(v -> {
            // A null flag counts as off, so the first tap turns edit mode on.
            viewModel.session.enabled = !Boolean.TRUE.equals(viewModel.session.enabled);
            binding.editButton.setText(viewModel.session.enabled ? R.string.account_done_editing : R.string.account_edit_profiles);
            // Every row is rebound so that each delete button is shown or hidden for the new mode.
            adapter.notifyDataSetChanged();
        });
        binding.addProfileButton.setOnClickListener(v -> {
            String name = binding.tilProfileName.getEditText().getText().toString().trim();
            // A blank or whitespace-only name is ignored; otherwise the field is cleared and the
            // loader stays up until the account or error observer hides it.
            if (!name.isEmpty()) {
                binding.loader.setVisibility(View.VISIBLE);
                binding.tilProfileName.getEditText().setText("");
                viewModel.addProfile(name);
            }
        });
        binding.continueButton.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.login.a_2(this, 15));

        // The loader is shown before load() so that whichever observer answers first, account or
        // error, hides it.
        binding.loader.setVisibility(View.VISIBLE);
        viewModel.load();
    }

    /** The picked picture goes to the profile chosen for it. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, an empty result or a missing target profile leaves the screen as it
        // was.
        if (requestCode == ImagePickerBuilder.REQUEST_CODE && resultCode == RESULT_OK && data != null && data.getData() != null && selectedProfileId != null) {
            binding.loader.setVisibility(View.VISIBLE);
            File picture = copy(data.getData());
            if (picture != null) {
                viewModel.uploadAvatar(selectedProfileId, picture);
            } else {
                // copy() has already shown a toast on failure, so only the loader is hidden here.
                binding.loader.setVisibility(View.GONE);
            }
        }
    }

    /** The picked picture, copied from its provider into the cache. */
    private File copy(Uri uri) {
        // The file name is keyed by profile id, so a second pick for the same profile overwrites
        // the earlier copy.
        File file = new File(getCacheDir(), "profile-" + selectedProfileId + ".img");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // read blocks until it has at least one byte or returns -1 at end of stream, so n > 0
            // stops exactly at the end.
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (IOException | RuntimeException e) {
            MediaUtils.showToast(this, getString(R.string.picture_not_uploaded));
            return null;
        }
    }
}
