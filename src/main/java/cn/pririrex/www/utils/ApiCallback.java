package cn.pririrex.www.utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A successful response with a body goes to onSuccess, any other response to responseFail;
 * a failed call does nothing unless onFailure is overridden.
 */
public class ApiCallback<T> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful() && response.body() != null) {
            onSuccess(response);
        } else {
            responseFail(response);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
    }

    protected void onSuccess(Response<T> response) {
    }

    protected void responseFail(Response<T> response) {
    }
}
