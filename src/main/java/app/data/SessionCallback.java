package app.data;

import androidx.lifecycle.MutableLiveData;

import repository.LiveDataCallback;
import resource.Resource;

/**
 * Hands the answer of the verification mail request to its LiveData, as LiveDataCallback does.
 */
public class SessionCallback<T> extends LiveDataCallback<T> {

    public SessionCallback(MutableLiveData<Resource<T>> result) {
        super(result);
    }
}
