package reviews;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the answer to a posted review: the title's rating with it counted in.
 */
public class ReviewResponse {

    @SerializedName("rating")
    @Expose
    private float rating;

    public float getRating() {
        return rating;
    }
}
