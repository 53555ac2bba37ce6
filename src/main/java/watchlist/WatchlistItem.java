package watchlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a status answer: sign in, sign up, the expiry check, a watchlist check.
 */
public class WatchlistItem {

    @SerializedName("status")
    @Expose
    private String status;

    public String getStatus() {
        return status;
    }
}
