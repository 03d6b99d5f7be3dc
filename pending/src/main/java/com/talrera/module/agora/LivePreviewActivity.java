package com.talrera.module.agora;

import android.view.View;

import com.jialeduo.rfkj.R;
import com.talrera.bean.other.EnterRoomInfo;
import com.talrera.module.base.BaseActivity;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.impl.V2TXLivePlayerImpl;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Preview of an anchor's live room (extra "info", as for WawaLiveAgoraActivity): plays the room's
 * stream; enter opens the room itself. BaseActivity closes it before entering a room from a live
 * notice.
 */
public class LivePreviewActivity extends BaseActivity {
    private V2TXLivePlayer livePlayer;
    private TXCloudVideoView txVideoView;

    @Override
    protected int getContentView() {
        return R.layout.activity_live_preview;
    }

    @Override
    protected void initData() {
        EnterRoomInfo infos = (EnterRoomInfo) getIntent().getSerializableExtra("info");
        if (infos == null) {
            finish();
            return;
        }
        txVideoView = findViewById(R.id.tx_preview_video);
        livePlayer = new V2TXLivePlayerImpl(this);
        livePlayer.setRenderView(txVideoView);
        livePlayer.startLivePlay(infos.roomInfo.sid1);
        findViewById(R.id.tv_preview_enter).setOnClickListener((View v) -> {
            WawaLiveAgoraActivity.start(this, infos);
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        if (livePlayer != null) livePlayer.stopPlay();
        if (txVideoView != null) txVideoView.onDestroy();
        super.onDestroy();
    }
}
