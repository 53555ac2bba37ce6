/*
 * Profile editing screen. After injection it shows the settings image and loads the current user
 * on an IO thread, handing the user to a UserObserver on the main thread. It then registers name
 * and email checks. A picked picture comes back through onActivityResult, which previews it, reads
 * its bytes through the content resolver and uploads them as a multipart part. The upload result
 * reaches a ResultObserver through LiveData bound to this activity's lifecycle.
 */
package com.pritavan.ui.profile;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.appodeal.ads.c6_2;
import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.pritavan.R;
import com.pritavan.ui.viewmodels.LoginViewModel;

import java.io.File;

import databinding.ActivityEditProfileBinding;
import settings.AppSettings;
import settings.AppSettings;
import okhttp3.RequestBody;
import okhttp3.MultipartBody;
import injection.Injector;
import listeners.ResultObserver;
import observers.UserObserver;
import repository.UploadCallback;
import data.authRepository;
import utils.MediaUtils;

public class EditProfileActivity extends AppCompatActivity {

    public ActivityEditProfileBinding binding;
    public AppSettings imageLoader;
    public ViewModelProvider.Factory viewModelFactory;
    public LoginViewModel viewModel;
    public AppSettings imagePicker;
    public authRepository profileRepository;

    public AwesomeValidation validation;

    @Override
    public final void onCreate(Bundle savedInstanceState) {


        // The fields filled here (imagePicker, viewModelFactory, profileRepository) are read later
        // in this method, so injection must come first.
        Injector.inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_edit_profile);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);

        //loading the image from the app settings using glide
        Glide.with(this.getApplicationContext()).asBitmap()
                .load(imagePicker.getSettings().getImageUrl())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transition(BitmapTransitionOptions.withCrossFade())
                .skipMemoryCache(true)
                .into(binding.settingsImage);


        // The provider keeps one LoginViewModel across configuration changes, and onActivityResult
        // borrows its repository for the upload.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);

        // The fetch runs on the IO scheduler, and the UserObserver receives the user on the main
        // thread, where views may be touched.
        profileRepository.fetchUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserObserver(this));

        //changing statusbar and navbar color
        MediaUtils.applyStatusBar(this, true, 0);
        MediaUtils.applyNavigationBar(this);


        validation = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);

        // A name passes when some non-blank character follows optional leading whitespace, so "
        // " fails and " Ann" passes.
        validation.addValidation(this,R.id.til_name,"(?m)^\\s*\\S+[\\s\\S]*$", R.string.err_name);
        validation.addValidation(this,R.id.til_email, Patterns.EMAIL_ADDRESS,R.string.err_email);

        binding.saveButton.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.login.c_2(this,12));

        binding.pickImageButton.setOnClickListener(new c6_2(this,9));

        binding.backButton.setOnClickListener(new com.facebook.login.widget.c_2(this,11));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dropping the binding lets its views be collected after the activity is gone.
        binding = null;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        // A cancelled pick returns another result code and leaves the current picture and server
        // copy unchanged.
        if (resultCode == RESULT_OK) {
            Uri uri = data.getData();

            // The preview appears at once, whatever the upload outcome, and with both caches off
            // each pick is decoded fresh.
            Glide.with(this.getApplicationContext()).asBitmap()
                    .load(uri)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .skipMemoryCache(true)
                    .into(binding.profileImage);

            // The File is used only for its name: getName() keeps the last path segment, so
            // ".../media/57" becomes the filename "57".
            File imagefile = new File(uri.getPath());
            // The picker answers a content URI: the image is read through the content resolver.
            byte[] image;
            try (java.io.InputStream in = getContentResolver().openInputStream(uri)) {
                // The whole image is held in memory as one byte array before the request is built.
                image = okio.Okio.buffer(okio.Okio.source(in)).readByteArray();
            } catch (java.io.IOException | RuntimeException e) {
                android.widget.Toast.makeText(this, R.string.picture_not_uploaded, android.widget.Toast.LENGTH_SHORT).show();
                // Returning here means no upload is sent for an unreadable image.
                return;
            }
            MultipartBody.Part requestImage = MultipartBody.Part.createFormData("image", imagefile.getName(), RequestBody.create(okhttp3.MediaType.parse("image/*"), image));

            //upload the picked image and observe the result
            authRepository repository = viewModel.repository;
            // Each pick gets a new LiveData that UploadCallback fills from the asynchronous call,
            // and with this activity as owner the result is delivered only while the activity is
            // active.
            MutableLiveData liveData = new MutableLiveData<>();
            repository.service.uploadImage(requestImage).enqueue(new UploadCallback(liveData));
            liveData.observe(this, new ResultObserver(this, 16));

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
