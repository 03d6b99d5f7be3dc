/*
 * Runs the home screen's popups one at a time from a FIFO queue so that two of them never overlap.
 * Callers add entries with push and then call run, and sticky version events from EventBus can
 * also add an update entry. run looks at the head of the queue and either shows a dialog or waits
 * on a placeholder ("token"). Each dismissal calls runNext, which posts run again after 200 ms.
 * The busy, showUpdate and stopped flags gate run: while any of them is set, run returns without
 * touching the queue.
 */
package com.talrera.module.common;

import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.ExposedDialogFragment;

import com.talrera.bean.ActInfo;
import com.talrera.bean.AdServiceInnerInfo;
import com.talrera.bean.AwardInfoEntity;
import com.talrera.bean.DyGiftBaseInfo;
import com.talrera.bean.ExpireCoupon;
import com.talrera.bean.GameDebutInfo;
import com.talrera.bean.RegisterPackage;
import com.talrera.bean.UserCouponIq;
import com.talrera.bean.VersionInfoBean;
import com.talrera.bean.other.GameRestoreMode;
import com.talrera.bean.other.MainActBaseInfo;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.module.main.DouyinGifgDialog;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.wwj.AddWxWelfareDialog;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Runnable so that the handler can repost this same object. Every delayed retry and every
 * next-step call re-enters run.
 */
public class HomeDialogManager implements Runnable {
    public static final int Young = 1;
    public static final int WxWelfare = 8;
    public static final int XinrenRegisterGift = 2;
    public static final int BackGift = 10;
    public static final int GameRestore = 11;
    public static final int DouyinGift = 12;
    /**
     * Insertion order decides the display order. Entries leave only through poll in run, or when
     * stop clears the queue.
     */
    private Queue<DialogModel> dialogQueue = new LinkedList<>();
    private HomeActivity activity;
    /**
     * Set while a dialog is on screen or being chosen. runNext clears it, so run must not start a
     * second dialog until the current one is dismissed.
     */
    private boolean busy = false;
    private Handler handler;
    private boolean stopped = false;
    /**
     * Set while the update dialog is open and cleared in onUpdateDismissed. While it is true, run
     * shows nothing else.
     */
    private boolean showUpdate = false;

    public HomeDialogManager(HomeActivity activity) {
        // The no-argument Handler binds to the Looper of the constructing thread, so the manager
        // must be built on a thread that has one. Here that is the activity's main thread.
        handler = new Handler();
        this.activity = activity;
        // registerSticky also delivers a 1008 version event that was posted before this manager
        // existed.
        EventBus.getDefault().registerSticky(this);
    }


    /**
     * The class must match exactly, because getClass().equals ignores subclasses. Both
     * placeholders and filled entries count as matches.
     */
    public boolean contain(Class clazz, int winType) {
        Queue<DialogModel> q = this.dialogQueue;
        for (DialogModel model : q) {
            if (model.winType == winType)
                if (model.obj.getClass().equals(clazz)) {
                    return true;
                }
        }
        return false;
    }

    /**
     * Only the first placeholder with this class and winType is released. Once shouldWait is
     * false, the next run drops it from the queue without showing anything.
     */
    public void clearToken(Class clazz, int winType) {
        Queue<DialogModel> q = this.dialogQueue;
        for (DialogModel model : q) {
            if (model.isToken && model.obj.getClass().equals(clazz) && model.winType == winType) {
                model.shouldWait = false;
                break;
            }
        }
    }

    /**
     * Turns the first matching placeholder into a real entry in place, so the data keeps the queue
     * position that was reserved earlier. The class of obj must equal the placeholder's class.
     */
    public void fillToken(Object obj, int winType) {
        Queue<DialogModel> q = this.dialogQueue;
        for (DialogModel model : q) {
            if (model.isToken && model.obj.getClass().equals(obj.getClass()) && model.winType == winType) {
                model.obj = obj;
                model.isToken = false;
                break;
            }
        }
    }

    /**
     * Drops pending run and retry posts so that nothing touches the activity after it is gone.
     */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(MsgEvent info) {
        switch (info.what) {
            case 1008:

                // Asks EventBus to drop the sticky version event so it is not handled again on a
                // later registration.
                EventBus.getDefault().removeStickyEvent(MsgEvent.obtain(1008));

                VersionInfoBean bean = (VersionInfoBean) info.obj;
                // An empty newest version means there is nothing to compare, so neither the dialog
                // nor the stored values are updated.
                if (TextUtils.isEmpty(bean.getNewestVersion())) {
                    return;
                }

                String latest_ver = MMKV.defaultMMKV().decodeString("latest_ver", "");
                Boolean pass = MMKV.defaultMMKV().decodeBool("pass_update", false);
                // The pass_update flag suppresses the dialog even when a newer version exists. The
                // stored version info below is still refreshed.
                if (APPUtils.needUpdate(bean.getNewestVersion()) && !pass) {
                    push(new DialogModel(bean));
                    run();
                }
                // The download address, intro text and the versionDot flag are written only when
                // the stored version differs. Repeated events for the same version therefore leave
                // them untouched.
                if (!TextUtils.equals(bean.getNewestVersion(), latest_ver)) {
                    MMKV.defaultMMKV().encode("latest_ver", bean.getNewestVersion());
                    MMKV.defaultMMKV().encode("apk_url", bean.getDownloadAddr());
                    MMKV.defaultMMKV().encode("alwefjinfo", bean.getVerIntro());
                    //设置显示
                    MMKV.defaultMMKV().encode("versionDot", true);
                }
                break;
        }
    }

    @Override
    public void run() {
        // Any one of the four conditions makes this a no-op. A later runNext, or an explicit run
        // call, is needed to try again.
        if (stopped || busy || dialogQueue.isEmpty() || showUpdate) return;
        DialogModel d = dialogQueue.peek();
        LogUtil.i(String.format("弹窗队列管理： 获取到一条数据显示弹窗,数据%s", d.toString()));
        busy = true;
        // A placeholder blocks the queue in its slot. Nothing behind it is shown until it is
        // filled, released, or times out.
        if (d.isToken) {
            if (d.shouldWait) {
                busy = false;
                // Polls every 300 ms. With WaitTime at 2000, waitTime reaches 2100 on the seventh
                // retry, which exceeds the limit. The following pass, about 300 ms later, then
                // drops the placeholder.
                handler.postDelayed(this, 300);
                d.waitTime += 300;
                if (d.waitTime > DialogModel.WaitTime) {
                    LogUtil.dx(String.format("弹窗队列管理： 等到时长超过%dms，移除数据：%s", DialogModel.WaitTime, d.toString()));
                    d.shouldWait = false;
                }
            } else {
                dialogQueue.poll();
                runNext();
            }
            return;
        }
        DialogModel model = dialogQueue.poll();
        // Update entries are recognised by the type of their payload rather than by winType,
        // because the one-argument DialogModel constructor leaves winType at 0.
        if (model.obj instanceof VersionInfoBean) {
            if (activity == null) {
                return;
            }
            // 有更新弹窗显示的时候不要显示其他弹窗
            showUpdate = true;
            final UpdateDialog updateDialog = UpdateDialog.newInstance((VersionInfoBean) model.obj);
            updateDialog.setOnDismissListening((dialog) -> onUpdateDismissed(dialog)).showAllowingLoss(activity.getSupportFragmentManager(), "update");
        } else {
            ExposedDialogFragment dialog = null;
            // Each case casts obj to the payload type expected for that winType. A push with a
            // mismatched payload fails here with a ClassCastException.
            switch (model.winType) {
                case Charge: {
                    ActInfo actInfo = (ActInfo) model.obj;
                    dialog = BuyPurchaseDialog.newInstance(actInfo);
                    break;
                }
                case XinrenRegisterGift: {
                    RegisterPackage gift = (RegisterPackage) model.obj;
                    // An awardType of 2 together with a non-null purchaseFavor selects the
                    // purchase dialog with mode 0. Any other combination gets the plain gift
                    // dialog.
                    if (gift.awardType == 2 && gift.purchaseFavor != null) {
                        // 直购新人专享弹窗
                        dialog = RegisterPurchaseDialog.newInstance(gift, 0);
                    }else {
                        // 新人礼包弹窗
                        dialog = UserRegisterGiftDialog.newInstance(gift);
                    }
                    break;
                }
                // No dialog is created for this type, so the entry is consumed and runNext moves
                // on.
                case LimitGift:
                    break;
                case Coupon:
                    ExpireCoupon coupon = (ExpireCoupon) model.obj;
                    dialog = CouponDialog.newInstance(coupon);
                    break;
                case Activity:
                    MainActBaseInfo actBaseInfo = (MainActBaseInfo) model.obj;
                    dialog = ActivitiesDialog.newInstance(actBaseInfo.showActivityList);
                    break;
                case Young:
                    dialog = YouthModeDialog.newInstance();
                    break;
                case CouponSend:
                    UserCouponIq obj = (UserCouponIq) model.obj;
                    dialog = UserCouponDialog.newInstance(obj);
                    break;
                case WxWelfare:
                    AdServiceInnerInfo inner = (AdServiceInnerInfo) model.obj;
                    dialog = AddWxWelfareDialog.newInstance(inner);
                    break;
                case GameGuide:
                    GameDebutInfo debut = (GameDebutInfo) model.obj;
                    dialog = GameGuideDialog.newInstance(debut);
                    break;
                case BackGift: {
                    RegisterPackage gift = (RegisterPackage) model.obj;
                    // Same rule as the register gift, except that the purchase dialog gets mode 1.
                    if (gift.awardType == 2 && gift.purchaseFavor != null) {
                        //流失--直购新人专享弹窗
                        dialog = RegisterPurchaseDialog.newInstance(gift, 1);
                    } else {
                        //流失用户的礼包弹窗
                        dialog = BackGiftDialog.newInstance(gift);
                    }
                    break;
                }
                case GameRestore:
                    GameRestoreMode gameRestoreMode = (GameRestoreMode) model.obj;
                    dialog = GameRestoreDialog.newInstance(gameRestoreMode);
                    break;
                case DouyinGift:
                    DyGiftBaseInfo giftBaseInfo = (DyGiftBaseInfo) model.obj;
                    dialog = DouyinGifgDialog.newInstance(giftBaseInfo);
                    break;
                case channelRewards:
                    dialog = AwardInfoDialog.newInstance((AwardInfoEntity) model.obj);
                    break;
            }

            // When no dialog is built (an unknown type, LimitGift) or the activity is finishing,
            // the entry is skipped rather than retried.
            if (dialog != null && !activity.isFinishing()) {
                dialog.setOnDismissListening((dlg) -> onDialogDismissed(dlg));
                // The fragment tag is the decimal winType (for example "5"), except for
                // GameRestore, which uses a fixed name.
                if (GameRestore == model.winType) {
                    dialog.showAllowingLoss(activity.getSupportFragmentManager(), "GameRestore");
                } else {
                    dialog.showAllowingLoss(activity.getSupportFragmentManager(), model.winType + "");
                }
            } else {
                runNext();
            }
        }
    }

    private void onUpdateDismissed(DialogInterface dialog) {
        showUpdate = false;
        runNext();
    }

    /**
     * Clearing busy before posting lets the delayed run proceed. The 200 ms gap separates one
     * dismissal from the next popup.
     */
    public void runNext() {
        busy = false;
        handler.postDelayed(this, 200);
        LogUtil.i(String.format("弹窗队列管理： 弹窗队列数据：%s", dialogQueue.toString()));
    }

    /**
     * Also drops every queued entry. A later setIsStop(false) resumes with an empty queue, and run
     * must be called again.
     */
    public void stop() {
        stopped = true;
        dialogQueue.clear();
        busy = false;
    }

    private void onDialogDismissed(DialogInterface dialog) {
        runNext();
    }

    private void dismissDialog(int winType) {
        // Finds the dialog by the winType tag that run used when showing it.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(winType + "");
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShowUpdate() {
        return showUpdate;
    }

    /**
     * Only enqueues the entry. Nothing appears until run is called.
     */
    public void push(DialogModel dialogModel) {
        dialogQueue.add(dialogModel);
    }

    /**
     * 限时礼包
     */
    public static final int LimitGift = 3;

    /**
     * 充值弹窗
     */
    public static final int Charge = 4;

    /**
     * 活动弹窗
     */
    public static final int Activity = 5;

    /**
     * 用户优惠券礼包弹窗
     */
    public static final int CouponSend = 6;

    /**
     * 优惠券弹窗
     */
    public static final int Coupon = 7;

    /**
     * 游戏引导弹窗
     */
    public static final int GameGuide = 9;

    /**
     * 渠道奖励弹窗
     */
    public static final int channelRewards = 13;

    /**
     * 弹窗队列中的一条数据
     */
    public static class DialogModel {
        /**
         * For a placeholder, this holds an object of the expected class. fillToken swaps it for
         * the real data.
         */
        public Object obj;
        /**
         * Read only while isToken is true. It keeps a placeholder blocking until cleared or until
         * waitTime passes WaitTime.
         */
        public boolean shouldWait;
        public boolean isToken;
        public int winType;
        /**
         * Milliseconds spent waiting at the head of the queue, increased by 300 on each retry in
         * run.
         */
        public int waitTime = 0;
        public static final int WaitTime = 2 * 1000;

        public DialogModel(Object obj) {
            this(obj, false, false, 0);
        }

        public DialogModel(Object obj, int type) {
            this(obj, false, false, type);
        }

        public DialogModel(Object obj, boolean shouldWait, boolean isToken, int winType) {
            this.obj = obj;
            this.shouldWait = shouldWait;
            this.isToken = isToken;
            this.winType = winType;
        }

        @Override
        public String toString() {
            return "DialogModel{" +
                    "obj=" + obj +
                    ", shouldWait=" + shouldWait +
                    ", isToken=" + isToken +
                    ", winType=" + winType +
                    '}';
        }
    }

    public void setIsStop(boolean isStop) {
        this.stopped = isStop;
    }
}
