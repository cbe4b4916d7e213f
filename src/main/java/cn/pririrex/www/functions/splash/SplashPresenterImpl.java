/*
 * Requests splash ad data through Retrofit and hands a non-null body to the presenter's
 * onAdDataLoaded. The call is enqueued, so loadData returns before the response arrives. An error
 * response or a network failure is ignored, and in those cases the presenter is never called.
 */
package cn.pririrex.www.functions.splash;

import api.ApiClient;

import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.entities.SplashAdInfo;
import cn.pririrex.www.utils.ApiCallback;

import retrofit2.Call;
import retrofit2.Response;

public class SplashPresenterImpl implements SplashContract.ViewContract {

    private SplashContract.Presenter presenter;

    public SplashPresenterImpl(SplashContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void loadData() {
        ApiClient.getInstance().getApiService().getSplashAd(MyApplication.USER_AGENT_PLATFORM).enqueue(new ApiCallback<SplashAdInfo>() {
            @Override
            protected void onSuccess(Response<SplashAdInfo> response) {
                super.onSuccess(response);
                // A successful response with no body is dropped without notice.
                if (response.body() != null)
                    presenter.onAdDataLoaded(response.body());
            }

            @Override
            protected void responseFail(Response<SplashAdInfo> response) {

            }

            @Override
            public void onFailure(Call<SplashAdInfo> call, Throwable throwable) {

            }
        });
    }
}
