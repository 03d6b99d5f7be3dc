package com.talrera.module.base;

import androidx.annotation.Nullable;

/**
 * The answer of one request: its data (null when none came) and its code.
 */
public interface BaseCallBack<T> {
    void onResult(@Nullable T data, int code);
}
