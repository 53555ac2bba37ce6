/*
 * Holds one video source of a title as Gson reads it from JSON (its link, its embed value and an
 * int subtitles flag) and lets it pass between Android components as a Parcelable. Parcelling
 * writes the whole object as a single JSON string, and CREATOR parses that string back with a
 * fresh Gson.
 */
package videos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a video source of a title.
 */
public class VideoSource implements Parcelable {

    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("embed")
    @Expose
    private String embed;
    @SerializedName("has_subtitles")
    @Expose
    private int hasSubtitles;

    public String getLink() {
        return link;
    }

    public String getEmbed() {
        return embed;
    }

    public int getHasSubtitles() {
        return hasSubtitles;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The whole object travels as its JSON, so every key above survives an Intent.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<VideoSource> CREATOR = new Creator<VideoSource>() {
        @Override
        public VideoSource createFromParcel(Parcel in) {
            // Reads back the single string that writeToParcel wrote, so the one write and this one
            // read must stay paired.
            return new Gson().fromJson(in.readString(), VideoSource.class);
        }

        @Override
        public VideoSource[] newArray(int size) {
            return new VideoSource[size];
        }
    };
}
