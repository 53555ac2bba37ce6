package com.appodeal.ads;

import android.content.Intent;
import android.view.View;

import com.pritavan.ui.base.BaseActivity;
import com.pritavan.ui.payment.Payment;
import com.pritavan.ui.profile.EditProfileActivity;

import imagepicker.ImagePickerBuilder;
import imagesource.PickerSource;

/** Shared click listener; {@code c} selects the action, {@code d} is its target. */
public final class c6_2 implements View.OnClickListener {
    public final int c;
    public final Object d;

    public c6_2(Object obj, int i) {
        this.c = i;
        this.d = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.c) {
            case 9: {
                // A new profile picture from the gallery: PNG or JPEG, square, at most 1080x1920.
                ImagePickerBuilder builder = new ImagePickerBuilder((EditProfileActivity) this.d);
                builder.source = PickerSource.GALLERY;
                builder.mimeTypes = new String[]{"image/png", "image/jpg", "image/jpeg"};
                builder.maxWidth = 1080;
                builder.maxHeight = 1920;
                builder.crop = true;
                builder.aspectX = 1.0f;
                builder.aspectY = 1.0f;
                builder.start();
                return;
            }
            case 11:
                // The back arrow of a details screen (the series screen).
                ((android.app.Activity) this.d).onBackPressed();
                return;
            case 8: {
                // The payment went through: on to the main screen, which reads the account
                // again and finds it premium.
                Payment screen = (Payment) this.d;
                Intent intent = new Intent(screen, BaseActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                screen.startActivity(intent);
                screen.finish();
                return;
            }
            default:
                throw new IllegalArgumentException("No click action " + this.c);
        }
    }
}
