package com.talrera.module.wwj;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.jialeduo.rfkj.R;
import com.talrera.bean.other.EnterRoomInfo;
import com.talrera.bean.other.WaWaListInfo;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.voicebroadcast.databinding.AcWawaRoomBinding;

import java.util.ArrayList;

/**
 * The claw room of a machine without an anchor: hosts WaWaFragment, the game screen, in ll_video
 * and shows the loading picture until the fragment has entered the room. Opened with the room to
 * enter (WaWaListInfo, "wawa") or, from the anchor room, with the room already entered
 * (EnterRoomInfo, "info"). Only one claw room is open at a time.
 */
public class WaWaLiveRoomActivity extends BaseActivity {
    private AcWawaRoomBinding binding;
    private WaWaFragment fragment;

    public static void start(Context context, WaWaListInfo info) {
        Intent intent = new Intent(context, WaWaLiveRoomActivity.class);
        intent.putExtra("wawa", info);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public AcWawaRoomBinding getViewBing() {
        if (binding == null) binding = AcWawaRoomBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected int getContentView() {
        return R.layout.ac_wawa_room;
    }

    @Override
    protected void initData() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        App.cleanWaWaRoom(GameState.RoomType.WAWA);
        for (Activity activity : new ArrayList<>(App.myActivities)) {
            if (activity instanceof WaWaLiveRoomActivity && activity != this) activity.finish();
        }
        Fragment old = getSupportFragmentManager().findFragmentById(R.id.ll_video);
        if (old instanceof WaWaFragment) {
            fragment = (WaWaFragment) old;
        } else {
            fragment = WaWaFragment.newInstance((WaWaListInfo) getIntent().getSerializableExtra("wawa"),
                    (EnterRoomInfo) getIntent().getSerializableExtra("info"));
            getSupportFragmentManager().beginTransaction().replace(R.id.ll_video, fragment).commitAllowingStateLoss();
        }
    }

    /** The fragment has the room: the loading picture goes. */
    public void onRoomEntered() {
        hideView(binding.ivLoadingGame, binding.tvLoadingGame);
    }

    @Override
    public void onBackPressed() {
        if (fragment != null && fragment.isAdded()) {
            fragment.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroy();
    }
}
