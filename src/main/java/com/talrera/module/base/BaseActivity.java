/*
 * Base class for the app's screens. onCreate forces portrait, sets up a transparent status bar,
 * inflates the view from a binding or a layout id and registers with EventBus and App.addActivity.
 * It restores App.myAccount from saved state or MMKV before initData runs. When the subclass
 * implements BaseView, it also builds a Retrofit model from the first generic argument and wires a
 * presenter. Every live instance stays subscribed to global events: errors, IM signals, game
 * results, queue notices and mini-program commands. Most handlers act only when their activity is
 * last in App.myActivities (isTopMyActivity), so one screen reacts per event. While MiniManager
 * reports running, popups go to MiniDialogActivity with a numeric "position" extra; otherwise the
 * dialog opens here.
 */
package com.talrera.module.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.ExposedDialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.jialeduo.rfkj.R;
import com.jialeduo.rfkj.douyinapi.DouYinEntryActivity;
import com.talrera.bean.Data;
import com.talrera.bean.ErrorCode;
import com.talrera.bean.im.BajiRestoreIq;
import com.talrera.bean.im.GameStartSendIq;
import com.talrera.bean.im.NextDollChangeIq;
import com.talrera.bean.im.TaskFinishIq;
import com.talrera.bean.live.GameResultIq;
import com.talrera.bean.live.LiveNoticeIq;
import com.talrera.bean.live.OpenResult;
import com.talrera.bean.other.ChargeAwardPopInfo;
import com.talrera.bean.other.EnterRoomInfo;
import com.talrera.bean.other.GameRestoreMode;
import com.talrera.bean.other.GiveUpKeepEntity;
import com.talrera.bean.other.ReserveBaseInfo;
import com.talrera.bean.other.WaWaListInfo;
import com.talrera.bean.other.WxFeedBackInfo;
import com.talrera.compose.bean.AliPayH5Resp;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.IMSignalInfo;
import com.talrera.compose.bean.LogInfo;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.compose.bean.PayReqV2;
import com.talrera.compose.bean.QueryOrderResp;
import com.talrera.compose.bean.ShareRespond;
import com.talrera.compose.bean.ThirdPartyRespond;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.net.Tcallback;
import com.talrera.compose.pay.ChinaPay;
import com.talrera.compose.pay.PayAdapter;
import com.talrera.compose.pay.PayChannel;
import com.talrera.compose.pay.WxPay;
import com.talrera.compose.util.AppExecutors;
import com.talrera.compose.util.HelperAdapter;
import com.talrera.compose.util.ToastUtil;
import com.talrera.constant.MyConstants;
import com.talrera.module.account.Account;
import com.talrera.module.agora.LivePreviewActivity;
import com.talrera.module.agora.WawaLiveAgoraActivity;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.chipCompose.ComposeDollDialog;
import com.talrera.module.common.BuyPurchaseDialog;
import com.talrera.module.common.GameRestoreDialog;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.common.ShareDialog;
import com.talrera.module.fanshang.FanShangDialog;
import com.talrera.module.main.AutoReLogin;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.main.LoginActivity;
import com.talrera.module.main.PhoneLoginActivity;
import com.talrera.module.main.WebViewActivity;
import com.talrera.module.main.WelcomeActivity;
import com.talrera.module.wwj.FailDialog;
import com.talrera.module.wwj.GameState;
import com.talrera.module.wwj.ITwoBtnClick2Listener;
import com.talrera.module.wwj.SuccessFailNewDialog;
import com.talrera.module.wwj.WaWaLiveRoomActivity;
import com.talrera.net.DollService;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.BindThirdCall;
import com.talrera.util.InstanceUtil;
import com.talrera.util.LogUtil;
import com.talrera.util.MMKVUtils;
import com.talrera.util.NoFastClickBaseActivityUtils;
import com.talrera.util.QuietLoginRunner;
import com.talrera.util.WebShareParam;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.SystemBarTintManager;
import com.talrera.view.dialog.EasyDialog;
import com.shenzhen.minisdk.MiniEvent;
import com.shenzhen.minisdk.MiniManager;
import com.tencent.mmkv.MMKV;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * M is a Retrofit service interface created by buildM from the first type argument, and P is the
 * presenter. The class also implements the Tencent IUiListener so share results from
 * onActivityResult come back through onComplete, onError, onCancel and onWarning.
 */
public abstract class BaseActivity<M, P extends BasePresenter> extends AppCompatActivity implements IUiListener {

    /**
     * Set only when the subclass implements BaseView; otherwise it stays null.
     */
    protected M mModel;
    /**
     * Obtained through InstanceUtil.getInstance(this, 1), then given the view, the model and this
     * activity through setMV. It stays null for non-BaseView subclasses or when the lookup returns
     * null.
     */
    protected P mPresenter;
    /**
     * Static, so the list is shared by every activity. onDestroy empties it only when the activity
     * being destroyed is the last entry in App.myActivities.
     */
    public static List<OpenResult> bayWindowList = new ArrayList<>();
    /**
     * Layout resource used only when getViewBing returns null.
     */
    protected abstract int getContentView();


    /**
     * onCreate calls this twice, once for the null check and once for getRoot(). An override
     * should therefore return the same cached binding each time, or the root set as content will
     * come from a second inflation.
     */
    public ViewBinding getViewBing() {
        return null;
    }

    /**
     * Runs near the end of onCreate, after the content view, ButterKnife binding, presenter,
     * progress dialog and App.myAccount are ready, but before the toolbar is installed.
     */
    protected abstract void initData();

    /**
     * Applied through SystemBarTintManager after setContentView; override it to change the tint
     * per screen.
     */
    protected int getStatusColor() {
        return getResources().getColor(R.color.ig);
    }
    /**
     * Created in onCreate by initProgressDialog; show and dismiss calls made before then are
     * ignored.
     */
    private EasyDialog progressDialog;
    public SystemBarTintManager sm;
    /**
     * Cached window decor view used by setStatusBarWordColor, so that method needs onCreate to
     * have run.
     */
    private View decor;
    /**
     * Created lazily by addPengingTask and drained in onResume.
     */
    private List<Runnable> mPengingTask;
    /**
     * Lazily created cache behind getApi; built from App.retrofit, not App.mallRetrofit.
     */
    private DollService mDollService;
    /**
     * The queue or next-user dialog currently shown by this activity; dismiss listeners reset it
     * to null.
     */
    public MessageDialog nextDollChangeDialog;
    /**
     * Last Tencent request code seen in onActivityResult; handleRespond labels the share platform
     * "qq" for 10104 and "wx" for anything else.
     */
    private int qShareRequestCode;
    static boolean loginLock;
    private BaseActivity currentAct;
    private int isBind = 0;

    /**
     * The order of steps matters. The content view must exist before ButterKnife.bind, the status
     * tint and the toolbar lookup. The progress dialog and account must exist before initData.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        //强制竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // An activity relaunched only to bring an existing task forward finishes at once. It
        // returns before setContentView, EventBus registration or App.addActivity, so it never
        // enters App.myActivities.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        // Runs before the account fallback below. If the bundle holds no Account, App.myAccount
        // becomes null and the MMKV branch further down rebuilds it.
        if (savedInstanceState != null) {
            onCreateWithSavedState(savedInstanceState);
        }

        APPUtils.buildAccountIsNull();

        sm = new SystemBarTintManager(this);
        decor = getWindow().getDecorView();

        // API 23 and up can ask for dark status-bar icons with LIGHT_STATUS_BAR; older versions
        // only get the full-screen layout flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // clear the semi-transparent color the decor view draws behind the status bar
            try {
                // Reads a hidden DecorView field by reflection. Any exception, such as a missing
                // class or field on a given system image, is swallowed and the default color
                // stays.
                final Class<?> decorViewClass = Class.forName("com.android.internal.policy.DecorView");
                final Field mSemiTransparentStatusBarColorField = decorViewClass.getDeclaredField("mSemiTransparentStatusBarColor");
                mSemiTransparentStatusBarColorField.setAccessible(true);
                mSemiTransparentStatusBarColorField.setInt(getWindow().getDecorView(), Color.TRANSPARENT);
            } catch (Exception e) {
            }
        }


        if (getViewBing() != null) {
            setContentView(getViewBing().getRoot());
        } else {
            setContentView(getContentView());
        }

        sm.setStatusBarTintColor(getStatusColor());

        // ButterKnife looks up views in the hierarchy, so it must follow setContentView.
        ButterKnife.bind(this);

        // Registration in App.myActivities is what isTopMyActivity, checkActivityIsOnTop and the
        // charge-popup host lookup read; onDestroy undoes it with App.remove.
        App.addActivity(this);

        // The guard avoids a second registration when onCreateWithSavedState has already
        // registered this instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (this instanceof BaseView) {
            mModel = buildM();

            // Unchecked cast; the instance InstanceUtil returns must actually be of type P.
            mPresenter = (P) InstanceUtil.getInstance(this, 1);
            if (mPresenter != null) {
                mPresenter.setMV(this, mModel, this);
            }
        }

        // Created before initData so subclasses can call showProgress from initData.
        initProgressDialog();

        // With no in-memory account, the JSON saved under "save_my_account_data" is parsed. If
        // nothing is stored, an empty Account with an empty Data is created so later handlers can
        // read App.myAccount.data without a null check.
        if (App.myAccount == null) {
            String accountString = MMKV.defaultMMKV().decodeString("save_my_account_data");
            LogService.writeLog(this, String.format("%s--myAccountString isEmpty--> %s", toString(), TextUtils.isEmpty(accountString)));
            LogUtil.i(String.format("%s--myAccountString isEmpty--> %s", toString(), TextUtils.isEmpty(accountString)));
            if (!TextUtils.isEmpty(accountString)) {
                App.myAccount = JSON.parseObject(accountString, Account.class);
            } else {
                App.myAccount = new Account();
                App.myAccount.data = new Data();
            }
        }
        initData();

        // 设置标题
        Toolbar toolbar = findViewById(R.id.a_5);
        // The toolbar id is optional; layouts without it keep the default action bar setup.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            // 去除默认Title显示
            if (getSupportActionBar() != null) {
                // Title text is hidden, so the layout is expected to draw its own title.
                getSupportActionBar().setDisplayShowTitleEnabled(false);
            }
        }
    }

    /**
     * Restores the IMEI and the account from the bundle and registers with EventBus early. It then
     * drops restored fragments, disconnects IM and calls App.app.delayRun, so the restored screen
     * starts from a fresh connection.
     */
    protected void onCreateWithSavedState(Bundle savedInstanceState) {
        LogUtil.dx("恢复页面");
        String imei = savedInstanceState.getString("imei");
        App.myAccount = (Account) savedInstanceState.getSerializable("Account");

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // A missing "imei" key leaves MyConstants.IMEI as it was.
        if (imei != null) {
            MyConstants.IMEI = imei;
        }
        // Restored fragments are removed because the state they depended on is not rebuilt here.
        clearExistFragments();
        ComposeManager.disconnectIM();
        App.app.delayRun();
    }

    @Override
    protected void onDestroy() {
        // super.onDestroy runs first, then EventBus unregistration, so no further events reach
        // this instance.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The check runs before App.remove below, so it still sees this activity in the list.
        if (checkActivityIsOnTop(this)) {
            if (bayWindowList != null && bayWindowList.size() > 0) {
                bayWindowList.clear();
            }
        }
        App.remove(this);
    }

    /**
     * Compares only the last entry of App.myActivities with the argument. Each loop pass asks the
     * same question, so the result is true exactly when the last entry equals the activity, and
     * false for an empty list.
     */
    protected boolean checkActivityIsOnTop(Activity activity) {
        if (App.myActivities.size() > 0) {
            for (int i = 0; i < App.myActivities.size(); i++) {
                if (App.myActivities.get(App.myActivities.size() - 1).equals(activity)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Takes the file name after the last "/" of the widget URL; for "a/b/c.wgt" that is "c.wgt",
     * and a URL with no slash is used whole. The name is stored in MiniManager and its MD5 is
     * requested. The MD5 is stored only on a positive code, but openRemoteUni runs in the callback
     * either way.
     */
    private void checkMiniMd5() {
        String wgtUrl = MiniManager.getInstance().getWgtUrl();
        if (!TextUtils.isEmpty(wgtUrl)) {
            LogUtil.dx("uniapp 小程序更新事件，请求md5值并下载");
            String fileName = wgtUrl.substring(wgtUrl.lastIndexOf("/") + 1);
            MiniManager.getInstance().setAppName(fileName);
            App.phpRetrofit.create(DollService.class).reqMiniMd5(fileName).enqueue(new Tcallback<BaseEntity<String>>() {
                @Override
                public void onCallback(BaseEntity<String> result, int code) {
                    if (code > 0) {
                        String realFileMD5 = result.data;
                        MiniManager.getInstance().setRealFileMD5(realFileMD5);
                    }
                    MiniManager.getInstance().openRemoteUni();
                }
            }.acceptNullData(true));
        }
    }


    /**
     * Reads the generic superclass of the runtime class. It therefore works only when the concrete
     * subclass extends BaseActivity directly with real type arguments, and the first one must be
     * an interface that App.mallRetrofit can create; otherwise the casts throw.
     */
    public M buildM() {
        Type genType = getClass().getGenericSuperclass();
        return (M) App.mallRetrofit.create((Class) ((ParameterizedType) genType).getActualTypeArguments()[0]);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes go to Tencent.onActivityResultData with this as listener, which leads to the
        // IUiListener callbacks below; the code is kept so handleRespond can label the platform.
        if (requestCode == 10104 || requestCode == 10103) {
            qShareRequestCode = requestCode;
            Tencent.onActivityResultData(requestCode, resultCode, data, this);
        } else if (requestCode == 9988) {//支付宝h5支付跳转化包
            // For 9988 an empty AliPayH5Resp is posted on EventBus, so whichever subscriber waits
            // for the H5 payment return can continue.
            AliPayH5Resp aliPayH5Resp = new AliPayH5Resp();
            EventBus.getDefault().post(aliPayH5Resp);

        }
    }

    /**
     * Lazily builds and caches the DollService from App.retrofit; later calls reuse the same
     * proxy.
     */
    public DollService getApi() {
        if (mDollService == null) {
            mDollService = App.retrofit.create(DollService.class);
        }
        return mDollService;
    }


    private void acquireImei() {
    }


    /**
     * false maps to GONE, so the view also stops taking layout space; use invisibleView to keep
     * its space.
     */
    public void setViewVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void hideView(View... views) {
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }

    public void invisibleView(View... views) {
        for (View view : views) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    public void showView(View... views) {
        for (View view : views) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Writes the color only when it differs from the current status bar color.
     */
    public void setStatusBarBgColor(@ColorInt int color) {//设置状态栏背景颜色
        if (getWindow().getStatusBarColor() != color) {
            getWindow().setStatusBarColor(color);
        }
    }

    /**
     * Replaces the whole system UI flag set chosen in onCreate. true drops LIGHT_STATUS_BAR and
     * adds LAYOUT_STABLE, so icons turn light; false restores the dark-icon flags.
     */
    public void setStatusBarWordColor(boolean isWhite) {//设置状态栏文字颜色，true 为白色，false 为黑色
        if (isWhite) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Tasks queue in insertion order and run only on the next onResume, even when the activity is
     * already resumed when they are added.
     */
    protected void addPengingTask(Runnable pengingTask) {
        if (mPengingTask == null) {
            mPengingTask = new ArrayList<>();
        }
        mPengingTask.add(pengingTask);
    }

    public void dismissProgress_gif() {
    }
    /**
     * Does nothing until initProgressDialog has created the dialog in onCreate.
     */
    public void showProgress() {
        if (progressDialog != null) {
            progressDialog.showDialog();
        }
    }

    /**
     * Any exception thrown while dismissing, for example after the window is gone, is printed
     * rather than thrown to the caller.
     */
    public void dismissProgress() {
        try {
            if (progressDialog != null) {
                progressDialog.dismissDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    public void loadingImmediately() {
    }

    public void showLoadingClearBlack_gif() {
    }

    public void showLoadingClearBlack_gif_minus() {
    }

    private void initProgressDialog() {
        // The last argument false is passed to EasyDialog with the layout R.layout.bn; the
        // resulting dialog backs every showProgress and dismissProgress call.
        progressDialog = new EasyDialog(this, R.layout.bn, false);
    }

    /**
     * Sets the dim amount to 0 on the progress dialog's window before showing it, so the screen
     * behind stays undimmed. Like showProgress, it relies on onCreate having created
     * progressDialog.
     */
    public void showLoadingProgressClearBlack() {
        // 去掉背景遮罩
        progressDialog.getDialog().getWindow().setDimAmount(0);
        showProgress();
    }

    /**
     * 显示加载进度对话框
     */
    public void showLoadingProgress() {
        showProgress();
    }

    public void dismissLoadingProgress() {
        dismissProgress();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    /**
     * Only the home button leads to onBackPressed, but true is returned for every item, so no menu
     * selection reaches super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Records this activity as current in MyContext, then runs each pending task once in order and
     * removes it through the iterator. A task must not call addPengingTask while the list is being
     * iterated.
     */
    @Override
    protected void onResume() {
        super.onResume();
        currentAct = this;
        isResume = true;
        MyContext.onResume(BaseActivity.this);
        if (mPengingTask != null) {
            ListIterator<Runnable> iterator = mPengingTask.listIterator();
            while (iterator.hasNext()) {
                iterator.next().run();
                iterator.remove();
            }
        }

        LogService.writeLog(this, getClass().toString() + "-onResume");
        LogUtil.i(getClass().toString() + "-onResume");
    }

    /**
     * Removes every fragment except Glide's SupportRequestManagerFragment. commitNow applies the
     * removal synchronously, and an empty list returns early without opening a transaction.
     */
    protected void clearExistFragments() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments.isEmpty()) return;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            if (!(fragment instanceof SupportRequestManagerFragment)) {
                ft.remove(fragment);
            }
        }
        ft.commitNow();
    }

    boolean isResume = false;
    boolean isRestart = false;


    /**
     * isRestart flips to true at the first stop and stays true afterwards in this class.
     */
    @Override
    protected void onStop() {
        super.onStop();
        isRestart = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isResume = false;
        LogService.writeLog(this, getClass().toString() + "-onPause");
        LogUtil.i(getClass().toString() + "-onPause");
    }

    /**
     * After a process restore, the saved Account is reinstated only if it really is an Account.
     * The app state is cleaned, the welcome flow starts, and Retrofit is rebuilt when
     * App.mallRetrofit is null. Any exception in this sequence is printed and swallowed.
     */
    @Override
    protected void onRestoreInstanceState(Bundle outState) {
        super.onRestoreInstanceState(outState);
        try {
            LogService.writeLog(this, "对用户数据赋值：onRestoreInstanceState："
                    + outState.getSerializable("Account"));
            LogUtil.i(String.format("BaseActivity- \u5bf9\u7528\u6237\u6570\u636e\u8d4b\u503c\uff1aonRestoreInstanceState\uff1a",  outState.getSerializable("Account")));
            if (outState.getSerializable("Account") instanceof Account) {
                App.myAccount = (Account) outState.getSerializable("Account");
            }
            App.cleanBeforeKick();
            WelcomeActivity.start(this, false);
            if (App.mallRetrofit == null) {
                AppConfig.initRetrofit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the global account under "Account", the key both onCreateWithSavedState and
     * onRestoreInstanceState read back.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        LogUtil.i("BaseActivity- 回收：");
        try {
            outState.putSerializable("Account", App.myAccount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Matches an exact simple class name against five fixed names; "LoginActivity" gives true,
     * while "HomeActivity" or a fully qualified name gives false.
     */
    private boolean isContainActivity(String currentAct) {

        String[] acts = {"WelcomeActivity", "LoginActivity", "PhoneLoginActivity", "TurnDiscListActivity", "TurnDiscDetailsActivity"};

        boolean isMyActivity = false;
        for (int i = 0; i < acts.length; i++) {
            if (TextUtils.equals(acts[i], currentAct)) {
                //是否属于设定的
                isMyActivity = true;
                break;
            }
        }
        return isMyActivity;
    }


    /**
     * Tells the mini program that the merge succeeded, then closes this screen.
     */
    public void handleComposeSuccess() {
        MiniManager.getInstance().sendEvent("mergeFragmentSucc", "");

        finish();
    }


    public void handleOpenLotterySuccess() {
        com.talrera.compose.util.LogUtil.d("小程序：已发送开赏成功通知");
        MiniManager.getInstance().sendEvent("openLotterySucc", "");

    }


    /**
     * Wraps a share outcome into a ShareRespond and posts it. Codes: 1 complete, 2 cancel, 3
     * error, 4 warning. The ShareRespond handler below has no top-activity check, so each
     * registered instance receives it.
     */
    public void handleRespond(int code, String msg) {
        ShareRespond shareRespond = new ShareRespond();
        shareRespond.sharePlatform = qShareRequestCode == 10104 ? "qq" : "wx";
        shareRespond.code = code;
        shareRespond.msg = msg;
        EventBus.getDefault().post(shareRespond);
    }

    @Override
    public void onComplete(Object o) {
        handleRespond(1, o.toString());
    }

    @Override
    public void onError(UiError uiError) {
        handleRespond(3, uiError.errorMessage);
    }

    @Override
    public void onCancel() {
        handleRespond(2, "cancel");
    }

    /**
     * The warning level is discarded; it becomes code 4 with the message "cancel".
     */
    @Override
    public void onWarning(int i) {
        handleRespond(4, "cancel");
    }

    /**
     * Runs the payment through ComposeManager.payV2. On success it posts MsgEvent 2049 and sends
     * "paySuccess" to the mini program, otherwise "payFail"; in both cases any page kept in
     * App.app.hfActivity is finished.
     */
    public void pay(PayReqV2 payReq) {
        ComposeManager.payV2(this, payReq, new PayAdapter() {
            @Override
            public void onPayDone(final boolean success, @Nullable String payRsp, @Nullable QueryOrderResp resp) {
                super.onPayDone(success, payRsp, resp);
                if (success) {
                    EventBus.getDefault().post(MsgEvent.obtain(2049));
                    MiniManager.getInstance().sendEvent("paySuccess", "");

                } else {
                    MiniManager.getInstance().sendEvent("payFail", "");
                }
                destroyAliHF();
            }

        });
    }

    /**
     * Finishes the activity registered by showHandleHFAlipayNext and clears the reference, so a
     * second call does nothing.
     */
    public void destroyAliHF() {
        if (App.app.hfActivity != null) {
            App.app.hfActivity.finish();
            App.app.hfActivity = null;
        }
    }


    /**
     * Null or empty URLs are ignored; anything else goes to APPUtils.dealUrl.
     */
    public void jump(String url) {
        if (TextUtils.isEmpty(url)) return;
        APPUtils.dealUrl(this, url);
    }

    /**
     * 分享弹框
     */
    public void showShareDialog(WebShareParam mWebShareParam, boolean needFinish) {
        ImageUtil.loadOnly(this, mWebShareParam.img, new ImageUtil.DownOnlyListener() {
            @Override
            public void failed() {
                ShareDialog.newInstance(BaseActivity.this, mWebShareParam)
                        .setOnDismissListening(dialog -> {
                            if (needFinish) {
                                finish();
                            }
                        })
                        .showAllowingLoss(getSupportFragmentManager(), null);
            }

            @Override
            public void success(Bitmap bitmap) {
                ShareDialog shareDialog = ShareDialog.newInstance(BaseActivity.this, mWebShareParam);
                shareDialog.setCustomIcon(bitmap);
                shareDialog.setOnDismissListening(dialog -> {
                    if (needFinish) {
                        finish();
                    }
                });
                shareDialog.showAllowingLoss(getSupportFragmentManager(), null);
            }
        });

    }


    /**
     * 分享成功后的提示弹框
     */
    public void showShareTipsDialog() {
        // The callback passed to APPUtils finishes this activity.
        APPUtils.showShareTipsDialog(1, this, () -> {
            finish();
        });
    }


    public void onEventMainThread(String errorCode) {

    }

    public void onEventMainThread(ThirdPartyRespond event) {

    }

    /**
     * Every live BaseActivity is subscribed, so the top-of-list check makes the message get
     * written once rather than once per screen.
     */
    public void onEventMainThread(LogInfo logInfo) {
        if (isTopMyActivity(this)) {
            LogService.writeLog(this, logInfo.message);
        }
    }

    /**
     * Uses the system task stack (isTopActivity), not App.myActivities. Code 333 cleans the
     * session, sets the per-user ISBUSINESS flag and opens HomeActivity. 302 posts AutoReLogin
     * with the error's URL. 303 and 304 force re-login through handleKickOrInvalid. 300 shows the
     * server message, and any other code is ignored.
     */
    public void onEventMainThread(ErrorCode errorCode) {


        if (errorCode == null) return;
        LogUtil.d("--ErrorCode-----" + errorCode.getCode());
        if (isTopActivity(this)) {
            if (errorCode.getCode() == 333) {
                LogUtil.d("--ISBUSINESS---aaa--");

                App.cleanBeforeKick();
                // The key is the user id followed by MyConstants.ISBUSINESS, so the flag is stored
                // per account.
                MMKVUtils.put(App.myAccount.data.userId + MyConstants.ISBUSINESS, true);

                startActivity(new Intent(BaseActivity.this, HomeActivity.class));
            } else if (errorCode.getCode() == 302) {
                EventBus.getDefault().post(new AutoReLogin(errorCode.url));
            } else if (errorCode.getCode() == 303) {
                LogUtil.d("--ErrorCode----登录失效-");
                handleKickOrInvalid(this, "登录失效,请重新登录");
            } else if (errorCode.getCode() == 304) {
                LogUtil.d("--ErrorCode----登录失效-");
                handleKickOrInvalid(this, "登录失效,请重新登录");
            } else {
                if(errorCode.getCode()==300){
                    ToastUtil.show(errorCode.msg);
                }
            }
        }
    }

    /**
     * The steps run in this order: disconnect IM, log out, reset the account data to an empty Data
     * (myAccount itself stays non-null), show the message, delete the persisted account so a cold
     * start begins empty, log, then hand over to App.cleanAndKick.
     */
    public static void handleKickOrInvalid(Activity act, String what) {
        ComposeManager.disconnectIM();
        APPUtils.outLogin(act,false);
        App.myAccount.data = new Data();
        ToastUtil.show(what);
        MMKV.defaultMMKV().remove("save_my_account_data");
        LogService.writeLog(App.mContext, "BaseActivity handleKickOrInvalid disconnect info:" + what);
        App.cleanAndKick(act);
    }


    /**
     * Codes 4 and 5 share the same toast; any other code shows nothing.
     */
    public void onEventMainThread(ShareRespond shareRespond) {
        if (shareRespond != null) {
            switch (shareRespond.code) {
                case 1:
                    ToastUtil.show("分享成功");
                    break;
                case 2:
                    ToastUtil.show("分享取消");
                    break;
                case 3:
                    ToastUtil.show("分享失败");
                    break;
                case 4:
                case 5:
                    ToastUtil.show("分享出现错误");
                    break;
            }
        }
    }


    /**
     * Code 0 forces re-login. Code 1 runs a quiet login with the current sid on the disk IO
     * executor. Code 2 posts the Integer 1004 only when a game room id is set. Other codes are
     * ignored.
     */
    public void onEventMainThread(IMSignalInfo info) {
        if (isTopMyActivity(this)) {
            if (info.code == 0) {
                handleKickOrInvalid(this, "凭证已过期，请重新登录！");
            } else if (info.code == 1) {
                AppExecutors.diskIO().execute(new QuietLoginRunner(Account.curSid()));
            } else if (info.code == 2) {
                if (!TextUtils.isEmpty(MyContext.gameState.roomId)) {
                    EventBus.getDefault().post(1004);
                }
            }
        }
    }

    /**
     * Only what 2021 is handled here.
     */
    public void onEventMainThread(MsgEvent event) {
        switch (event.what) {
            case 2021:

                // The event's obj must be a Boolean for this case; false stops before any request.
                boolean canShow = (boolean) event.obj;
                if (!canShow) {
                    return;
                }
                // No restore check runs with an invalid sid, when this is not MyContext's current
                // activity, or on either game room screen.
                if (Account.isSidInvalid() || !MyContext.isCurrentAct(this)
                        || this instanceof WawaLiveAgoraActivity
                        || this instanceof WaWaLiveRoomActivity) {
                    return;
                }
                App.retrofit.create(DollService.class).reqGameRestore().enqueue(new Tcallback<BaseEntity<GameRestoreMode>>() {
                    @Override
                    public void onCallback(BaseEntity<GameRestoreMode> result, int code) {
                        if (code > 0) {
                            // Only statuses 3, 4, 5, 7 and 8 open the restore dialog; for example
                            // 2 or 6 show nothing. The "GameRestore" tag lookup keeps a second
                            // dialog from stacking on an existing one.
                            if ((result.data.status > 2 && result.data.status < 6) || result.data.status == 7 || result.data.status == 8) {
                                GameRestoreDialog mGameRestoreDialog = (GameRestoreDialog) getSupportFragmentManager().findFragmentByTag("GameRestore");
                                if (mGameRestoreDialog == null) {
                                    GameRestoreDialog.newInstance(result.data).showAllowingLoss(getSupportFragmentManager(), "GameRestore");
                                }
                            }
                        }
                    }
                });
                break;
        }
    }


    public void onEventMainThread(TaskFinishIq iq) {
        if (isTopMyActivity(this)) {
            MiniManager.getInstance().sendEvent("taskTips", "");
        }
    }

    /**
     * 接收到直播通知
     *
     * @param iq
     */
    public void onEventMainThread(LiveNoticeIq iq) {
        // While the mini program runs, the notice goes to MiniDialogActivity as position 3 with
        // the IQ attached; otherwise the dialog is shown here without finishing.
        if (isTopMyActivity(this)) {
            if (MiniManager.getInstance().isRunning()) {
                Intent intent = new Intent(BaseActivity.this, MiniDialogActivity.class);
                intent.putExtra("position", 3);
                intent.putExtra("data", iq);
                MiniManager.getInstance().startActivityForUni(intent);
            } else {
                showLiveNoticeDialog(iq, false);
            }

        }

    }

    public void onEventMainThread(ChargeAwardPopInfo iq) {
        // Requires this to be MyContext's current activity and a non-null award payload.
        if (MyContext.isCurrentAct(this) && iq != null && iq.awardPopInfo != null) {
            //排除某些页面
            Class[] cls = {WaWaLiveRoomActivity.class};
            // The exclusion compares exact classes, so a subclass of WaWaLiveRoomActivity still
            // shows the popup.
            for (Class cl : cls) {
                if (this.getClass().equals(cl)) {
                    return;
                }
            }
            if (MiniManager.getInstance().isRunning()) {
                Intent intent = new Intent(BaseActivity.this, MiniDialogActivity.class);
                intent.putExtra("position", 7);
                intent.putExtra("data", iq);
                MiniManager.getInstance().startActivityForUni(intent);
            } else {
                FragmentActivity activity = this;
                // A WebViewActivity hands the popup to the activity just below it in
                // App.myActivities. With [HomeActivity, WebViewActivity], index 1 makes
                // HomeActivity the host. An index of 0 or -1 means no such activity, and the event
                // is dropped.
                if (getClass().equals(WebViewActivity.class)) {
                    //如果是在 webView 页面，使用上一个activity作为context
                    int index = App.myActivities.indexOf(this);
                    if (index <= 0) {
                        return;
                    }
                    activity = (FragmentActivity) App.myActivities.get(index - 1);
                }

                showChargePopDialog(iq, activity, false);
            }

        }
    }

    public void onEventMainThread(BajiRestoreIq iq) {
    }

    /**
     * 下一个用户通知
     *
     * @param nextUserIq
     */
    public void onEventMainThread(NextDollChangeIq nextUserIq) {
        // Ignored with an invalid sid, or when this is not the top activity in App.myActivities.
        if (nextUserIq == null) return;
        if (Account.isSidInvalid() || !isTopMyActivity(this)) {
            return;
        }
        //游戏界面不处理
        Class[] cls = {WaWaLiveRoomActivity.class, WawaLiveAgoraActivity.class};
        for (Class cl : cls) {
            if (this.getClass().equals(cl)) {
                return;
            }
        }
        //有本地排队房间时，只处理该房间的通知
        WaWaListInfo liveInfo = MyContext.gameState.liveInfo;
        // With no local liveInfo every room's notice passes; with one, only a notice for the same
        // room id is handled.
        boolean isInRoomReserve = liveInfo == null || TextUtils.equals(nextUserIq.query.roomId, liveInfo.getRoomId());
        if (!isInRoomReserve) {
            return;
        }
        // While the mini program runs, the notice goes to MiniDialogActivity as position 1;
        // otherwise showNextDollChange runs here with finish false.
        if (MiniManager.getInstance().isRunning()) {
            Intent intent = new Intent(BaseActivity.this, MiniDialogActivity.class);
            intent.putExtra("position", 1);
            intent.putExtra("data", nextUserIq);
            MiniManager.getInstance().startActivityForUni(intent);
        } else {
            showNextDollChange(nextUserIq, false);
        }
    }

    /**
     * 游戏结果通知
     *
     * @param gameResultIq 游戏结果包
     */
    public void onEventMainThread(GameResultIq gameResultIq) {

        // Login and welcome screens never show game results.
        if (this instanceof LoginActivity ||
                (this instanceof WelcomeActivity) ||
                (this instanceof PhoneLoginActivity)) {
            return;
        }


        if (App.myAccount.data == null || gameResultIq == null) {
            return;
        }
        if (!isTopMyActivity(this)) {
            return;
        }
        //只有自己的界面才显示对话框
        if (!TextUtils.equals(gameResultIq.hit.userid, App.myAccount.data.userId)) {
            return;
        }

        //游戏界面不处理
        Class[] cls = {WaWaLiveRoomActivity.class, WawaLiveAgoraActivity.class};
        for (Class cl : cls) {
            if (this.getClass().equals(cl)) {
                return;
            }
        }

        // The game state returns to IDLE for every result that gets past the checks above, even
        // when its flow does not match.
        MyContext.gameState.setStatus(GameState.GameStatus.IDLE);
        // A flow equal to the one MyContext.gameState computes for this result shows the result
        // dialog, through MiniDialogActivity position 0 when the mini program runs. A mismatched
        // flow instead releases the machine held in gameState.gameInfo.
        if (TextUtils.equals(gameResultIq.flow, MyContext.gameState.getFlowKey(gameResultIq))) {
            if (MiniManager.getInstance().isRunning()) {
                Intent intent = new Intent(BaseActivity.this, MiniDialogActivity.class);
                intent.putExtra("position", 0);
                intent.putExtra("data", gameResultIq);
                MiniManager.getInstance().startActivityForUni(intent);
            } else {
                showResultDialog(gameResultIq, false);
            }
        } else {
            giveUpGame();
        }
    }

    //小程序返回事件
    public void onEventMainThread(MiniEvent event) {
        // Only the top-of-list activity acts on mini-program events. Payload cases cast event.obj
        // to a fastjson JSONObject.
        if (!isTopMyActivity(this)) {
            return;
        }
        LogUtil.dx("接收到小程序发过来的event--->" + event.event + "当前置顶页面为：" + this.getClass().getSimpleName());
        switch (event.event) {
            case "restart":
                checkMiniMd5();
                break;
            case "closeCurrent":
                MiniManager.getInstance().closeCurrentUni();
                break;
            case "clientLogin":
                MiniManager.getInstance().sendEvent("clientLogin", JSON.toJSONString(App.myAccount.data));
                break;
            case "wxOrder":
                // The check runs only if the current pay channel is a WxPay; the "yunOrder" case
                // below does the same for ChinaPay.
                PayChannel payChannel = ComposeManager.getPayChannel();
                if (payChannel != null && payChannel instanceof WxPay) {
                    payChannel.checkChinaPay();
                }
                break;
            case "yunOrder":
                PayChannel payChannel1 = ComposeManager.getPayChannel();
                if (payChannel1 != null && payChannel1 instanceof ChinaPay) {
                    payChannel1.checkChinaPay();
                }
                break;
            // Closes the mini program and, when a web URL was cached, reopens it in
            // WebViewActivity.
            case "navigateBack":
                MiniManager.getInstance().closeCurrentUni();
                if (!TextUtils.isEmpty(MyConstants.CACHE_WEB_URL)) {
                    WebViewActivity.toWebView(this, MyConstants.CACHE_WEB_URL);
                }
                break;
            case "updateCoin":
                EventBus.getDefault().post(MsgEvent.obtain(2049));
                break;
            case "openPopup":
                // "purchaseItems" opens position 4 only if App.buyList is non-empty, which
                // showBuyPurchaseDialog requires. "showUploadTipsType" opens position 8. Both need
                // the mini program running, and other popup types are ignored.
                String popupType = ((JSONObject) event.obj).getString("popupType");
                if (TextUtils.equals(popupType, "purchaseItems")) {
                    if (!App.buyList.isEmpty() && MiniManager.getInstance().isRunning()) {
                        Intent intent = new Intent(BaseActivity.this, MiniDialogActivity.class);
                        intent.putExtra("position", 4);
                        MiniManager.getInstance().startActivityForUni(intent);
                    }
                } else if (TextUtils.equals(popupType, "showUploadTipsType")) {
                    if (MiniManager.getInstance().isRunning()) {
                        Intent intent = new Intent(BaseActivity.this, MiniDialogActivity.class);
                        intent.putExtra("position", 8);
                        MiniManager.getInstance().startActivityForUni(intent);
                    }
                }
                break;
            case "update":
                String version = ((JSONObject) event.obj).getString("version");
                String miniName = MiniManager.getInstance().getMiniVersionInfo().optString("name");
                LogUtil.dx("小程序update事件的version--->" + version + "---sdk获取到的name--：" + miniName);
                // The widget is re-downloaded only when the version sent by the mini program
                // differs from the name reported by the SDK's version info.
                if (!TextUtils.equals(version, miniName)) {
                    checkMiniMd5();
                }
                break;
            case "pay":
                JSONObject jsonObject = (JSONObject) event.obj;
                String productId = jsonObject.getString("productId");
                String productType = jsonObject.getString("productType");
                String couponId = jsonObject.getString("couponId");
                String payType = jsonObject.getString("payType");
                String bannerId = jsonObject.getString("bannerId");
                String addressId = jsonObject.getString("addressId");
                String orderIdList = jsonObject.getString("orderIdList");
                String coinPostageId = jsonObject.getString("coinPostageId");
                String markTag = jsonObject.getString("markTag");
                String price = jsonObject.getString("price");
                String activityOrderIdList = jsonObject.getString("activityOrderIdList");
                // Product type strings map to codes: vip 1, postage 2, holdMachineCoin 3,
                // postageCoin 4, anything else 0. A non-empty bannerId overrides this with "6";
                // for example, postage with no banner gives PayReqV2(productId, "2", 3).
                String pt = "0";//productType
                if (TextUtils.equals(productType, "vip")) {
                    pt = "1";
                } else if (TextUtils.equals(productType, "postage")) {
                    pt = "2";
                } else if (TextUtils.equals(productType, "holdMachineCoin")) {
                    pt = "3";
                } else if (TextUtils.equals(productType, "postageCoin")) {
                    pt = "4";
                }
                PayReqV2 reqV2;

                if (!TextUtils.isEmpty(bannerId)) {
                    reqV2 = new PayReqV2(productId, "6", 3);
                    reqV2.bannerId = bannerId;
                } else {
                    reqV2 = new PayReqV2(productId, pt, 3);
                }
                reqV2.couponRecordId = couponId;
                reqV2.rmb = price;

                if (!TextUtils.isEmpty(addressId)) {
                    reqV2.addressId = addressId;
                }
                if (!TextUtils.isEmpty(activityOrderIdList)) {
                    reqV2.activityOrderIdList = activityOrderIdList;
                }
                if (!TextUtils.isEmpty(orderIdList)) {
                    reqV2.orderIdList = orderIdList;
                }
                // A non-empty coinPostageId replaces the productId passed to the constructor.
                if (!TextUtils.isEmpty(coinPostageId)) {
                    //运费币
                    reqV2.productId = coinPostageId;
                }
                // Pay types map to wx 1 and wxMini 3, both with the current uid; wxMini also gets
                // the raw product type. ali maps to 0, and yun maps to 22 with the device IP. An
                // unknown value leaves payType at PayReqV2's own default.
                if (TextUtils.equals(payType, "wx")) {
                    reqV2.payType = 1;
                    reqV2.username = Account.curUid();
                } else if (TextUtils.equals(payType, "wxMini")) {
                    reqV2.payType = 3;
                    reqV2.productType = productType;
                    reqV2.username = Account.curUid();
                } else if (TextUtils.equals(payType, "ali")) {
                    reqV2.payType = 0;
                } else if (TextUtils.equals(payType, "yun")) {
                    reqV2.payType = 22;
                    reqV2.remoteAddr = APPUtils.getIpAddress();
                }
                reqV2.markTag = markTag;
                // While the mini program runs, the request goes to MiniDialogActivity as position
                // 12; otherwise pay runs from this activity.
                if (MiniManager.getInstance().isRunning()) {
                    Intent intent = new Intent(BaseActivity.this, MiniDialogActivity.class);
                    intent.putExtra("position", 12);
                    intent.putExtra("data", reqV2);
                    MiniManager.getInstance().startActivityForUni(intent);
                } else {
                    pay(reqV2);
                }
                break;
            case "web":
                JSONObject webObj = (JSONObject) event.obj;
                String url = webObj.getString("url");
                // URLs containing "miniProgram" open only while the mini program runs; every other
                // URL, including a missing one, goes to APPUtils.dealUrl.
                if (!TextUtils.isEmpty(url) && url.contains("miniProgram")) {
                    if (MiniManager.getInstance().isRunning()) {
                        Intent intent = new Intent(BaseActivity.this, MiniDialogActivity.class);
                        intent.putExtra("position", 13);
                        intent.putExtra("content", url);
                        MiniManager.getInstance().startActivityForUni(intent);
                    }
                } else {
                    APPUtils.dealUrl(this, url);
                }

                break;
            case "share":
                JSONObject obj = (JSONObject) event.obj;
                // The JSON payload maps straight onto WebShareParam, which then goes to position 2
                // or to showShareDialog without finishing.
                WebShareParam mWebShareParam = JSON.toJavaObject(obj, WebShareParam.class);
                if (MiniManager.getInstance().isRunning()) {
                    Intent intent = new Intent(BaseActivity.this, MiniDialogActivity.class);
                    intent.putExtra("position", 2);
                    intent.putExtra("data", mWebShareParam);
                    MiniManager.getInstance().startActivityForUni(intent);
                } else {
                    showShareDialog(mWebShareParam, false);
                }

                break;
            case "fanShangPop":
                JSONObject fanShangObj = (JSONObject) event.obj;
                String dollId = fanShangObj.getString("dollId");
                if (MiniManager.getInstance().isRunning()) {
                    Intent intent = new Intent(BaseActivity.this, MiniDialogActivity.class);
                    intent.putExtra("position", 10);
                    intent.putExtra("content", dollId);
                    MiniManager.getInstance().startActivityForUni(intent);
                }
                break;
            case "openMergePopup":
                String id = ((JSONObject) event.obj).getString("dollId");
                if (MiniManager.getInstance().isRunning()) {
                    Intent intent = new Intent(BaseActivity.this, MiniDialogActivity.class);
                    intent.putExtra("position", 11);
                    intent.putExtra("content", id);
                    MiniManager.getInstance().startActivityForUni(intent);
                }
                break;
            case "bindDy":
                //登录(绑定)抖音
                if (NoFastClickBaseActivityUtils.isFastClick(1000)) return;
                new BindThirdCall();
                BindThirdCall.isBind = BindThirdCall.DOUYIN_CODE;
                DouYinEntryActivity.loginIntoDouyin(BaseActivity.this);
                break;
            case "bindWx":
                //登录(绑定)微信
                if (NoFastClickBaseActivityUtils.isFastClick(1000)) return;
                new BindThirdCall();
                BindThirdCall.isBind = BindThirdCall.WEIXIN_CODE;
                ComposeManager.login(BaseActivity.this, "wx");
                break;
            case "updateTeenModel":
                JSONObject teenObj = (JSONObject) event.obj;
                // Updates only the in-memory switch data of App.myAccount.
                boolean isOpen = teenObj.getBoolean("isOpen");
                App.myAccount.data.switchData.userAppLock = isOpen;
                break;
            case "refreshSub":
                String subAddress = ((JSONObject) event.obj).getString("addressId");
                // Forwards the address id to subscribers as MsgEvent 2059.
                EventBus.getDefault().post(MsgEvent.obtain(2059,subAddress));
                break;
            case "changeUserInfo":
                JSONObject userObj = (JSONObject) event.obj;
                String avatar = userObj.getString("avatar");
                String phone = userObj.getString("phone");
                // Updates the cached avatar and phone, then posts MsgEvent 2056 so other screens
                // can refresh.
                App.myAccount.data.avatar = avatar;
                App.myAccount.data.phone = phone;
                EventBus.getDefault().post(MsgEvent.obtain(2056));
                break;
        }

    }

    /**
     * 显示结果对话框
     *
     * @param gameResultIq 游戏结果包
     */
    public void showResultDialog(final GameResultIq gameResultIq, final boolean needFinish) {
        // A missing guarantee block is replaced with an empty one so the field reads below cannot
        // hit null.
        if (gameResultIq.guaranteeCatch == null) {
            gameResultIq.guaranteeCatch = new GameStartSendIq.GuaranteeCatch();
        }

        boolean success = gameResultIq.guaranteeCatch.tradingCatch == 1 || gameResultIq.hit.ret || TextUtils.equals(gameResultIq.hit.roomFirstCaught, "1");

        int curStyle = 1;
        if (success) {
            if (TextUtils.equals(gameResultIq.hit.catchType, "-1")) {
                curStyle = 7;
            } else if (TextUtils.equals(gameResultIq.hit.roomFirstCaught, "1")) {
                curStyle = 4;
            } else if (gameResultIq.guaranteeCatch.tradingCatch == 1) {
                curStyle = 3;
            } else {
                curStyle = 0;
            }
        }

        if (success) {
            SuccessFailNewDialog dialog = SuccessFailNewDialog.newInstance(curStyle, new ITwoBtnClick2Listener() {

                @Override
                public void onClickLeftBtn(int style, DialogFragment dialog) {

                    // Result code 8108 only shows a toast instead of releasing the machine; in
                    // both paths the local game info is then cleared.
                    if (gameResultIq.hit.resultCode == 8108) {
                        // 抓中页面主播下麦
                        ToastUtil.show("主播已下播，直播已结束");
                    } else {
                        giveUpGame();
                    }
                    MyContext.gameState.clearLocalGameInfo();
                    if (needFinish) {
                        finish();
                    }

                }

                @Override
                public void onClickRightBtn(int style, DialogFragment dialog) {
                    if (gameResultIq.hit.resultCode == 8108) {
                        // 抓中页面主播下麦
                        ToastUtil.show("主播已下播，直播已结束");
                    } else {
                        // gameInfo is cloned before clearLocalGameInfo, so the room started here
                        // keeps its own copy with autoStart set. If cloning fails, nothing starts
                        // and the local info is kept.
                        WaWaListInfo gameInfo = MyContext.gameState.gameInfo;
                        gameInfo.autoStart = true;
                        try {
                            WaWaListInfo clonedInfo = gameInfo.clone();
                            WaWaLiveRoomActivity.start(BaseActivity.this, clonedInfo);
                            MyContext.gameState.clearLocalGameInfo();
                        } catch (CloneNotSupportedException e) {
                            e.printStackTrace();
                        }
                    }

                    // Only the right button dismisses explicitly; the left path leaves dismissal
                    // to the dialog itself.
                    dialog.dismissAllowingStateLoss();
                    if (needFinish) {
                        finish();
                    }


                }
            });
            dialog.setOutResult(true);
            dialog.setDollImage(gameResultIq.hit.dollicon);
            dialog.setDollName(gameResultIq.hit.dollname);
            dialog.setCatchType(gameResultIq.hit.catchType);
            dialog.showAllowingLoss(getSupportFragmentManager(), null);
        } else {
            FailDialog dialog = FailDialog.newInstance(new ITwoBtnClick2Listener() {
                @Override
                public void onClickLeftBtn(int style, DialogFragment dialog) {
                    giveUpGame();
                    MyContext.gameState.clearLocalGameInfo();
                    if (needFinish) {
                        finish();
                    }
                }

                @Override
                public void onClickRightBtn(int style, DialogFragment dialog) {
                    // Unlike the success path, the game info object itself is passed to the room
                    // before the local info is cleared.
                    WaWaListInfo gameInfo = MyContext.gameState.gameInfo;
                    gameInfo.autoStart = true;
                    WaWaLiveRoomActivity.start(BaseActivity.this, gameInfo);
                    MyContext.gameState.clearLocalGameInfo();
                    if (needFinish) {
                        finish();
                    }
                }
            });
            // The fail dialog shows the guarantee progress (current and total) and the hit's
            // remaining time, and is marked as shown outside the room.
            dialog.setCurCatchCount(gameResultIq.guaranteeCatch.currentTradingValue);
            dialog.setTotalCatchCount(gameResultIq.guaranteeCatch.totalTradingValue);
            dialog.setLeftTime(gameResultIq.hit.leftTime);
            dialog.setInRoom(false);
            dialog.showAllowingLoss(getSupportFragmentManager(), null);
        }

    }

    private void giveUpGame() {
        // Uses the machine of MyContext.gameState.gameInfo.
        giveUpGame(MyContext.gameState.gameInfo.machineId);
    }

    private void giveUpGame(String machineId) {
        // A missing machine id sends nothing. Otherwise the give-up request is fire-and-forget:
        // its callback ignores the result.
        if (TextUtils.isEmpty(machineId)) {
            return;
        }
        LogService.writeLog(this, "BaseActivity giveupKeep");
        final DollService api = App.retrofit.create(DollService.class);
        api.giveUp(machineId).enqueue(new Tcallback<BaseEntity<GiveUpKeepEntity>>() {
            @Override
            public void onCallback(BaseEntity<GiveUpKeepEntity> result, int code) {

            }
        }.acceptNullData(true));
    }

    /**
     * This reads the system task stack, not App.myActivities. The three third-party login screens
     * listed always count as top, so error codes are still handled while they cover the app.
     * Otherwise the top class name must equal the activity's fully qualified class name.
     */
    public static boolean isTopActivity(Activity activity) {
        ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningTasks(1) asks for just the topmost task, and get(0) expects at least one
        // entry.
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
        ComponentName topActivity = runningTaskInfos.get(0).topActivity;
        if (TextUtils.equals(topActivity.getClassName(),"cn.jiguang.verifysdk.CtLoginActivity") ||
                TextUtils.equals(topActivity.getClassName(),"com.cmic.sso.sdk.activity.LoginAuthActivity") ||
                TextUtils.equals(topActivity.getClassName(),"com.cmic.sso.sdk.activity.OAuthActivity")){
            LogUtil.i(String.format("顶部Activity %s, 当前activity %s", topActivity.getClassName(), activity.getClass().getSimpleName()), true);
            return true;
        }
        return TextUtils.equals(topActivity.getClassName(), activity.getClass().getName());
    }

    /**
     * Compares the last index of App.myActivities with the activity's index. indexOf gives -1 for
     * an absent activity, so with an empty list both sides are -1 and the result is true.
     */
    public static boolean isTopMyActivity(Activity activity) {
        if (activity == null) {
            return false;
        }
        return App.myActivities.size() - 1 == App.myActivities.indexOf(activity);
    }

    private void showGlobalNotice() {
        // Skipped on HomeActivity and when no session id is stored.
        if (this instanceof HomeActivity || TextUtils.isEmpty(Account.curSid())) {
            return;
        }
        GlobalNoticeFragment.showView(this);
    }

    public void showChipComposeDialog(String dollId) {
        // Opens the compose dialog for the doll with mode argument 1.
        ComposeDollDialog.newInstance(dollId, 1).showAllowingLoss(getSupportFragmentManager(), null);
    }

    public void showFanShangDialog(String dollId) {
        // Builds a room info carrying only the doll id; this activity finishes when the dialog is
        // dismissed.
        EnterRoomInfo.RoomInfo roomInfo = new EnterRoomInfo.RoomInfo();
        roomInfo.dollId = dollId;
        FanShangDialog.newInstance(roomInfo, 0)
                .setOnDismissListening(dialog -> finish())
                .showAllowingLoss(getSupportFragmentManager(), null);
    }

    public void showBuyPurchaseDialog() {
        // Uses the first entry of App.buyList, so the list must be non-empty; the "openPopup"
        // handler checks this before routing here.
        BuyPurchaseDialog.newInstance(App.buyList.get(0))
                .setOnDismissListening(dialog -> finish())
                .showAllowingLoss(getSupportFragmentManager(), null);
    }

    /**
     * The dialog is shown on the given activity's fragment manager, which can be a different
     * screen, but the finish flag closes this activity. The dismiss listener is attached right
     * after showing.
     */
    public void showChargePopDialog(ChargeAwardPopInfo iq, FragmentActivity activity, boolean finish) {
        ExposedDialogFragment dialogFragment = MessageDialog.newInstance()
                .setTitle(iq.awardPopInfo.title)
                .setMsg(iq.awardPopInfo.desc)
                .singleButton()
                .setButton("", "我知道啦");
        dialogFragment.showAllowingLoss(activity.getSupportFragmentManager(), null);
        dialogFragment.setOnDismissListening(di -> {
            if (finish) {
                finish();
            }
        });

    }

    public void showLiveNoticeDialog(LiveNoticeIq iq, boolean finish) {

        ExposedDialogFragment dialog = MessageDialog.newInstance().setLayoutRes(R.layout.ef)
                .setButton("取消", "进入直播间")
                .setOnClickListener(v -> {
                    // Posts the Integer 1000 first. LivePreviewActivity then closes itself before
                    // the room opens, and changeDollId must be numeric for Integer.parseInt.
                    EventBus.getDefault().post(1000);

                    if (this instanceof LivePreviewActivity) {
                        finish();
                    }
                    WaWaListInfo waWaListInfo = new WaWaListInfo();
                    waWaListInfo.dollId = Integer.parseInt(iq.changeDollId);
                    waWaListInfo.roomId = iq.roomId;
                    WaWaLiveRoomActivity.start(BaseActivity.this, waWaListInfo);
                })
                .setOnDismissListening(di -> {
                    if (finish) {
                        finish();
                    }
                });
        dialog.showAllowingLoss(getSupportFragmentManager(), null);

    }


    /**
     * Both the confirm button and cancel call holder.onClickCenterButton, so either choice
     * continues the payment. setTime(5) is passed to the dialog. Dismissal clears
     * App.helperAdapter and optionally finishes.
     */
    public void showWxFeedBackDialog(HelperAdapter holder, boolean finish) {
        ExposedDialogFragment dialog = MessageDialog.newCleanIns()
                .setLayoutRes(R.layout.ff)
                .setTitle("微信支付说明")
                .setMsg(String.format("即将跳转抓娃娃平台的微信小程序（%s）授权支付", App.myAccount.data.switchData.miniName))
                .setTime(5)
                .setButton("", "前往微信支付")
                .setOnClickListener(v -> {
                    holder.onClickCenterButton();
                })
                .setOnCancelListener(v -> holder.onClickCenterButton())
                .setOnDismissListening(v -> {
                    App.helperAdapter = null;
                    if (finish) {
                        finish();
                    }
                });
        dialog.showAllowingLoss(getSupportFragmentManager(), null);
    }

    public void showCheckOrderMaxDialog(String orderId, boolean startQw) {
        // The "feedback" tag prevents a second copy while one is showing.
        MessageDialog dialog = (MessageDialog) getSupportFragmentManager().findFragmentByTag("feedback");
        if (dialog == null) {
            MessageDialog.newCleanIns()
                    .setTitle("请求超时！若您已成功支付，却始终未收到充值到账信息，可向我们反馈。")
                    .setButton("未支付", "去反馈")
                    .setOnClickListener(v -> {
                        // The confirm button asks the server for a feedback URL for this order and
                        // opens it in a web view when the code is positive.
                        App.retrofit.create(DollService.class).reqPayWxError(orderId).enqueue(new Tcallback<BaseEntity<WxFeedBackInfo>>() {
                            @Override
                            public void onCallback(BaseEntity<WxFeedBackInfo> result, int code) {
                                if (code > 0)
                                    WebViewActivity.toWebView(BaseActivity.this, result.data.qwUrl);
                            }
                        });
                    })
                    .setOnDismissListening(di -> {
                        // With startQw set, dismissal closes this screen and any page kept in
                        // App.app.hfActivity.
                        if (startQw) {
                            finish();
                            destroyAliHF();
                        }
                    })
                    .showAllowingLoss(getSupportFragmentManager(), "feedback");
        }
    }

    public void showEnterThirdDialog(String url) {
        APPUtils.dealUrl(this, url);
    }

    /**
     * Registers this activity as hfActivity so destroyAliHF can close it after the payment
     * callback; without a pending App.helperAdapter nothing happens.
     */
    public void showHandleHFAlipayNext() {
        HelperAdapter helperAdapter = App.helperAdapter;
        if (helperAdapter != null) {
            helperAdapter.onAlipayHFMiddle(this);
            App.app.hfActivity = this;
        }
    }

    /**
     * Cancel gives up the queued machine and clears liveInfo once the request returns. Confirm
     * reuses liveInfo or creates one, sets the room, and picks dollId when req is 0 or
     * changeDollId otherwise; that value must parse as an int. It then opens the room with
     * autoStart and clears liveInfo. setNextTime(10) is passed to the dialog.
     */
    public MessageDialog showNextChangeDialog(NextDollChangeIq nextUserIq) {
        MessageDialog dialog = MessageDialog.newNextDollChange(nextUserIq)
                .setNextTime(10)
                .setOnCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//放弃游戏
                        final DollService api = App.retrofit.create(DollService.class);
                        api.giveUp(nextUserIq.query.machineId).enqueue(new Tcallback<BaseEntity<GiveUpKeepEntity>>() {
                            @Override
                            public void onCallback(BaseEntity<GiveUpKeepEntity> result, int code) {
                                MyContext.gameState.clearLiveInfo();
                            }
                        });
                    }
                })
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WaWaListInfo liveInfo = MyContext.gameState.liveInfo;
                        if (liveInfo == null) {
                            liveInfo = new WaWaListInfo();
                        }
                        LogUtil.i("nextUserIq.dollId上:" + nextUserIq.dollId);
                        liveInfo.setRoomId(nextUserIq.query.roomId);
                        liveInfo.setDollId(Integer.parseInt(nextUserIq.query.req == 0 ? nextUserIq.dollId : nextUserIq.query.changeDollId));
                        liveInfo.autoStart = true;
                        WaWaLiveRoomActivity.start(BaseActivity.this, liveInfo);
                        MyContext.gameState.clearLiveInfo();

                    }
                });
        dialog.showAllowingLoss(getSupportFragmentManager(), null);
        return dialog;
    }

    /**
     * 下个用户服务器返回错误码弹框
     */
    public void showNextDollChange(NextDollChangeIq nextUserIq, final boolean finish) {
        // Any earlier dialog is dismissed first. The field keeps its old value until that dialog's
        // listener clears it.
        if (nextDollChangeDialog != null) {
            nextDollChangeDialog.dismissAllowingStateLoss();
        }
        // req 0 and 1 open no new dialog here. Other values go through showOtherChange with finish
        // false, which opens one only for req 2 or 3.
        if (nextUserIq.query.req != 0 && nextUserIq.query.req != 1) {
            showOtherChange(nextUserIq, false, false);
        }
        // Without a tracked dialog there is nothing to attach the finish listener to.
        if (nextDollChangeDialog == null) {
            return;
        }
        nextDollChangeDialog.setOnDismissListening(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                nextDollChangeDialog = null;
                if (finish) {
                    finish();
                }
            }
        });
    }

    /**
     * The title depends on req: 5 means no stock in this room, 4 names the doll coming back,
     * anything else says the queue was cancelled. A null IQ uses the req-5 text. The button acts
     * only when finish is set: req 4 reopens the room if isReallySame, otherwise the activity
     * finishes.
     */
    public MessageDialog showReserveCannotPlayDialog(final NextDollChangeIq nextUserIq, final boolean finish, final boolean isReallySame) {
        String what;
        if (nextUserIq != null) {
            if (nextUserIq.query.req == 5) {//当前房间的商品库存不足\n请选择其他房间继续游戏
                what = "当前房间的商品库存不足\n请选择其他房间继续游戏";
            } else if (nextUserIq.query.req == 4) {
                what = String.format("娃娃都被抓光～别走开～\n%s即将上线", nextUserIq.query.dollName);

            } else {
                what = "您预约上机的商品库存不足\n系统已为您取消排队";
            }

        } else {
            what = "当前房间的商品库存不足\n请选择其他房间继续游戏";
        }

        MessageDialog dialog = MessageDialog.newCleanIns()
                .setTitle(what)
                .singleButton()
                .setButton("", "我知道了")
                .setOnClickListener(v -> {
                    if (finish) {
                        if (nextUserIq != null && nextUserIq.query.req == 4) {
                            if (isReallySame) {
                                reEnterRoom(nextUserIq);
                            }
                        } else {
                            finish();
                        }
                    }
                });
        dialog.showAllowingLoss(getSupportFragmentManager(), null);
        return dialog;
    }

    /**
     * changeDollId must be numeric; the room opens with no autoStart flag set.
     */
    private void reEnterRoom(NextDollChangeIq nextUserIq) {

        WaWaListInfo waWaListInfo = new WaWaListInfo();
        waWaListInfo.setRoomId(nextUserIq.query.roomId);
        waWaListInfo.setDollId(Integer.parseInt(nextUserIq.query.changeDollId));

        WaWaLiveRoomActivity.start(this, waWaListInfo);
    }

    /**
     * req 2 shows the changed-doll dialog and req 3 the cannot-play dialog. req 4 and 5 show the
     * cannot-play dialog only when finish is true. When finish is true, the dismiss listener
     * resets the field, which expects one of those branches to have set it.
     */
    public void showOtherChange(NextDollChangeIq iq, boolean finish, boolean isReallySame) {
        if (iq.query.req == 2) {
            nextDollChangeDialog = showReserveChangeDollDialog(iq, finish);
        } else if (iq.query.req == 3 || ((iq.query.req == 5 || iq.query.req == 4) && finish)) {
            nextDollChangeDialog = showReserveCannotPlayDialog(iq, finish, isReallySame);
        }

        if (finish) {
            nextDollChangeDialog.setOnDismissListening(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    nextDollChangeDialog = null;

                }
            });
        }
    }

    /**
     * The title and a price-plus-name line describe the replacement doll. The cancel button sends
     * reqReserveData with the machine, 0 and the new doll id, then finishes if asked; the confirm
     * button gets no listener in this chain.
     */
    public MessageDialog showReserveChangeDollDialog(final NextDollChangeIq iq, final boolean finish) {
        MessageDialog dialog = MessageDialog.newCleanIns()
                .setTitle("您预约房间的商品库存不足，房间已更换为")
                .setMsg(String.format("%s币%s", iq.query.dollPrice, iq.query.dollName))
                .setButton("放弃", "继续排队")
                .setOnCancelListener(v -> {
                    App.retrofit.create(DollService.class).reqReserveData(iq.query.machineId, 0, iq.query.changeDollId).enqueue(new Tcallback<BaseEntity<ReserveBaseInfo.ReserveInfo>>() {
                        @Override
                        public void onCallback(BaseEntity<ReserveBaseInfo.ReserveInfo> result, int code) {
                            if (finish) {
                                finish();
                            }
                        }
                    });
                });
        dialog.showAllowingLoss(getSupportFragmentManager(), null);
        return dialog;
    }
}
