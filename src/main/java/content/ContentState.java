package content;

/**
 * Gson model for the state of a title.
 */
public class ContentState {
}
