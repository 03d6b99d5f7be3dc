package com.talrera.module.base;

import android.app.Activity;

import com.talrera.module.wwj.GameState;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * State shared by all screens: the game in progress, the baji record of the current game, and
 * the activity that was resumed last.
 */
public class MyContext {
    public static GameState gameState = new GameState();
    public static List<Integer> bajiRecord = new ArrayList<>();
    public static boolean needUpdateCredit;
    public static boolean isBjRestoreTimeOut;
    private static WeakReference<Activity> currentAct;

    public static void onResume(Activity activity) {
        currentAct = new WeakReference<>(activity);
    }

    public static boolean isCurrentAct(Activity activity) {
        return currentAct != null && currentAct.get() == activity;
    }
}
