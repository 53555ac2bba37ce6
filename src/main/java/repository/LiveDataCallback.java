package repository;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import resource.Resource;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Hands the answer of a request to its LiveData as a Resource: the body on success, else an error
 * with the server's message (or the failure's, when the server could not be reached).
 */
public class LiveDataCallback<T> implements Callback<T> {
    public final MutableLiveData<Resource<T>> result;

    public LiveDataCallback(MutableLiveData<Resource<T>> result) {
        this.result = result;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful() && response.body() != null) {
            result.postValue(Resource.success(response.body()));
        } else {
            result.postValue(Resource.error(message(response), null));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        result.postValue(Resource.error(t.getMessage(), null));
    }

    /** The "message" of the error body, or the HTTP status line. */
    public static String message(Response<?> response) {
        try {
            String body = response.errorBody() == null ? null : response.errorBody().string();
            if (body != null && body.trim().startsWith("{")) {
                JsonObject error = JsonParser.parseString(body).getAsJsonObject();
                if (error.has("message")) {
                    return error.get("message").getAsString();
                }
            }
        } catch (Exception e) {
            // an unreadable body leaves the status line
        }
        return response.code() + " " + response.message();
    }

    /** The server's message for a refused Rx request, else the failure's. */
    public static String message(Throwable e) {
        return e instanceof HttpException ? message(((HttpException) e).response()) : e.getMessage();
    }
}
