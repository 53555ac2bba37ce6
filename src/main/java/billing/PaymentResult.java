package billing;

/**
 * The outcome of a card payment as the payment screen observes it: paid (the server took the
 * payment and the account is premium), or failed with the reason.
 */
public final class PaymentResult {

    public enum State {
        SUCCESS,
        FAILED
    }

    public final State state;
    public final String message;

    public PaymentResult(State state, String message) {
        this.state = state;
        this.message = message;
    }

    public static PaymentResult success() {
        return new PaymentResult(State.SUCCESS, null);
    }

    public static PaymentResult failed(String message) {
        return new PaymentResult(State.FAILED, message);
    }
}
