/*
 * Shows a win notice in a bar across the top of an activity's content. showView looks the bar up
 * by TAG. The first call adds it, and its info shows once onViewCreated runs. Later calls swap the
 * info and show it at once. Each show restarts the SHOW_MS timer, so a new notice gets its full
 * time.
 */
package com.talrera.module.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.talrera.bean.GlobalNoticeData;

/**
 * The catch notice over the top of a screen. showView adds the bar to the activity once; each
 * notice given to it shows for SHOW_MS, then the bar hides again.
 */
public class GlobalNoticeFragment extends Fragment {
    private static final String TAG = "GlobalNotice";
    private static final long SHOW_MS = 3000;

    private GlobalNoticeData.GloBalInfo info;
    private TextView tvNotice;
    /**
     * One shared instance, so removeCallbacks can cancel the pending hide.
     */
    private final Runnable hide = () -> tvNotice.setVisibility(View.GONE);

    public static void showView(FragmentActivity activity) {
        showView(activity, null);
    }

    public static void showView(FragmentActivity activity, GlobalNoticeData.GloBalInfo info) {
        FragmentManager fm = activity.getSupportFragmentManager();
        GlobalNoticeFragment fragment = (GlobalNoticeFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new GlobalNoticeFragment();
            fragment.info = info;
            fm.beginTransaction().add(android.R.id.content, fragment, TAG).commitAllowingStateLoss();
        } else {
            fragment.info = info;
            fragment.showNotice();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        tvNotice = new TextView(inflater.getContext());
        tvNotice.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        tvNotice.setPadding(32, 96, 32, 24);
        // ARGB black at alpha 0xCC, so the screen shows faintly through the bar.
        tvNotice.setBackgroundColor(0xCC000000);
        tvNotice.setTextColor(Color.WHITE);
        tvNotice.setVisibility(View.GONE);
        return tvNotice;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showNotice();
    }

    @Override
    public void onDestroyView() {
        // Drops a pending hide so it does not touch a view that is gone.
        tvNotice.removeCallbacks(hide);
        super.onDestroyView();
    }

    private void showNotice() {
        // Before onCreateView, tvNotice is null, and showView(activity) passes a null info; both
        // return here, and the bar stays hidden.
        if (tvNotice == null || info == null) return;
        // The user's nick and then the doll name go into the message.
        tvNotice.setText(String.format("恭喜%s抓中了%s", info.nick, info.dollName));
        tvNotice.setVisibility(View.VISIBLE);
        // Removing first restarts the timer: a notice that comes 2 s into another stays until 5 s,
        // not 3 s.
        tvNotice.removeCallbacks(hide);
        tvNotice.postDelayed(hide, SHOW_MS);
    }
}
