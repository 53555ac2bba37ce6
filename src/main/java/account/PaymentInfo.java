package account;

/**
 * Gson model for the payment state of the account.
 */
public class PaymentInfo {
}
