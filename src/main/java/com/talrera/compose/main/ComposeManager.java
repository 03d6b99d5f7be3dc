package com.talrera.compose.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.talrera.compose.bean.PayReqV2;
import com.talrera.compose.bean.ThirdPartyRespond;
import com.talrera.compose.bean.UploadType;
import com.talrera.compose.im.IMClient;
import com.talrera.compose.net.HttpAdapter;
import com.talrera.compose.net.HttpDownloadAdapter;
import com.talrera.compose.oaid.AppIdsUpdater;
import com.talrera.compose.pay.ChinaPay;
import com.talrera.compose.pay.PayAdapter;
import com.talrera.compose.pay.PayChannel;
import com.talrera.compose.pay.WxPay;
import com.talrera.compose.util.AppExecutors;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import de.greenrobot.event.EventBus;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The module's facade: device id, third-party sign-in, payment, download and upload, the IM channel.
 * init(context) must run first (the Application's onCreate).
 */
public final class ComposeManager {
    private static final int PHONE_STATE_REQUEST = 1001;
    private static Context context;
    private static final ExecutorService NETWORK = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "compose-net");
        t.setDaemon(true);
        return t;
    });
    private static OkHttpClient client;
    private static WeakReference<Activity> imeiActivity = new WeakReference<>(null);
    private static PayChannel payChannel;

    private ComposeManager() {
    }

    public static void init(Context context) {
        ComposeManager.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Stand-in for the device's id service (MSA OAID SDK), which this device does not have: it answers
     * that no advertising id is available, so the caller falls back to the device id.
     */
    public static void injectIMEI(Activity activity, boolean sidInvalid, AppIdsUpdater updater) {
        updater.onIdsInValid();
    }

    /**
     * Passes imei on when there is one; else the device id, or "-2" while the phone-state permission
     * is not granted (getLowIMEI then asks for it).
     */
    public static void loginBeforeIMEI(Activity activity, String imei, CheckListener listener) {
        if (imei != null && !imei.isEmpty()) {
            listener.doNext(imei);
            return;
        }
        imeiActivity = new WeakReference<>(activity);
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            listener.doNext("-2");
            return;
        }
        listener.doNext(deviceId(activity));
    }

    /**
     * Asks for the phone-state permission on the screen of the last loginBeforeIMEI.
     */
    public static void getLowIMEI() {
        Activity activity = imeiActivity.get();
        if (activity != null) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_PHONE_STATE}, PHONE_STATE_REQUEST);
        }
    }

    @SuppressLint("HardwareIds")
    private static String deviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * Stand-in for third-party sign-in ("wx"): no WeChat app is reachable here, so the answer is a
     * failed ThirdPartyRespond (code -1), posted on the main thread.
     */
    public static void login(Activity activity, String platform) {
        AppExecutors.mainThread().execute(() -> EventBus.getDefault().post(new ThirdPartyRespond(-1, platform)));
    }

    /**
     * Pays through the channel of req.payType (1, 3 WeChat; 22 ChinaPay; else Alipay); the channel
     * stays current for the checks that come back from the mini program.
     */
    public static void payV2(Activity activity, PayReqV2 req, PayAdapter adapter) {
        int type = req.payType;
        payChannel = type == 1 || type == 3 ? new WxPay(adapter) : type == 22 ? new ChinaPay(adapter) : new PayChannel(adapter);
        payChannel.pay(activity, req);
    }

    public static PayChannel getPayChannel() {
        return payChannel;
    }

    /**
     * Downloads url into the app's external "compose" directory as fileName; the file appears only
     * once complete.
     */
    public static void download(Context context, String url, String fileName, HttpDownloadAdapter adapter) {
        File file = new File(context.getExternalFilesDir("compose"), fileName);
        NETWORK.execute(() -> {
            File part = new File(file.getPath() + ".part");
            try (Response response = client().newCall(new Request.Builder().url(url).build()).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code());
                long total = body.contentLength();
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int shown = -1;
                    for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                        out.write(buffer, 0, n);
                        done += n;
                        int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        if (progress != shown) {
                            shown = progress;
                            adapter.onDownloadProgressChange(file, progress);
                        }
                    }
                }
                if (!part.renameTo(file)) throw new IOException("cannot write " + file);
                AppExecutors.mainThread().execute(() -> adapter.onDownloadSuccess(file));
            } catch (Exception e) {
                part.delete();
                AppExecutors.mainThread().execute(() -> adapter.onDownloadFail(file, e));
            }
        });
    }

    /**
     * Posts the file as multipart form (key, token, bucket, file) to type.url + "/" + type.servlet.
     */
    public static void upload(Context context, UploadType type, HttpAdapter adapter) {
        NETWORK.execute(() -> {
            try {
                File file = new File(type.path);
                RequestBody form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("key", type.key)
                        .addFormDataPart("token", type.token)
                        .addFormDataPart("bucket", type.bucket)
                        .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.get("application/octet-stream"), file))
                        .build();
                HttpUrl url = HttpUrl.get(type.url).newBuilder().addPathSegment(type.servlet).build();
                try (Response response = client().newCall(new Request.Builder().url(url).post(form).build()).execute()) {
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    adapter.onHttpSuccess(response.body() == null ? null : response.body().string());
                }
            } catch (Exception e) {
                adapter.onHttpFail(e);
            }
        });
    }

    public static void startIM() {
        IMClient.getIns().start();
    }

    public static void disconnectIM() {
        IMClient.getIns().stop();
    }

    /**
     * Reconnects the IM channel once whoever holds lock (the quiet re-login renewing the session) is done.
     */
    public static void restartIM(Object lock) {
        AppExecutors.diskIO().execute(() -> {
            synchronized (lock) {
                IMClient.getIns().stop();
                IMClient.getIns().start();
            }
        });
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();
        }
        return client;
    }
}
