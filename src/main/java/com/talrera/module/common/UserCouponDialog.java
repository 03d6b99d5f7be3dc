/*
 * Shows one coupon's name, bonus coin amount, top-up rule and expiry time, and its button opens
 * the coupon page in the mini-program, then closes. The coupon is handed over directly in
 * newInstance and read in onViewCreated. The style is set in onCreate, before the dialog is built.
 */
package com.talrera.module.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jialeduo.rfkj.R;
import com.talrera.bean.UserCouponIq;
import com.talrera.module.base.CompatDialog;
import com.talrera.util.APPUtils;
import com.shenzhen.minisdk.MiniManager;

import java.text.SimpleDateFormat;
import java.util.Date;

public class UserCouponDialog extends CompatDialog {


    @BindView(R.id.ags)
    TextView tvTitle;
    @BindView(R.id.ag3)
    TextView tvSpContent;
    @BindView(R.id.aar)
    TextView tvCoin;
    @BindView(R.id.ab7)
    TextView tvCouponRule;
    @BindView(R.id.abf)
    TextView tvDeadTime;

    private UserCouponIq coupon;

    public static UserCouponDialog newInstance(UserCouponIq coupon) {

        Bundle args = new Bundle();
        UserCouponDialog fragment = new UserCouponDialog();
        fragment.setArguments(args);
        // The coupon lives only in this field, not in the arguments bundle, which stays empty.
        fragment.coupon = coupon;
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.gf;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.hd);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An empty coupon name keeps the text from the layout.
        if (!TextUtils.isEmpty(coupon.coupon_name)) {
            tvSpContent.setText(coupon.coupon_name);
        }
        tvCoin.setText(coupon.coupon_extra);
        // coupon_condition is divided by 100 as a float; 5000 gives "50.0", which goes through
        // subZeroAndDot before being put into the rule text.
        tvCouponRule.setText(String.format("单次充值满%s元送%s金币", APPUtils.subZeroAndDot("" + coupon.coupon_condition / 100f), coupon.coupon_extra));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // coupon_end is in seconds; multiplying by 1000L makes the product a long, so large
        // timestamps don't overflow int. The date is formatted in the device's default time zone.
        String time = format.format(new Date(coupon.coupon_end * 1000L));
        tvDeadTime.setText(time + "前有效");
    }

    @OnClick(R.id.adc)
    public void onViewClicked() {
        MiniManager.getInstance().openUniToPath("pages/loading/index?path=coupon");
        dismissAllowingStateLoss();
    }
}
