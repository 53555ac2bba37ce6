package imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import imagesource.PickerSource;

/**
 * Asks the system for a picture: from the gallery (of the given types) or the camera, cropped to
 * the given aspect and at most the given size when asked. The picture comes back to the activity's
 * onActivityResult under REQUEST_CODE, its Uri as the result's data.
 */
public class ImagePickerBuilder {
    public static final int REQUEST_CODE = 2404;

    public final Activity activity;
    public PickerSource source = PickerSource.GALLERY;
    public String[] mimeTypes = {"image/*"};
    public int maxWidth;
    public int maxHeight;
    public boolean crop;
    public float aspectX;
    public float aspectY;
    /** The same aspect, under the names the profile picker sets. */
    public float cropX;
    public float cropY;

    public ImagePickerBuilder(Activity activity) {
        this.activity = activity;
    }

    public void start() {
        Intent intent;
        if (source == PickerSource.CAMERA) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        }
        if (crop) {
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", aspectX != 0 ? aspectX : cropX);
            intent.putExtra("aspectY", aspectY != 0 ? aspectY : cropY);
        }
        if (maxWidth > 0 && maxHeight > 0) {
            intent.putExtra("outputX", maxWidth);
            intent.putExtra("outputY", maxHeight);
        }
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
