package com.talrera.module.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.talrera.compose.main.ComposeManager;
import com.talrera.bean.ActInfo;
import com.talrera.compose.util.HelperAdapter;
import com.talrera.module.account.Account;
import com.talrera.module.agora.WawaLiveAgoraActivity;
import com.talrera.module.main.LoginActivity;
import com.talrera.module.wwj.GameState;
import com.talrera.module.wwj.WaWaLiveRoomActivity;
import com.talrera.voicebroadcast.BuildConfig;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;

/**
 * The application: the Retrofit instances on the addresses of {@link AppConfig}, the signed-in
 * account and the state the screens share.
 */
public class App extends Application {

    public static App app;
    public static Context mContext;
    public static Account myAccount;

    public static Retrofit retrofit, phpRetrofit, ipv6Retrofit, mallRetrofit, chargeRetrofit, logRetrofit, dispatchRetrofit;

    /** The download channel, e.g. "oppo.com". */
    public static String downLoadUrl = BuildConfig.CHANNEL;
    public static String curVersion = BuildConfig.VERSION_NAME;
    public static String platForm = "Android";
    public static String system = Build.VERSION.RELEASE;
    /** The device's IPv6 address as the ipv6 lookup reported it; empty when it has none. */
    public static String ipv6 = "";
    public static int screen_width, screen_height;

    /** The open BaseActivity screens in start order; the last one is on top. */
    public static final List<Activity> myActivities = new ArrayList<>();
    /** Purchase offers the mini program can open (openPopup purchaseItems). */
    public static final List<ActInfo> buyList = new ArrayList<>();
    public static HelperAdapter helperAdapter;
    public static boolean isMaintain;
    public static String qiNiuUploadUrl;
    /** Prefix of image paths the server sends without a host. */
    public static String LOADIMAGE_URL;
    /** Times the start of a game: the listener runs when no answer came in time. */
    public static final TaskRunner restartGameRunner = new TaskRunner();

    /** The screen waiting for an Alipay H5 payment, finished when the payment ends. */
    public Activity hfActivity;
    private boolean delayed;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        mContext = this;
        myAccount = null;
        myActivities.clear();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screen_width = dm.widthPixels;
        screen_height = dm.heightPixels;
        ComposeManager.init(this);
        AppConfig.switchEnvironment();
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    /**
     * The start-up work that waits for the user's consent to the statement: asking the dispatch
     * server for the addresses, the maintenance flag and the newest version. Runs once.
     */
    public void delayRun() {
        if (delayed) return;
        delayed = true;
        AppConfig.getDispatchAddress(null);
    }

    public static void addActivity(Activity activity) {
        myActivities.add(activity);
    }

    public static void remove(Activity activity) {
        myActivities.remove(activity);
    }

    /** Finishes every open screen, before a new first screen starts (or the app quits). */
    public static void cleanBeforeKick() {
        for (Activity activity : new ArrayList<>(myActivities)) {
            activity.finish();
        }
    }

    /** The user was signed out: every screen closes and the login screen opens. */
    public static void cleanAndKick(Activity act) {
        cleanBeforeKick();
        LoginActivity.start(act);
    }

    /** Only one claw room is open at a time: closes the rooms of the other kind. */
    public static void cleanWaWaRoom(GameState.RoomType keep) {
        Class<?> other = keep == GameState.RoomType.AGROA_LIVE ? WaWaLiveRoomActivity.class : WawaLiveAgoraActivity.class;
        for (Activity activity : new ArrayList<>(myActivities)) {
            if (other.isInstance(activity)) activity.finish();
        }
    }

    public static int dip2px(float dp) {
        return (int) (dp * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2pxDimen(int dimenRes) {
        return mContext.getResources().getDimensionPixelSize(dimenRes);
    }

    public static float px2dp(float px) {
        return px / mContext.getResources().getDisplayMetrics().density;
    }

    /** Delayed tasks on the main thread. */
    public static class TaskRunner {
        /** How long execute() waits before it calls the listener. */
        static final long TIMEOUT_MS = 10000;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private Runnable listener;

        public void setTaskListener(Runnable listener) {
            this.listener = listener;
        }

        public void execute() {
            if (listener != null) handler.postDelayed(listener, TIMEOUT_MS);
        }

        public void addTask(Runnable task, long delayMs) {
            handler.postDelayed(task, delayMs);
        }

        public void removeTask(Runnable task) {
            handler.removeCallbacks(task);
        }

        /** Drops every task and a pending listener call. */
        public void clear() {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
