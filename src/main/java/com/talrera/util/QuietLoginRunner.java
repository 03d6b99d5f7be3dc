package com.talrera.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.talrera.bean.other.LoginBean;
import com.talrera.compose.im.IMClient;
import com.talrera.compose.main.ComposeManager;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.main.LoginModel;
import com.tencent.mmkv.MMKV;

/**
 * Renews the session in the background (IMSignalInfo code 1): signs in again with the stored
 * token, keeps the new account and reconnects the IM. Runs on a worker thread.
 */
public class QuietLoginRunner implements Runnable {
    /** Held while the sign-in runs; the IM restarts only after it. */
    public static final Object lock = new Object();
    private final String sid;

    /** sid: the session being renewed; a sign-in that ends after it changed is dropped. */
    public QuietLoginRunner(String sid) {
        this.sid = sid;
    }

    @Override
    public void run() {
        Account account = null;
        synchronized (lock) {
            try {
                account = App.retrofit.create(LoginModel.class).login(new LoginBean().toMap()).execute().body();
            } catch (Exception e) {
                LogUtil.e("QuietLoginRunner: " + e);
            }
        }
        if (account == null || account.code != 200 || account.data == null || !TextUtils.equals(sid, Account.curSid())) {
            return;
        }
        account.data.switchData = App.myAccount.data.switchData;
        App.myAccount = account;
        MMKV.defaultMMKV().encode("save_my_account_data", JSON.toJSONString(account));
        IMClient.getIns().setUser(Account.curUid(), Account.curSid());
        ComposeManager.restartIM(lock);
    }
}
