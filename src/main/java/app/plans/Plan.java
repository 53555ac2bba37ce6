package app.plans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/**
 * Gson model for a subscription plan.
 */
public class Plan implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The object travels as its JSON.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<Plan> CREATOR = new Creator<Plan>() {
        @Override
        public Plan createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), Plan.class);
        }

        @Override
        public Plan[] newArray(int size) {
            return new Plan[size];
        }
    };
}
