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

    /** What the server adds to the status (an id, a reason). */
    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
