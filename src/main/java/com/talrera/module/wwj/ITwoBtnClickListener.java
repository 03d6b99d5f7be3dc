package com.talrera.module.wwj;

import android.app.Dialog;

/**
 * The two buttons of a result dialog, reported with the dialog's type and its Dialog.
 */
public interface ITwoBtnClickListener {
    void onClickLeftBtn(int type, Dialog dialog);

    void onCLickRightBtn(int type, Dialog dialog);
}
