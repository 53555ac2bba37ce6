package data;

import androidx.lifecycle.MutableLiveData;

/**
 * Hands the answer of a PayPal payment request to its LiveData, as RegisterCallback does.
 */
public class PaypalCallback<T> extends RegisterCallback<T> {

    public PaypalCallback(MutableLiveData<T> result) {
        super(result);
    }
}
