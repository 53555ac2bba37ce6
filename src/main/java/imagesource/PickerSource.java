package imagesource;

/**
 * Where a picture is picked from.
 */
public enum PickerSource {
    GALLERY,
    CAMERA
}
