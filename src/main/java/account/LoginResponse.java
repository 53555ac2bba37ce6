package account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the tokens a sign in hands back.
 */
public class LoginResponse {

    @SerializedName("token")
    @Expose
    public String token;
    @SerializedName("access_token")
    @Expose
    private String accessToken;

    public String getToken() {
        return token;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
