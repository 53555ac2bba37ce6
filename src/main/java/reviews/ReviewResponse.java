package reviews;

/**
 * Gson model for the answer to a posted review.
 */
public class ReviewResponse {
}
