/*
 * Sends the popup number in the position extra to one of BaseActivity's show methods, casting data
 * to that popup's type or passing content. The activity finishes here only in these cases: case 1
 * when the change dialog is dismissed or no next-doll dialog came up, case 13, an unknown
 * position, and case 12 once destroyAliHF runs. The other cases leave it open after the show call.
 */
package com.talrera.module.base;

import com.jialeduo.rfkj.R;
import com.talrera.bean.im.NextDollChangeIq;
import com.talrera.bean.live.GameResultIq;
import com.talrera.bean.live.LiveNoticeIq;
import com.talrera.bean.other.ChargeAwardPopInfo;
import com.talrera.compose.bean.PayReqV2;
import com.talrera.util.WebShareParam;

import java.io.Serializable;

/**
 * Opened by BaseActivity while the mini program runs, so that a popup shows above it. The
 * "position" extra picks the popup ("data" or "content" carries its input); the activity finishes
 * when the popup closes.
 */
public class MiniDialogActivity extends BaseActivity {
    private int position;

    @Override
    protected int getContentView() {
        return R.layout.activity_mini_dialog;
    }

    @Override
    protected void initData() {
        // The default is -1 when the extra is missing, which falls to the default case and
        // finishes at once.
        position = getIntent().getIntExtra("position", -1);
        Serializable data = getIntent().getSerializableExtra("data");
        String content = getIntent().getStringExtra("content");
        switch (position) {
            case 0:
                showResultDialog((GameResultIq) data, true);
                break;
            case 1:
                NextDollChangeIq iq = (NextDollChangeIq) data;
                // req 0 or 1 waits for the change dialog's dismissal. Any other req uses
                // showNextDollChange, and if that leaves nextDollChangeDialog null there is
                // nothing to wait for.
                if (iq.query.req == 0 || iq.query.req == 1) {
                    showNextChangeDialog(iq).setOnDismissListening(dialog -> finish());
                } else {
                    showNextDollChange(iq, true);
                    if (nextDollChangeDialog == null) finish();
                }
                break;
            case 2:
                showShareDialog((WebShareParam) data, true);
                break;
            case 3:
                showLiveNoticeDialog((LiveNoticeIq) data, true);
                break;
            case 4:
                showBuyPurchaseDialog();
                break;
            case 7:
                showChargePopDialog((ChargeAwardPopInfo) data, this, true);
                break;
            case 8:
                showShareTipsDialog();
                break;
            case 10:
                showFanShangDialog(content);
                break;
            case 11:
                showChipComposeDialog(content);
                break;
            case 12:
                pay((PayReqV2) data);
                break;
            case 13:
                showEnterThirdDialog(content);
                // Finishes right after the show call, without waiting for a dialog.
                finish();
                break;
            default:
                finish();
        }
    }

    /** The pay popup ends with the payment, successful or not. */
    @Override
    public void destroyAliHF() {
        super.destroyAliHF();
        // Only the pay popup ends here; other positions stay open through this callback.
        if (position == 12) finish();
    }
}
