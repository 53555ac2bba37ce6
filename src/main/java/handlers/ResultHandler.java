package handlers;

/**
 * The holder of a result's details: two codes, a message and the function the result is handed
 * to, each kept as it was given (com.paypal.pyplcheckout.ui.utils.a_2 is one).
 */
public final class ResultHandler {

    private ResultHandler() {
    }

    public interface Callback {
    }
}
