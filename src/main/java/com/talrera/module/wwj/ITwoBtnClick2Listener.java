package com.talrera.module.wwj;

import androidx.fragment.app.DialogFragment;

/**
 * The two buttons of a room dialog (result, baji, free purchase), reported with the dialog's type
 * and the dialog itself; left is leave / give up, right is go on.
 */
public interface ITwoBtnClick2Listener {
    void onClickLeftBtn(int type, DialogFragment dialog);

    void onClickRightBtn(int type, DialogFragment dialog);
}
