package com.talrera.module.app;

import android.text.TextUtils;

import com.jialeduo.rfkj.R;
import com.talrera.bean.DispatchJsonEntity;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.compose.im.IMClient;
import com.talrera.constant.MyConstants;
import com.talrera.voicebroadcast.BuildConfig;

import java.io.InputStream;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import de.greenrobot.event.EventBus;
import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import android.os.Handler;
import android.os.Looper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonParseException;
import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The environment and the server addresses. The server comes from the setting "rfkj.server"
 * (system property, else the key "server" of assets/server.properties, else
 * {@link #DEFAULT_SERVER}); the TEST environment reads "rfkj.server.test" first. Runs and tests
 * point it at the stand-in server, e.g. {@code -Drfkj.server=http://127.0.0.1:8765/}.
 */
public class AppConfig {

    public enum Environment {TEST, OPERATION}

    public static final String DEFAULT_SERVER = "http://127.0.0.1:8080/";
    public static Environment environment = Environment.OPERATION;
    /** Shows the environment choice and the token login on the login screen. */
    public static boolean APP_SHOW_TEST_DIALOG = BuildConfig.DEBUG;
    public static OkHttpClient zww_client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS).build();

    /** Bases of the HTTP APIs (each ends with "/"); the dispatch server may move them. */
    static String API_URL, PHP_URL, JAVA_URL, LOG_URL;
    /** Web pages (no trailing "/"). */
    public static String H5_URL, Activate_URL, MALL_URL, USERAGREEMENT_URL, PRIVACY_USERAGREEMENT_URL;
    /** Share page of a lottery draw: uid, dollId, gameRecordId, time in seconds, platform. */
    public static String H5_SHARE_FANSHANG;
    public static final String H5NewWelfare = "/client/new_welfare/index";

    /** Takes the addresses of the current environment from the setting and rebuilds Retrofit. */
    public static void switchEnvironment() {
        String server = setting(environment == Environment.TEST ? System.getProperty("rfkj.server.test") : null);
        String root = server.substring(0, server.length() - 1);
        API_URL = PHP_URL = JAVA_URL = LOG_URL = MyConstants.DISPATCH_ADDRESS = server;
        H5_URL = Activate_URL = MALL_URL = root;
        USERAGREEMENT_URL = root + "/protocol/userAgreement?project=jld&os=android";
        PRIVACY_USERAGREEMENT_URL = root + "/protocol/privacyPolicy?project=jld&os=android";
        H5_SHARE_FANSHANG = root + "/client/fanshang/share?uid=%s&dollId=%s&recordId=%s&time=%s&platform=%s";
        App.LOADIMAGE_URL = server + "img/";
        App.qiNiuUploadUrl = server + "upload";
        initRetrofit();
    }

    private static String setting(String value) {
        if (TextUtils.isEmpty(value)) value = System.getProperty("rfkj.server");
        if (TextUtils.isEmpty(value)) {
            Properties properties = new Properties();
            try (InputStream in = App.mContext.getAssets().open("server.properties")) {
                properties.load(in);
                value = properties.getProperty("server");
            } catch (Exception ignored) {
            }
        }
        return slash(TextUtils.isEmpty(value) ? DEFAULT_SERVER : value.trim());
    }

    private static String slash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }

    public static void initRetrofit() {
        App.retrofit = build(API_URL);
        App.phpRetrofit = build(PHP_URL);
        App.ipv6Retrofit = build(API_URL);
        App.mallRetrofit = build(JAVA_URL);
        App.chargeRetrofit = build(JAVA_URL);
        App.logRetrofit = build(LOG_URL);
        App.dispatchRetrofit = build(MyConstants.DISPATCH_ADDRESS);
    }

    private static Retrofit build(String baseUrl) {
        // Answers are handed to the main thread, as Retrofit does on Android.
        return new Retrofit.Builder().baseUrl(baseUrl).client(zww_client).callbackExecutor(MAIN::post)
                .addConverterFactory(GsonConverterFactory.create(GSON)).build();
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Answers typed as org.json.JSONObject are read from the JSON text as it came. */
    private static final Gson GSON = new GsonBuilder().registerTypeAdapter(JSONObject.class,
            (JsonDeserializer<JSONObject>) (json, type, context) -> {
                try {
                    return new JSONObject(json.toString());
                } catch (JSONException e) {
                    throw new JsonParseException(e);
                }
            }).create();

    interface DispatchApi {
        @GET("dispatch")
        Call<DispatchJsonEntity> dispatch(@Query("appname") String appname, @Query("version") String version,
                                          @Query("platform") String platform, @Query("downFrom") String downFrom);
    }

    /**
     * Asks the dispatch server for the API addresses and the maintenance flag, and posts its
     * newest version as the sticky MsgEvent 1008 (the home pop-ups offer the update). done, when
     * given, runs after the answer or the failure.
     */
    public static void getDispatchAddress(Runnable done) {
        App.dispatchRetrofit.create(DispatchApi.class)
                .dispatch(App.mContext.getString(R.string.qn), App.curVersion, App.platForm, App.downLoadUrl)
                .enqueue(new Callback<DispatchJsonEntity>() {
                    @Override
                    public void onResponse(Call<DispatchJsonEntity> call, Response<DispatchJsonEntity> response) {
                        DispatchJsonEntity entity = response.body();
                        if (entity != null) apply(entity);
                        if (done != null) done.run();
                    }

                    @Override
                    public void onFailure(Call<DispatchJsonEntity> call, Throwable t) {
                        if (done != null) done.run();
                    }
                });
    }

    private static void apply(DispatchJsonEntity entity) {
        DispatchJsonEntity.InfoMapBean map = entity.getInfoMap();
        if (map != null) {
            if (!TextUtils.isEmpty(map.getDomain())) API_URL = slash(map.getDomain());
            if (!TextUtils.isEmpty(map.getPhpApi())) PHP_URL = slash(map.getPhpApi());
            if (!TextUtils.isEmpty(map.java)) JAVA_URL = slash(map.java);
            if (!TextUtils.isEmpty(map.logs)) LOG_URL = slash(map.logs);
            IMClient.getIns().setServer(map.imIp, map.getImPort());
            App.isMaintain = "1".equals(map.getMainTain()) || "true".equals(map.getMainTain());
            initRetrofit();
        }
        if (entity.getVersionInfo() != null) {
            EventBus.getDefault().postSticky(MsgEvent.obtain(1008, entity.getVersionInfo()));
        }
    }
}
