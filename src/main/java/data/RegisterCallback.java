package data;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands the answer of a register request to its LiveData: the body, or null when the server
 * refused it or could not be reached.
 */
public class RegisterCallback<T> implements Callback<T> {
    public final MutableLiveData<T> result;

    public RegisterCallback(MutableLiveData<T> result) {
        this.result = result;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        result.postValue(response.isSuccessful() ? response.body() : null);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        result.postValue(null);
    }
}
