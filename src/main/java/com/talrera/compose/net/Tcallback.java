/*
 * Subclasses implement onCallback, and Retrofit then drives onResponse or onFailure. Each path
 * ends in at most one onCallback call, made either directly or through fail, which first shows a
 * toast when showToast is on. The chained setters return the same object, so they are called
 * before enqueue; their fields are read only when the answer arrives.
 */
package com.talrera.compose.net;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;
import com.talrera.compose.R;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.util.LogUtil;
import com.talrera.compose.util.ToastUtil;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Turns a Retrofit answer into onCallback(entity, code): code 1 for an answer with code 200 (and data,
 * unless acceptNullData), 0 for an answer with another code (the entity is passed on), -1 when there
 * is no answer (entity null). Failures show a toast (the server's msg or an http_* text) unless
 * showToast(false) or the answer's code is one of setIgnoreCode. Nothing is called once the owner is
 * destroyed.
 */
public abstract class Tcallback<T extends BaseEntity<?>> implements Callback<T> {
    /**
     * Null (the no-argument constructor) means the lifecycle check never skips a callback.
     */
    private final LifecycleOwner owner;
    private boolean acceptNullData;
    private boolean showToast = true;
    /**
     * Consulted only for the toast of an answer whose code is not 200; it never changes the code
     * passed to onCallback, and null ignores nothing.
     */
    private List<Integer> ignoreCode;

    public Tcallback() {
        this(null);
    }

    public Tcallback(LifecycleOwner owner) {
        this.owner = owner;
    }

    public abstract void onCallback(T data, int code);

    public Tcallback<T> acceptNullData(boolean accept) {
        acceptNullData = accept;
        return this;
    }

    public Tcallback<T> showToast(boolean show) {
        showToast = show;
        return this;
    }

    public Tcallback<T> setIgnoreCode(List<Integer> codes) {
        ignoreCode = codes;
        return this;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (ownerGone()) return;
        T body = response.body();
        if (!response.isSuccessful()) {
            // The HTTP status picks the text: 401 or 403 gives the token text, 500 and above gives
            // the server text, and anything else, e.g. 404, gives the response text.
            int code = response.code();
            fail(null, code == 401 || code == 403 ? R.string.http_token_error
                    : code >= 500 ? R.string.http_server_error : R.string.http_response_error);
        } else if (body == null) {
            fail(null, R.string.http_response_null_body);
        } else if (body.code != 200) {
            if (showToast && (ignoreCode == null || !ignoreCode.contains(body.code))) {
                ToastUtil.show(TextUtils.isEmpty(body.msg) ? text(R.string.http_request_error) : body.msg);
            }
            onCallback(body, 0);
        } else if (body.data == null && !acceptNullData) {
            // The entity is non-null here, so fail reports code 0 rather than -1.
            fail(body, R.string.http_response_null_body);
        } else {
            onCallback(body, 1);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (ownerGone()) return;
        LogUtil.d("request failed: " + call.request().url() + " " + t);
        int res;
        // Order matters: MalformedJsonException and SocketTimeoutException are both IOExceptions,
        // so they are tested before the IOException branch, and a cancel wins over any exception
        // type.
        if (call.isCanceled()) res = R.string.http_request_cancel;
        else if (t instanceof JsonParseException || t instanceof MalformedJsonException) res = R.string.http_data_explain_error;
        else if (t instanceof SocketTimeoutException) res = R.string.http_server_out_time;
        else if (t instanceof IOException) res = R.string.http_network_error;
        else res = R.string.http_unknown_error;
        fail(null, res);
    }

    private void fail(T body, int res) {
        if (showToast) ToastUtil.show(text(res));
        // The code follows from the body alone: null gives -1 (no answer) and non-null gives 0.
        onCallback(body, body == null ? -1 : 0);
    }

    private boolean ownerGone() {
        return owner != null && owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED;
    }

    private static String text(int res) {
        return ComposeManager.getContext().getString(res);
    }
}
