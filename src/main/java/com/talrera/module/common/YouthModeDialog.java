/*
 * Lets the user switch youth mode through the mini-program. The mode label's text depends on
 * whether youth mode is open. Tapping the label shows a loader, checks that the mini-program
 * loads, then opens its teen-mode page or shows an error toast. The close button only dismisses.
 */
package com.talrera.module.common;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jialeduo.rfkj.R;
import com.talrera.compose.util.ToastUtil;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.base.CompatDialog;
import com.shenzhen.minisdk.MiniManager;
import com.shenzhen.minisdk.MiniUtils;

public class YouthModeDialog extends CompatDialog {


    @BindView(R.id.adk)
    TextView tvMode;

    public static YouthModeDialog newInstance() {

        Bundle args = new Bundle();
        YouthModeDialog fragment = new YouthModeDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fg;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the framework builds the dialog.
        setStyle(STYLE_NO_TITLE, R.style.gu);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (Account.isYouthOpen()) {
            // When youth mode is already on, the label is rebuilt from string resource vm with one
            // format argument, "关闭"; otherwise the layout's text stays.
            tvMode.setText(App.mContext.getString(R.string.vm, "关闭"));
        }
    }

    @OnClick({R.id.adk, R.id.agc})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.adk:
                // The loader stays up until the load check reports back; the callback removes it,
                // and then closes the dialog in both outcomes.
                showLoadingProgress();
                MiniUtils.checkMiniLoad(new MiniUtils.OnMiniLoadListener() {
                    @Override
                    public void onLoadStatus(boolean isSuccess) {
                        dismissLoadingProgress();
                        if (isSuccess) {
                            MiniManager.getInstance().openUniToPath("pages/loading/index?path=teenMode");
                        } else {
                            // getString needs the fragment to still be attached when the callback
                            // arrives.
                            ToastUtil.show(getString(R.string.pl));
                        }
                        dismissAllowingStateLoss();
                    }
                });
                break;
            case R.id.agc:
                dismissAllowingStateLoss();

        }
    }
}
