package com.talrera.module.agora;

import com.jialeduo.rfkj.R;
import com.talrera.module.common.MessageDialog;

/**
 * Tells once why the live room asks for the microphone: to talk with the anchor during a game.
 */
public class AgoraPermissionDialog extends MessageDialog {

    public static AgoraPermissionDialog newInstance() {
        AgoraPermissionDialog dialog = new AgoraPermissionDialog();
        dialog.setLayoutRes(R.layout.dialog_agora_tip)
                .setTitle("麦克风权限说明")
                .setMsg("游戏中可以和主播连麦聊天，需要使用麦克风权限；拒绝后仍可观看直播和游戏，可随时在应用设置中开启。")
                .singleButton().setButton("", "我知道了");
        return dialog;
    }
}
