/*
 * Routes a LiveData value to the screen that asked for it, chosen by kind. Only kind 16, the
 * edit-profile picture upload, has a branch; its target must be an EditProfileActivity and its
 * value a Resource whose data is the account.
 */
package listeners;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.pritavan.R;
import com.pritavan.ui.profile.EditProfileActivity;

import account.SettingsOption;
import resource.Resource;
import utils.MediaUtils;

/** Observes a request's Resource; {@code kind} selects the screen it answers. */
public final class ResultObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public ResultObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 16: {
                // The profile picture upload: the account comes back with its new picture.
                EditProfileActivity activity = (EditProfileActivity) target;
                Resource resource = (Resource) value;
                // Any status other than SUCCESS shows the failure toast followed by the resource's
                // message.
                if (resource.status == Resource.Status.SUCCESS) {
                    SettingsOption user = (SettingsOption) resource.data;
                    activity.imagePicker.saveUser(user);
                    // The account is saved even when there is no binding or no avatar; only the
                    // image reload is skipped.
                    if (activity.binding != null && user.getAvatar() != null) {
                        MediaUtils.loadImage(activity, activity.binding.profileImage, user.getAvatar());
                    }
                    Toast.makeText(activity, R.string.picture_uploaded, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, activity.getString(R.string.picture_not_uploaded) + ": " + resource.message, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default:
                // An unknown kind throws only when the first value is delivered, not when the
                // observer is built.
                throw new IllegalArgumentException("No result branch " + kind);
        }
    }
}
