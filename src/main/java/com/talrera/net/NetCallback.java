package com.talrera.net;

import com.talrera.module.base.BaseCallBack;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a Retrofit answer to a BaseCallBack as (body, HTTP status code); a request that never got
 * an answer gives (null, -1).
 */
public class NetCallback<T> implements Callback<T> {
    private final BaseCallBack<T> callBack;

    public NetCallback(BaseCallBack<T> callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        callBack.onResult(response.body(), response.code());
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        callBack.onResult(null, -1);
    }
}
