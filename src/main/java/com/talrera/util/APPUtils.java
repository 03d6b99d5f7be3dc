package com.talrera.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.jialeduo.rfkj.R;
import com.shenzhen.minisdk.MiniManager;
import com.talrera.bean.Data;
import com.talrera.bean.FansiEntity;
import com.talrera.bean.other.EnterRoomInfo;
import com.talrera.bean.other.GameRestoreMode;
import com.talrera.bean.other.WaWaListInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.net.Tcallback;
import com.talrera.constant.MyConstants;
import com.talrera.module.QueryOrderBean;
import com.talrera.module.account.Account;
import com.talrera.module.agora.WawaLiveAgoraActivity;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.MyContext;
import com.talrera.module.common.FansQunDialog;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.main.ChargeActivity;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.main.LoginActivity;
import com.talrera.module.main.PhoneLoginActivity;
import com.talrera.module.main.WebViewActivity;
import com.talrera.module.myinfo.ASettingsActivity;
import com.talrera.module.myinfo.MyInfoFragment;
import com.talrera.module.wawaList.WaWaListActivity;
import com.talrera.module.wwj.WaWaLiveRoomActivity;
import com.talrera.net.DollService;
import com.talrera.net.NetCallback;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import de.greenrobot.event.EventBus;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class APPUtils {

    /** Order queries made in a row; QueryOrderCallback retries while it is below queryMax. */
    public static int queryNumber;
    public static int queryMax = 10;
    /** HomeActivity's tabs, passed as the extra "tab". */
    private static final String TAB_DOLL = HomeActivity.TAB_HOME, TAB_MALL = HomeActivity.TAB_MALL, TAB_CHARGE = HomeActivity.TAB_CHARGE;

    public interface QueryOrderListener {
        void querySuccess(QueryOrderBean data);

        void queryErrorCode(int code, String msg);

        void queryFail(String msg);
    }

    interface Api {
        @FormUrlEncoded
        @POST("user/activate")
        Call<BaseEntity<Object>> activate(@FieldMap Map<String, String> device);

        @FormUrlEncoded
        @POST("game/shareSuccess")
        Call<BaseEntity<Object>> shareSuccess(@Field("flow") String flow);

        @GET("pay/queryOrder")
        Call<QueryOrderBean> queryOrder(@Query("orderId") String orderId);
    }

    private static <T> Callback<BaseEntity<T>> ignore() {
        return new Tcallback<BaseEntity<T>>() {
            @Override
            public void onCallback(BaseEntity<T> result, int code) {
            }
        }.acceptNullData(true).showToast(false);
    }

    // ---------------------------------------------------------------- app:// router

    /**
     * Opens what a link names: http(s) pages in WebViewActivity; "app://miniPath=&lt;path&gt;" in
     * the mini program; "app://&lt;route&gt;[?&amp;]k=v..." on its screen. Routes with no screen in
     * the app (addrList, gameRecordList, taskCenter, invitePage, appeal) are mini program pages of
     * the same name. Empty or unknown links do nothing.
     */
    public static void dealUrl(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) return;
        if (url.startsWith("http")) {
            WebViewActivity.toWebView(context, url);
            return;
        }
        if (!url.startsWith("app://")) return;
        String route = url.substring("app://".length());
        if (route.startsWith("miniPath=")) {
            MiniManager.getInstance().openUniToPath(route.substring("miniPath=".length()));
            return;
        }
        String name = route.split("[?&]", 2)[0];
        String dollId = getValueByNameStrict(route, "dollId");
        String roomId = getValueByNameStrict(route, "roomId");
        switch (name) {
            case "listOrRoom":
                if (TextUtils.isEmpty(roomId)) {
                    WaWaListActivity.start(context, dollId);
                    return;
                } // with a room: straight into it
            case "localEnterRoom":
                WaWaListInfo info = new WaWaListInfo();
                info.roomId = roomId;
                info.machineId = getValueByNameStrict(route, "machineId");
                if (!TextUtils.isEmpty(dollId)) info.dollId = Integer.parseInt(dollId);
                WaWaLiveRoomActivity.start(context, info);
                break;
            case "anchorRoom":
                EnterRoomInfo room = new EnterRoomInfo();
                room.roomInfo = new EnterRoomInfo.RoomInfo();
                room.roomInfo.roomId = roomId;
                room.roomInfo.dollId = dollId;
                room.roomInfo.anchorId = getValueByNameStrict(route, "anchorId");
                WawaLiveAgoraActivity.start(context, room);
                break;
            case "goodDetail":
                WebViewActivity.toWebView(context, AppConfig.MALL_URL + "/mall?name=appmall#/detail?id="
                        + getValueByNameStrict(route, "spuId") + "&buyType=" + getValueByNameStrict(route, "buyType"));
                break;
            case "myWallet":
                ChargeActivity.start(context);
                break;
            case "settings":
                ASettingsActivity.start(context);
                break;
            case "gotoHomeMallTab":
                goHome(context, TAB_MALL);
                break;
            case "gotoHomeChargeTab":
                goHome(context, TAB_CHARGE);
                break;
            case "FansQun":
                showFansQun(context);
                break;
            case "addrList":
            case "gameRecordList":
            case "taskCenter":
            case "invitePage":
            case "appeal":
                MiniManager.getInstance().openUniToPath("pages/loading/index?path=" + name);
                break;
            default:
                if (name.startsWith("jump")) goHome(context, TAB_DOLL); // jump_dollpage
        }
    }

    private static void startFrom(Context context, Intent intent) {
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Back to HomeActivity (the screens above it close) on the given tab. */
    private static void goHome(Context context, String tab) {
        Intent intent = new Intent(context, HomeActivity.class).putExtra("tab", tab)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startFrom(context, intent);
    }

    private static void showFansQun(Context context) {
        if (!(context instanceof FragmentActivity)) return;
        App.retrofit.create(DollService.class).reqFans().enqueue(new Tcallback<BaseEntity<FansiEntity>>() {
            @Override
            public void onCallback(BaseEntity<FansiEntity> result, int code) {
                if (code <= 0 || result == null || result.data == null) return;
                FansiEntity fans = result.data;
                FansQunDialog.newInstance(new MyInfoFragment.ServerData(R.drawable.yl, fans.url, fans.title, 0, false,
                                "app://FansQun", fans.wechat))
                        .showAllowingLoss(((FragmentActivity) context).getSupportFragmentManager(), null);
            }
        });
    }

    /**
     * The value of name in "…?name=value&amp;…" (after start, '?', '&amp;' or '#', up to '&amp;' or
     * '#'); null when the name is not there.
     */
    public static String getValueByNameStrict(String text, String name) {
        if (text == null) return null;
        String key = name + "=";
        for (int i = text.indexOf(key); i >= 0; i = text.indexOf(key, i + 1)) {
            if (i == 0 || "?&#".indexOf(text.charAt(i - 1)) >= 0) {
                int start = i + key.length();
                int end = start;
                while (end < text.length() && text.charAt(end) != '&' && text.charAt(end) != '#') end++;
                return text.substring(start, end);
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- account and start-up

    /** Takes the account saved at the last sign-in, if there is one. */
    public static void checkAccount() {
        String saved = MMKV.defaultMMKV().decodeString("save_my_account_data");
        if (!TextUtils.isEmpty(saved)) App.myAccount = JSON.parseObject(saved, Account.class);
    }

    /** Makes sure App.myAccount and its data exist: the saved account, else a blank one. */
    public static void buildAccountIsNull() {
        if (App.myAccount == null) checkAccount();
        if (App.myAccount == null) App.myAccount = new Account();
        if (App.myAccount.data == null) App.myAccount.data = new Data();
    }

    /** Tells the server this device started the app (device id, addresses, channel, version). */
    public static void activateUser() {
        if (!TextUtils.isEmpty(MyConstants.IPV6IP)) App.ipv6 = MyConstants.IPV6IP;
        Map<String, String> device = new HashMap<>();
        String downFrom = getPromoteDownFrom();
        String[] pairs = {"imei", MyConstants.IMEI, "ipv6", App.ipv6, "ip", getIpAddress(),
                "downFrom", downFrom.isEmpty() ? App.downLoadUrl : downFrom, "appname", App.mContext.getString(R.string.qn),
                "version", App.curVersion, "platform", App.platForm, "system", App.system,
                "brand", Build.BRAND, "model", Build.MODEL};
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] != null) device.put(pairs[i], pairs[i + 1]);
        }
        App.retrofit.create(Api.class).activate(device).enqueue(APPUtils.<Object>ignore());
    }

    /** The splash found no signed-in user: the app opens as a guest. */
    public static void clickOnGuestMode(Activity act) {
        Intent intent = new Intent(act, HomeActivity.class);
        intent.putExtra("from_welcome_activity", true);
        intent.putExtra("avoid_login", true);
        act.startActivity(intent);
    }

    /**
     * The local device id: ANDROID_ID, else an id made once and kept.
     */
    public static String getIMEI() {
        String id = Settings.Secure.getString(App.mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) return id;
        id = MMKV.defaultMMKV().decodeString("local_imei", "");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
            MMKV.defaultMMKV().encode("local_imei", id);
        }
        return id;
    }

    /**
     * The promotion channel a share link left in the clipboard ("…downFrom=&lt;channel&gt;…"),
     * kept once seen; "" when there is none.
     */
    public static String getPromoteDownFrom() {
        ClipboardManager cm = (ClipboardManager) App.mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = cm == null ? null : cm.getPrimaryClip();
        CharSequence text = clip == null || clip.getItemCount() == 0 ? null : clip.getItemAt(0).getText();
        String from = text == null ? null : getValueByNameStrict(text.toString(), "downFrom");
        if (!TextUtils.isEmpty(from)) MMKV.defaultMMKV().encode("promote_down_from", from);
        String kept = MMKV.defaultMMKV().decodeString("promote_down_from", "");
        return kept == null ? "" : kept;
    }

    /** The phone-number login; closeAuth also closes the one-click login page. */
    public static void goPhoneLogin(Context context, boolean closeAuth) {
        startFrom(context, new Intent(context, PhoneLoginActivity.class).putExtra("type", PhoneLoginActivity.TYPE_LOGIN));
        if (closeAuth) JVerificationInterface.dismissLoginAuthActivity();
    }

    /**
     * After a sign-in: the login screens close, HomeActivity comes back and reloads (sticky
     * MsgEvent 2002, "refresh after login").
     */
    public static void handle2H5page(Activity act) {
        EventBus.getDefault().postSticky(MsgEvent.obtain(2002));
        for (Activity activity : new ArrayList<>(App.myActivities)) {
            if (activity instanceof LoginActivity || activity instanceof PhoneLoginActivity) activity.finish();
        }
        startFrom(act, new Intent(act, HomeActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        act.finish();
    }

    /**
     * Ends the session on this device: IM off, the account blanked and no longer kept; toLogin
     * also opens the login screen.
     */
    public static void outLogin(Activity act, boolean toLogin) {
        ComposeManager.disconnectIM();
        if (App.myAccount != null) App.myAccount.data = new Data();
        MMKV.defaultMMKV().remove("save_my_account_data");
        if (toLogin) LoginActivity.start(act);
    }

    /** After logout or account deletion: the session's screens close. */
    public static void logoff(Activity act) {
        App.cleanBeforeKick();
        act.finish();
    }

    /** newest is a later version than this app's ("2.10.0" is after "2.9.9"). */
    public static boolean needUpdate(String newest) {
        if (TextUtils.isEmpty(newest)) return false;
        String[] a = newest.trim().split("\\."), b = App.curVersion.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? toInt(a[i]) : 0, y = i < b.length ? toInt(b[i]) : 0;
            if (x != y) return x > y;
        }
        return false;
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---------------------------------------------------------------- games, orders, shares

    /** Logs an event of the running game (its flow) on the server; no flow, no log. */
    public static void sendGameLog(int logType) {
        WaWaListInfo game = MyContext.gameState.gameInfo;
        if (game != null) sendGameLog(MyContext.gameState.getFlowKey(game), logType);
    }

    /** Logs that the user gave up the game offered for restoring (26: gave up himself). */
    public static void sendGameLog(GameRestoreMode game) {
        sendGameLog(game.flow, 26);
    }

    private static void sendGameLog(String flow, int logType) {
        if (TextUtils.isEmpty(flow)) return;
        App.retrofit.create(DollService.class).sendGameLog(flow, logType, "").enqueue(APPUtils.<JSONObject>ignore());
    }

    /** One query of a paid order; QueryOrderCallback repeats it every 3 s up to queryMax. */
    public static void queryOrder(String orderId, int errorCode, View view, QueryOrderListener listener) {
        queryNumber++;
        App.retrofit.create(Api.class).queryOrder(orderId)
                .enqueue(new NetCallback<>(new QueryOrderCallback(listener, errorCode, view, orderId)));
    }

    /** Tells the server the game (flow) or lottery record was shared. */
    public static void shareSuccess(String flow) {
        App.retrofit.create(Api.class).shareSuccess(flow).enqueue(APPUtils.<Object>ignore());
    }

    /** The note after a share (type 1: a game result); closing it runs onClose. */
    public static void showShareTipsDialog(int type, FragmentActivity act, Runnable onClose) {
        MessageDialog.newInstance().setMsg("分享成功").setButton("", "我知道了").singleButton()
                .setOnClickListener(v -> onClose.run())
                .showAllowingLoss(act.getSupportFragmentManager(), "share_tips_" + type);
    }

    /** The discount mark on a pay dialog shows while discounted charging is on; a tap explains it. */
    public static void handleDiscountPay(ImageView mark, FragmentManager fm) {
        Data.SwitchData s = App.myAccount.data.switchData;
        if (s == null || !s.discountsPay) {
            mark.setVisibility(View.GONE);
            return;
        }
        mark.setVisibility(View.VISIBLE);
        mark.setOnClickListener(v -> MessageDialog.newInstance().setMsg(s.discountsDesc)
                .setButton("", "我知道了").singleButton().showAllowingLoss(fm, null));
    }

    /** An analytics event; no analytics service is attached, so it goes to the log. */
    public static void reportEvent(String event) {
        LogUtil.i("reportEvent: " + event);
    }

    // ---------------------------------------------------------------- text

    public static String getRandomCharAndNumr(int length) {
        String chars = "abcdefghijklmnopqrstuvwxyz0123456789";
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) sb.append(chars.charAt(random.nextInt(chars.length())));
        return sb.toString();
    }

    /** "12.50" gives "12.5", "3.0" gives "3"; null gives "". */
    public static String subZeroAndDot(String s) {
        if (s == null) return "";
        if (s.indexOf('.') > 0) s = s.replaceAll("0+$", "").replaceAll("\\.$", "");
        return s;
    }

    /** Digits after the point of a price, trailing zeros dropped. */
    public static int getNumberOfDecimalPlace(double price) {
        String n = subZeroAndDot(String.valueOf(price));
        int dot = n.indexOf('.');
        return dot < 0 ? 0 : n.length() - dot - 1;
    }

    /** 12345 is shown as "1.2万". */
    private static String wan(String num) {
        try {
            double n = Double.parseDouble(num);
            return n < 10000 ? subZeroAndDot(num) : subZeroAndDot(String.format("%.1f", n / 10000)) + "万";
        } catch (Exception e) {
            return num == null ? "0" : num;
        }
    }

    public static String showBiCoinNum(String amount) {
        return wan(amount);
    }

    public static String showExchangeNum(String num) {
        return wan(num);
    }

    public static String showPraiseNum(String num) {
        return wan(num);
    }

    /** "12345@mk" gives "12345". */
    public static String getUserIdFrom(String from) {
        if (from == null) return "";
        int at = from.indexOf('@');
        return at < 0 ? from : from.substring(0, at);
    }

    /**
     * The name shown for a user in a room: the nick (else the id); other users' names are masked
     * while the switch needHideNickSwitch is on.
     */
    public static String handUserNick(String from, String nick) {
        String uid = getUserIdFrom(from);
        String name = TextUtils.isEmpty(nick) ? uid : nick;
        Data.SwitchData s = App.myAccount.data.switchData;
        if (s != null && s.needHideNickSwitch && !TextUtils.equals(uid, Account.curUid()) && name.length() > 1) {
            return name.charAt(0) + "***";
        }
        return name;
    }

    /** Full-width characters to half-width (DBC). */
    public static String toDBC(String input) {
        if (input == null) return null;
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == '\u3000') c[i] = ' ';
            else if (c[i] > '\uFF00' && c[i] < '\uFF5F') c[i] = (char) (c[i] - 65248);
        }
        return new String(c);
    }

    /** A coin price; long prices get a smaller text. */
    public static void setCoinSize(TextView tv, String coin) {
        tv.setText(coin);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, coin.length() > 4 ? 10 : coin.length() > 3 ? 12 : 14);
    }

    // ---------------------------------------------------------------- screen and views

    private static Context ctx(Context context) {
        return context == null ? App.mContext : context;
    }

    public static int getWidth(Context context) {
        return ctx(context).getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeight(Context context) {
        return ctx(context).getResources().getDisplayMetrics().heightPixels;
    }

    /** percent % of the screen width. */
    public static int getWidth(Context context, float percent) {
        return (int) (getWidth(context) * percent / 100);
    }

    /** percent % of the screen height. */
    public static int getHeight(Context context, float percent) {
        return (int) (getHeight(context) * percent / 100);
    }

    /** Sizes a view in percent of the screen width; 0 keeps that side. */
    public static void setPercentSize(View view, int widthPercent, float heightPercent) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Context context = view.getContext();
        if (widthPercent > 0) lp.width = getWidth(context, widthPercent);
        if (heightPercent > 0) lp.height = getWidth(context, heightPercent);
        view.setLayoutParams(lp);
    }

    /** Draws a view (laid out at its own size) into a drawable. */
    public static Drawable convertViewToDrawable(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getMeasuredWidth()), Math.max(1, view.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return new BitmapDrawable(view.getResources(), bitmap);
    }

    /** A server image path with its host: paths without one get App.LOADIMAGE_URL. */
    public static String getImgUrl(String img) {
        if (TextUtils.isEmpty(img) || img.startsWith("http")) return img;
        return App.LOADIMAGE_URL + (img.startsWith("/") ? img.substring(1) : img);
    }

    public static void hideInputMethod(Activity act, View view) {
        InputMethodManager imm = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Copies text to the clipboard (the caller tells the user). */
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) ctx(context).getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    // ---------------------------------------------------------------- device

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) ctx(context).getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** This device's IPv4 address on its network; "" when it has none. */
    public static String getIpAddress() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) return address.getHostAddress();
                }
            }
        } catch (Exception e) {
            LogUtil.e("getIpAddress: " + e);
        }
        return "";
    }

    public static boolean isOPPO() {
        return "OPPO".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isHuawei() {
        return "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /** Runs on Android API level v or later. */
    public static boolean sdk(int v) {
        return Build.VERSION.SDK_INT >= v;
    }

    private static long lastClickTime = -1;

    /** A second tap within 500 ms of the last accepted one. */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime >= 0 && now - lastClickTime < 500) return true;
        lastClickTime = now;
        return false;
    }
}
