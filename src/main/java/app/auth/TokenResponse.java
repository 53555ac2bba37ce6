package app.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the purchase check: the token it hands back and the plan it found.
 */
public class TokenResponse {

    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("data")
    @Expose
    private Data data;

    public String getToken() {
        return token;
    }

    public Data getData() {
        return data;
    }

    /**
     * The plan the purchase check found.
     */
    public static class Data {

        @SerializedName("id")
        @Expose
        private int id;

        public int getId() {
            return id;
        }
    }
}
