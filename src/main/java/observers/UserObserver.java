/*
 * Reacts to the single account load of the edit-profile screen: on success it fills the fields and
 * picture and only then wires the update button, and on failure it shows the error as a toast.
 * UpdateListener then checks the form, swaps the button for the loader, and sends the trimmed name
 * and e-mail through the profile service, its answer landing in a fresh LiveData observed on the
 * activity.
 */
package observers;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.pritavan.ui.profile.EditProfileActivity;

import account.SettingsOption;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import repository.LiveDataCallback;
import resource.Resource;
import utils.MediaUtils;

/**
 * Fills the profile screen with the loaded account (name, e-mail, picture) and lets its update
 * button send the edited name and e-mail.
 */
public class UserObserver implements SingleObserver<SettingsOption> {
    public final EditProfileActivity activity;

    public UserObserver(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(SettingsOption user) {
        // Returns without touching any view when the activity has no binding.
        if (activity.binding == null) {
            return;
        }
        activity.binding.tilName.getEditText().setText(user.getName());
        activity.binding.tilEmail.getEditText().setText(user.getEmail());
        // With no avatar the picture is left as it is.
        if (user.getAvatar() != null) {
            MediaUtils.loadImage(activity, activity.binding.profileImage, user.getAvatar());
        }
        // The button is wired only after the account has loaded, so nothing can be sent before the
        // fields are filled.
        activity.binding.updateButton.setOnClickListener(new UpdateListener(activity));
    }

    @Override
    public void onError(Throwable e) {
        // The text comes from LiveDataCallback.message for the error.
        Toast.makeText(activity, LiveDataCallback.message(e), Toast.LENGTH_SHORT).show();
    }

    /** Sends the name and e-mail once they pass the checks; the answer goes to the update branch. */
    public static final class UpdateListener implements View.OnClickListener {
        public final EditProfileActivity activity;

        public UpdateListener(EditProfileActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            // On a failed check nothing changes, so the button stays visible.
            if (!activity.validation.validate()) {
                return;
            }
            // The button stays hidden and the loader shown until something handling the answer
            // swaps them back.
            activity.binding.updateButton.setVisibility(View.GONE);
            activity.binding.loader.setVisibility(View.VISIBLE);
            String name = activity.binding.tilName.getEditText().getText().toString().trim();
            String email = activity.binding.tilEmail.getEditText().getText().toString().trim();
            // A new LiveData for each click; LiveDataCallback fills it with the call's outcome.
            MutableLiveData<Resource<SettingsOption>> result = new MutableLiveData<>();
            activity.profileRepository.service.updateAccount(name, email).enqueue(new LiveDataCallback<>(result));
            result.observe(activity, new com.paypal.android.platform.authsdk.captcha.ui.a_2(activity, 21));
        }
    }
}
