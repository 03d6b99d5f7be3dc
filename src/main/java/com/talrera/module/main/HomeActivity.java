package com.talrera.module.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jialeduo.rfkj.R;
import com.talrera.bean.ActInfo;
import com.talrera.bean.Data;
import com.talrera.bean.FloatIconBean;
import com.talrera.bean.other.MainActBaseInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.compose.im.IMClient;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.net.Tcallback;
import com.talrera.compose.util.AppExecutors;
import com.talrera.compose.util.ToastUtil;
import com.talrera.guest.GuestHelper;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.HomeDialogManager;
import com.talrera.module.myinfo.MyInfoFragment;
import com.talrera.net.DollService;
import com.talrera.util.APPUtils;
import com.talrera.util.QuietLoginRunner;
import com.talrera.view.DisplayAdsView;
import com.talrera.view.FragmentTabHost;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The home screen: bottom tabs home (CatchDollFragment), mall, charge and me, the floating ad
 * icons of the shown tab, and the queue of home pop-ups. Once the user is signed in it posts the
 * sticky 2002 (signed in; the tabs load their data), starts the IM channel, asks for an unfinished
 * game (2021) and loads the activity pop-ups. For a guest the home loads at once (1000).
 */
public class HomeActivity extends BaseActivity {
    public static final String TAB_HOME = "home";
    public static final String TAB_MALL = "mall";
    public static final String TAB_CHARGE = "charge";
    public static final String TAB_ME = "me";

    FragmentTabHost tabhost;
    RelativeLayout rl_bottom_tab;
    FrameLayout contentPanel;
    DisplayAdsView dav;
    ImageView centerIcon;
    GifImageView centerIconGit;
    ImageView ivArrow;

    /**
     * Opened from the splash with a saved session, skipping the sign-in screen: the session is
     * confirmed with the server first, and the mall's first load waits for that (2002).
     */
    public boolean isAvoidLogin;
    /** Activity pop-ups of the charge tab and of the me tab; those tabs show them. */
    public List<ActInfo> rechargeList = new ArrayList<>();
    public List<ActInfo> myinfoList = new ArrayList<>();

    private HomeDialogManager dialogManager;
    private MsgEvent loginEvent;
    private boolean checkingSession;
    private long lastBackTime;

    @Override
    protected int getContentView() {
        return R.layout.activity_home;
    }

    @Override
    protected void initData() {
        isAvoidLogin = getIntent().getBooleanExtra("from_welcome_activity", false) && signedIn();
        dialogManager = new HomeDialogManager(this);
        tabhost.setup(this, getSupportFragmentManager(), contentPanel.getId());
        addTab(TAB_HOME, "首页", CatchDollFragment.class);
        addTab(TAB_MALL, "商城", ShopMallFragment.class);
        addTab(TAB_CHARGE, "充值", ChargeFragment.class);
        // the me tab needs an account: a guest's tap opens the login screen instead
        addTab(TAB_ME, "我的", MyInfoFragment.class).setOnClickListener(v -> {
            if (!GuestHelper.interceptClick(this)) tabhost.setCurrentTabByTag(TAB_ME);
        });
        tabhost.setOnTabChangedListener(tag -> showAds());
        selectTab(getIntent());
        loadFloatIcons();
        if (!signedIn()) {
            // posted so that it comes after the home fragment has subscribed
            getWindow().getDecorView().post(() -> EventBus.getDefault().post(1000));
        } else if (isAvoidLogin) {
            confirmSession();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // also reached when the user comes back here after signing in
        if (loginEvent == null && !checkingSession && signedIn()) onSignedIn();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        selectTab(intent);
    }

    @Override
    protected void onDestroy() {
        if (dialogManager != null) dialogManager.destroy();
        if (loginEvent != null) EventBus.getDefault().removeStickyEvent(loginEvent);
        super.onDestroy();
    }

    public static void gotoHomeMallTab(Context context) {
        gotoTab(context, TAB_MALL);
    }

    public static void gotoHomeChargeTab(Context context) {
        gotoTab(context, TAB_CHARGE);
    }

    private static void gotoTab(Context context, String tab) {
        if (context instanceof HomeActivity) {
            ((HomeActivity) context).tabhost.setCurrentTabByTag(tab);
            return;
        }
        Intent intent = new Intent(context, HomeActivity.class).putExtra("tab", tab)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Back twice within 2 s sends the app to the background.
     */
    @Override
    public void onBackPressed() {
        long now = System.currentTimeMillis();
        if (now - lastBackTime < 2000) {
            back();
        } else {
            lastBackTime = now;
            ToastUtil.show("再按一次退出");
        }
    }

    public void back() {
        moveTaskToBack(true);
    }

    /**
     * The server asked (302) for a quiet sign-in again; its url opens afterwards.
     */
    public void onEventMainThread(AutoReLogin event) {
        AppExecutors.diskIO().execute(() -> {
            new QuietLoginRunner(Account.curSid()).run();
            if (!TextUtils.isEmpty(event.url)) runOnUiThread(() -> APPUtils.dealUrl(this, event.url));
        });
    }

    private boolean signedIn() {
        return App.myAccount != null && App.myAccount.data != null && !TextUtils.isEmpty(App.myAccount.data.token);
    }

    private TextView addTab(String tag, String label, Class<?> fragment) {
        TextView tv = new TextView(this);
        tv.setGravity(Gravity.CENTER);
        tv.setText(label);
        tv.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}}, new int[]{0xFFFF5A5F, 0xFF666666}));
        tabhost.addTab(tag, tv, fragment, null);
        return tv;
    }

    private void selectTab(Intent intent) {
        String tab = intent.getStringExtra("tab");
        if (tab != null) tabhost.setCurrentTabByTag(tab);
    }

    private void showAds() {
        FloatIconBean bean = CatchDollFragment.floatIconBean;
        if (bean == null || bean.data == null) {
            dav.setVisibility(View.GONE);
            return;
        }
        String tab = tabhost.getCurrentTabTag();
        dav.load(TAB_MALL.equals(tab) ? bean.data.exchangepage : TAB_CHARGE.equals(tab) ? bean.data.chargepage
                : TAB_ME.equals(tab) ? bean.data.userpage : bean.data.homepage);
    }

    private void loadFloatIcons() {
        App.retrofit.create(IMainMVP.Model.class).getFloatIcon().enqueue(new Callback<FloatIconBean>() {
            @Override
            public void onResponse(Call<FloatIconBean> call, Response<FloatIconBean> response) {
                FloatIconBean bean = response.body();
                if (bean == null || bean.code != 200 || isFinishing()) return;
                CatchDollFragment.floatIconBean = bean;
                showAds();
            }

            @Override
            public void onFailure(Call<FloatIconBean> call, Throwable t) {
            }
        });
    }

    /**
     * The saved session is checked by loading the user's switches; an ended session gets the
     * server's error (back to sign-in), a good one the switches and the signed-in steps.
     */
    private void confirmSession() {
        checkingSession = true;
        App.retrofit.create(DollService.class).reqSwitchData().enqueue(new Tcallback<BaseEntity<Data.SwitchData>>() {
            @Override
            public void onCallback(BaseEntity<Data.SwitchData> result, int code) {
                checkingSession = false;
                if (code <= 0 || isFinishing()) return;
                App.myAccount.data.switchData = result.data;
                MMKV.defaultMMKV().encode("save_my_account_data", JSON.toJSONString(App.myAccount));
                onSignedIn();
            }
        });
    }

    private void onSignedIn() {
        loginEvent = MsgEvent.obtain(2002);
        EventBus.getDefault().postSticky(loginEvent);
        isAvoidLogin = false; // confirmed: from now on the mall loads as it shows
        IMClient.getIns().setUser(Account.curUid(), Account.curSid());
        ComposeManager.startIM();
        EventBus.getDefault().post(MsgEvent.obtain(2021, true));
        Data.SwitchData switches = App.myAccount.data.switchData;
        if (switches != null && switches.youngPop) {
            dialogManager.push(new HomeDialogManager.DialogModel(switches, HomeDialogManager.Young));
        }
        loadActivityPops();
        dialogManager.runNext();
    }

    /**
     * Home's own pop-ups join the queue now: the first goods activity (popType 2) as pop-up 4, all
     * popType 1 activities together as pop-up 5, the others by their winType. The charge and me lists wait for their tabs.
     */
    private void loadActivityPops() {
        IMainMVP.Model model = App.retrofit.create(IMainMVP.Model.class);
        model.getActivityPop(0).enqueue(new Tcallback<BaseEntity<MainActBaseInfo>>() {
            @Override
            public void onCallback(BaseEntity<MainActBaseInfo> result, int code) {
                if (code <= 0 || result.data.showActivityList == null || isFinishing()) return;
                MainActBaseInfo activities = new MainActBaseInfo();
                activities.showActivityList = new ArrayList<>();
                boolean goods = false;
                App.buyList.clear(); // the goods on offer, which the mini page's purchase pop-up shows
                for (ActInfo info : result.data.showActivityList) {
                    if (info.popType == 2) App.buyList.add(info);
                    if (info.popType == 2 && !goods) {
                        goods = true;
                        dialogManager.push(new HomeDialogManager.DialogModel(info, HomeDialogManager.Charge));
                    } else if (info.popType == 1) {
                        activities.showActivityList.add(info);
                    } else if (info.winType > 0) {
                        dialogManager.push(new HomeDialogManager.DialogModel(info.winType == HomeDialogManager.Coupon ? info.coupon
                                : info.winType == HomeDialogManager.GameGuide ? info.guide : info.gift, info.winType));
                    }
                }
                if (!activities.showActivityList.isEmpty()) {
                    dialogManager.push(new HomeDialogManager.DialogModel(activities, HomeDialogManager.Activity));
                }
                dialogManager.run();
            }
        });
        model.getActivityPop(1).enqueue(new Tcallback<BaseEntity<MainActBaseInfo>>() {
            @Override
            public void onCallback(BaseEntity<MainActBaseInfo> result, int code) {
                if (code > 0 && result.data.showActivityList != null) rechargeList = result.data.showActivityList;
            }
        });
        model.getActivityPop(2).enqueue(new Tcallback<BaseEntity<MainActBaseInfo>>() {
            @Override
            public void onCallback(BaseEntity<MainActBaseInfo> result, int code) {
                if (code > 0 && result.data.showActivityList != null) myinfoList = result.data.showActivityList;
            }
        });
    }
}
