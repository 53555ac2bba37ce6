package data;

import androidx.lifecycle.MutableLiveData;

import repository.LiveDataCallback;
import resource.Resource;

/**
 * Hands the answer of a PayPal payment request to its LiveData as a Resource (the PayPal payment
 * screen shows it): the answer once the server took the payment, else the server's refusal.
 */
public class PaypalCallback<T> extends LiveDataCallback<T> {

    public PaypalCallback(MutableLiveData<Resource<T>> result) {
        super(result);
    }
}
