package repository;

import androidx.lifecycle.MutableLiveData;

import resource.Resource;

/**
 * Hands the answer of an image upload to its LiveData, as LiveDataCallback does.
 */
public class UploadCallback<T> extends LiveDataCallback<T> {

    public UploadCallback(MutableLiveData<Resource<T>> result) {
        super(result);
    }
}
