/*
 * Gson-mapped account record holding the identity, tokens, premium and ads flags, payment details
 * and profile list, each under the JSON key its annotation names. The getters return the fields
 * unchanged. The Parcelable side sends the whole object as one JSON string and rebuilds it with
 * Gson, so writeToParcel and createFromParcel must stay a matched pair.
 */
package account;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import profiles.Profile;

/**
 * Gson model for the signed-in account.
 */
public class SettingsOption implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("avatar")
    @Expose
    private String avatar;
    /**
     * premium, type and adsFlag are plain ints, so a key missing from the JSON leaves each of them
     * at 0.
     */
    @SerializedName("premium")
    @Expose
    private int premium;
    @SerializedName("type")
    @Expose
    private int type;
    /**
     * This field is public and has no getter, so callers read the field itself.
     */
    @SerializedName("profile_id")
    @Expose
    public String profileId;
    @SerializedName("identifier")
    @Expose
    private String identifier;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("access_token")
    @Expose
    private String accessToken;
    @SerializedName("ads_flag")
    @Expose
    private int adsFlag;
    @SerializedName("email_verified_at")
    @Expose
    private String emailVerifiedAt;
    @SerializedName("payment_method")
    @Expose
    private String paymentMethod;
    @SerializedName("payment_provider")
    @Expose
    private String paymentProvider;
    @SerializedName("pack_name")
    @Expose
    private String packName;
    /**
     * Stays null, not empty, when the JSON has no profiles key, so callers of getProfiles must
     * handle null.
     */
    @SerializedName("profiles")
    @Expose
    private List<Profile> profiles = null;

    /** The account's id, as the history entries keep it. */
    public String getUserId() {
        // Returns the same value as getId, so an account without an id gives null here too.
        return getId();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getPremium() {
        return premium;
    }

    public int getType() {
        return type;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getToken() {
        return token;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public int getAdsFlag() {
        return adsFlag;
    }

    public String getEmailVerifiedAt() {
        return emailVerifiedAt;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getPaymentProvider() {
        return paymentProvider;
    }

    /** The name of the plan the account paid for. */
    public String getPackName() {
        return packName;
    }

    public List<Profile> getProfiles() {
        return profiles;
    }

    @Override
    public int describeContents() {
        // 0, because the parcel carries only the JSON string and no file descriptors.
        return 0;
    }

    /**
     * The whole object travels as its JSON, so every key above survives an Intent.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is not read. A fresh Gson with default settings writes every non-static,
        // non-transient field, whether or not it has @Expose.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<SettingsOption> CREATOR = new Creator<SettingsOption>() {
        @Override
        public SettingsOption createFromParcel(Parcel in) {
            // Reads back the single string that writeToParcel wrote. A null string yields a null
            // object, not an empty one.
            return new Gson().fromJson(in.readString(), SettingsOption.class);
        }

        @Override
        public SettingsOption[] newArray(int size) {
            return new SettingsOption[size];
        }
    };
}
