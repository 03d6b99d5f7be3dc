package com.talrera.module.agora;

import com.jialeduo.rfkj.R;
import com.talrera.module.common.MessageDialog;

/**
 * The lucky bag the user joined paid out amount coins.
 */
public class LuckyBagWinDialog extends MessageDialog {

    public static LuckyBagWinDialog newInstance(int amount) {
        LuckyBagWinDialog dialog = new LuckyBagWinDialog();
        dialog.setLayoutRes(R.layout.dialog_agora_tip)
                .setTitle("恭喜中奖")
                .setMsg(String.format("恭喜您获得福袋奖励%d币，已放入您的账户", amount))
                .singleButton().setButton("", "开心收下");
        return dialog;
    }
}
