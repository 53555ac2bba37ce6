/*
 * Holds a subscription plan that Gson reads from JSON, and carries it across a Parcel as one JSON
 * string. writeToParcel writes the whole object with a fresh Gson, and CREATOR parses that same
 * string back into a Plan. The two sides must stay symmetric, so a new field needs no parcel code
 * of its own.
 */
package app.plans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a subscription plan.
 */
public class Plan implements Parcelable {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("pack_duration")
    @Expose
    private String packDuration;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getCurrency() {
        return currency;
    }

    /** How many days the plan runs. */
    public String getPackDuration() {
        return packDuration;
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
        // The whole plan is written as one string, so the Parcel holds exactly one entry for it.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<Plan> CREATOR = new Creator<Plan>() {
        @Override
        public Plan createFromParcel(Parcel in) {
            // Reads back the single string written above; Gson turns a null string into a null
            // Plan.
            return new Gson().fromJson(in.readString(), Plan.class);
        }

        @Override
        public Plan[] newArray(int size) {
            return new Plan[size];
        }
    };
}
