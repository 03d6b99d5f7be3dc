package com.talrera.util.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads pictures by address into views or as bitmaps, through Glide. A missing context or view
 * loads nothing.
 */
public class ImageUtil {
    /** Shown in place of a picture that has not loaded yet. */
    private static final int PLACEHOLDER = 0xFFE0E0E0;

    public static void loadInto(Context context, String url, ImageView view) {
        if (context == null || view == null) return;
        Glide.with(context).load(url).into(view);
    }

    /** Tied to the fragment's life: the load stops when the fragment goes. */
    public static void loadInto(Fragment fragment, String url, ImageView view) {
        if (view == null) return;
        Glide.with(fragment).load(url).into(view);
    }

    public static void loadInto(Context context, String url, ImageView view, RequestListener<Drawable> listener) {
        if (context == null || view == null) return;
        Glide.with(context).load(url).listener(listener).into(view);
    }

    /** A view of a screen already gone (a late answer) loads nothing. */
    public static void loadImg(ImageView view, String url) {
        if (view == null || view.getContext() instanceof Activity && ((Activity) view.getContext()).isDestroyed()) return;
        Glide.with(view).load(url).into(view);
    }

    public static void loadImg(Context context, ImageView view, int resId) {
        if (context == null || view == null) return;
        Glide.with(context).load(resId).into(view);
    }

    public static void loadIntoWithPlace(Context context, String url, ImageView view) {
        if (context == null || view == null) return;
        Glide.with(context).load(url).placeholder(new ColorDrawable(PLACEHOLDER)).into(view);
    }

    /** For list rows: no fade, so a reused row does not flash its old picture. */
    public static void loadRVInto(Context context, String url, ImageView view) {
        if (context == null || view == null) return;
        Glide.with(context).load(url).dontAnimate().into(view);
    }

    public static void loadGifInto(Context context, String url, ImageView view) {
        if (context == null || view == null) return;
        Glide.with(context).asGif().load(url).into(view);
    }

    public static void loadOnly(Context context, String url, DownOnlyListener listener) {
        if (context == null) return;
        download(Glide.with(context), url, listener);
    }

    public static void loadOnly(Fragment fragment, String url, DownOnlyListener listener) {
        download(Glide.with(fragment), url, listener);
    }

    private static void download(RequestManager manager, String url, DownOnlyListener listener) {
        loadBitmap(manager.asBitmap().load(url), new ImageRequestListener() {
            @Override
            public void onLoadSucceed(Bitmap bitmap) {
                listener.success(bitmap);
            }

            @Override
            public void onLoadFail(Throwable throwable) {
                listener.failed();
            }
        });
    }

    /** Waits for the bitmap, so it must not run on the main thread; null when it cannot load. */
    @Nullable
    public static Bitmap loadOnlySync(Context context, String url) {
        try {
            return Glide.with(context).asBitmap().load(url).submit().get();
        } catch (Exception e) {
            return null;
        }
    }

    /** For pictures inside HTML text: the listener gets the bitmap to size and draw itself. */
    public static void loadOnlyForHtmlSupport(Context context, String url, ImageRequestListener listener) {
        loadBitmap(Glide.with(context).asBitmap().load(url), listener);
    }

    private static void loadBitmap(RequestBuilder<Bitmap> request, ImageRequestListener listener) {
        request.into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                listener.onLoadSucceed(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                listener.onLoadFail(new Exception("image load failed"));
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    public interface DownOnlyListener {
        void failed();

        void success(Bitmap bitmap);
    }
}
