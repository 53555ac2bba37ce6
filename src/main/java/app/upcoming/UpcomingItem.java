/*
 * Holds one upcoming title as Gson reads it from the backend, and lets it pass between screens as
 * a Parcelable. The class has no constructor or setters, so its fields are filled by Gson alone.
 * Parceling reuses Gson as well: writeToParcel writes the whole object as one JSON string and
 * CREATOR reads that string back, so a field added here travels without touching the parcel code.
 */
package app.upcoming;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a title of the home "upcoming" section.
 */
public class UpcomingItem implements Parcelable {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("poster_path")
    @Expose
    private String posterPath;
    @SerializedName("overview")
    @Expose
    private String overview;
    @SerializedName("genre")
    @Expose
    private String genre;
    @SerializedName("release_date")
    @Expose
    private String releaseDate;
    @SerializedName("trailer_id")
    @Expose
    private String trailerId;
    @SerializedName("trailer_url")
    @Expose
    private String trailerUrl;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getOverview() {
        return overview;
    }

    public String getGenre() {
        return genre;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getTrailerId() {
        return trailerId;
    }

    public String getTrailerUrl() {
        return trailerUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The object travels as its JSON.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A default Gson is used here, so every non-transient field is written whether or not it
        // carries @Expose.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<UpcomingItem> CREATOR = new Creator<UpcomingItem>() {
        @Override
        public UpcomingItem createFromParcel(Parcel in) {
            // Reads back the single string that writeToParcel wrote. Any further write added there
            // needs a matching read here, in the same order.
            return new Gson().fromJson(in.readString(), UpcomingItem.class);
        }

        @Override
        public UpcomingItem[] newArray(int size) {
            return new UpcomingItem[size];
        }
    };
}
