package com.talrera.util.image;

import android.graphics.Bitmap;

/**
 * The outcome of loading one picture as a bitmap.
 */
public interface ImageRequestListener {
    void onLoadSucceed(Bitmap bitmap);

    void onLoadFail(Throwable throwable);
}
