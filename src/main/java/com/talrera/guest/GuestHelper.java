package com.talrera.guest;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.talrera.module.account.Account;
import com.talrera.module.main.LoginActivity;

/**
 * Guest mode: a guest may browse, and an action that needs an account opens the login screen.
 */
public class GuestHelper {

    /** True (and the login screen opens) when the user is a guest; the click then stops. */
    public static boolean interceptClick(Context context) {
        if (!Account.isSidInvalid()) return false;
        Intent intent = new Intent(context, LoginActivity.class);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }
}
