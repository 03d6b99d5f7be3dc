package com.talrera.module.agora;

import com.jialeduo.rfkj.R;
import com.talrera.module.common.MessageDialog;

/**
 * The lucky bag the user joined was drawn without them.
 */
public class LuckyBagFailDialog extends MessageDialog {

    public static LuckyBagFailDialog newInstance() {
        LuckyBagFailDialog dialog = new LuckyBagFailDialog();
        dialog.setLayoutRes(R.layout.dialog_agora_tip)
                .setTitle("很遗憾")
                .setMsg("本次福袋未中奖，下次再来试试手气吧")
                .singleButton().setButton("", "我知道了");
        return dialog;
    }
}
