/*
 * Room type converters that store UUIDs and Uris as their text form and turn that text back into
 * objects on read.
 */
package db;

import android.net.Uri;

import androidx.room.TypeConverter;

import java.util.UUID;

/**
 * How the download manager's ids and folders are stored: as their text.
 */
public class DownloadConverters {

    @TypeConverter
    public static String fromUuid(UUID id) {
        // Null passes through unchanged in both directions, so a null column stays null.
        return id == null ? null : id.toString();
    }

    @TypeConverter
    public static UUID toUuid(String id) {
        // UUID.fromString throws IllegalArgumentException on text that is not a UUID.
        return id == null ? null : UUID.fromString(id);
    }

    @TypeConverter
    public static String fromUri(Uri uri) {
        return uri == null ? null : uri.toString();
    }

    @TypeConverter
    public static Uri toUri(String uri) {
        // Uri.parse does not validate its input, so any stored text becomes a Uri.
        return uri == null ? null : Uri.parse(uri);
    }
}
