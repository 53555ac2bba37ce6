/*
 * Gson model of a cast member that also crosses Parcels: writeToParcel turns the whole object into
 * one JSON string, and CREATOR parses that string back into a new Caster with Gson.
 */
package app.casters;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a cast member.
 */
public class Caster implements Parcelable {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("profile_path")
    @Expose
    private String profilePath;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("subtitle")
    @Expose
    private String subtitle;
    /**
     * Primitive ints, so a reply without gender or views leaves 0 rather than null.
     */
    @SerializedName("gender")
    @Expose
    private int gender;
    @SerializedName("views")
    @Expose
    private int views;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public String getDescription() {
        return description;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getGender() {
        return gender;
    }

    public int getViews() {
        return views;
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
        // A plain Gson writes every non-static, non-transient field, not only the @Expose ones, so
        // a field added later travels too; the write must stay a single string, since
        // createFromParcel reads exactly one.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<Caster> CREATOR = new Creator<Caster>() {
        @Override
        public Caster createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), Caster.class);
        }

        @Override
        public Caster[] newArray(int size) {
            // Only sizes the array; its slots stay null until filled.
            return new Caster[size];
        }
    };
}
