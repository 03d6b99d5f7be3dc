/*
 * Shows the dolls of one mixed prize as a list and lets the user pick one of them as the prize.
 * newInstance stores the mix id, whether a choice was already made, the user id and a subtitle in
 * fields. onViewCreated fetches the mix details, posts the data on EventBus and fills the list.
 * Each row opens a detail dialog when tapped and, while no choice exists and the doll is in stock,
 * offers a choose button that asks for confirmation and then sends the choice to the server. A
 * successful choice posts an event and dismisses the dialog.
 */
package com.talrera.module.wwj;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jialeduo.rfkj.R;
import org.json.JSONObject;
import com.talrera.bean.other.MixDollDetail;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.compose.util.ToastUtil;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.CompatDialog;
import com.talrera.module.common.MessageDialog;
import com.talrera.net.DollService;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.ComposeTextView;

import de.greenrobot.event.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GiftListDialog extends CompatDialog {

    private String     mixId;
    private String     subtitle;
    /**
     * When true, no row shows its choose button and the close button dismisses directly.
     */
    private boolean    hasChosen;
    private String     userId;
    @BindView(R.id.zw)
    RecyclerView       recylerview;
    @BindView(R.id.zx)
    TextView           redeemableforpoints;
    @BindView(R.id.e8)
    TextView           catchdoll;
    @BindView(R.id.ph)
    ImageView          ivClose;

    /**
     * Click handler for the reminder dialog's button; dismisses this dialog, not the reminder.
     */
    private void dismissSelf(View v) {
        dismissAllowingStateLoss();
    }

    /**
     * The Bundle stays empty; all four values are set as fields on the new instance.
     */
    public static GiftListDialog newInstance(String mixId, boolean hasChosen, String userId, String subtitle) {

        Bundle args = new Bundle();
        GiftListDialog fragment = new GiftListDialog();
        fragment.setArguments(args);
        fragment.mixId = mixId;
        fragment.hasChosen = hasChosen;
        fragment.userId = userId;
        fragment.subtitle = subtitle;
        return fragment;
    }

    /**
     * Close button: dismisses directly once a choice exists, otherwise shows a one-button reminder
     * that a style can still be picked from the user's doll list before expiry, whose button then
     * dismisses this dialog. The host context must be a BaseActivity for the cast.
     */
    @OnClick(2131296850)
    public void onClick() {
        if (hasChosen) {
            dismissAllowingStateLoss();
        } else {
            MessageDialog.newCleanIns()
                    .setTitle("还没选好，在过期时间内可以在我的娃娃去继续选款")
                    .singleButton()
                    .setButton("", "我知道了")
                    .setOnClickListener(this::dismissSelf)
                    .showAllowingLoss(((BaseActivity) getContext()).getSupportFragmentManager(), null);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar, with the dialog style from resources.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.iq);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Retrofit on Android delivers these callbacks on the main thread after this method
        // returns, so the layout manager set below is in place before the adapter arrives.
        App.retrofit.create(DollService.class).getMixDollDetails(mixId).enqueue(new Callback<BaseEntity<MixDollDetail.Data>>() {
            @Override
            public void onResponse(Call<BaseEntity<MixDollDetail.Data>> call, Response<BaseEntity<MixDollDetail.Data>> response) {
                // The data reaches EventBus subscribers before the checks below; any exception
                // from reading or posting, such as a null body, is printed and ignored so the null
                // check still runs.
                try {
                    EventBus.getDefault().post(response.body().data);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (response.body() == null) {
                    ToastUtil.show("加载失败，请稍后重试");
                    return;
                }
                // A new adapter is built from the response's list each time the details load.
                recylerview.setAdapter(new BaseQuickAdapter<MixDollDetail.Data.Dolls, BaseViewHolder>(R.layout.ga, response.body().data.list) {

                    private void showDollDetail(MixDollDetail.Data.Dolls data, View view1) {
                        GiftDetailDialog.Companion.newInstance(data).showAllowingLoss(getChildFragmentManager(), null);
                    }

                    // Asks whether to pick this doll as the prize; chooseDoll runs from the
                    // dialog's click listener.
                    private void confirmChoose(MixDollDetail.Data.Dolls data, View view) {
                        MessageDialog.newCleanIns()
                                .setTitle("是否确定选择" + data.name + "为奖品？")
                                .setButton("取消", "确定")
                                .setOnClickListener(view1 ->
                                        chooseDoll(data, view1))
                                .showAllowingLoss(getActivity().getSupportFragmentManager(), null);
                    }

                    private void chooseDoll(MixDollDetail.Data.Dolls data, View v) {
                        // The doll id is turned into a string by concatenation.
                        App.retrofit.create(DollService.class).getUserChooseMixDoll(userId, data.dollId + "")
                                .enqueue(new Callback<BaseEntity<JSONObject>>() {
                                    @Override
                                    public void onResponse(Call<BaseEntity<JSONObject>> call, Response<BaseEntity<JSONObject>> response) {
                                        if (response.body() == null) {
                                            ToastUtil.show("选款失败，请稍后重试");
                                            return;
                                        }
                                        // Only code 200 counts as success: event 2044 is posted,
                                        // the user is told to check the doll list, and the dialog
                                        // closes; any other code shows the server's message.
                                        if (response.body().code == 200) {
                                            EventBus.getDefault().post(MsgEvent.obtain(2044));
                                            ToastUtil.show("选款成功，可前往我的娃娃列表查看");
                                            dismissAllowingStateLoss();
                                        } else {
                                            ToastUtil.show(response.body().msg);
                                        }
                                    }

                                    // Network failures show a short message to the user.
                                    @Override
                                    public void onFailure(Call<BaseEntity<JSONObject>> call, Throwable t) {
                                        ToastUtil.show("选款失败，请稍后重试");
                                    }
                                });
                    }

                    @Override
                    protected void convert(BaseViewHolder helper, MixDollDetail.Data.Dolls data) {
                        ImageUtil.loadImg((ImageView) helper.getView(R.id.cb), data.icon);
                        helper.setText(R.id.name, data.name);
                        // The sold-out marker shows when stock is zero or negative.
                        helper.setVisible(R.id.qk, data.stock <= 0);
                        ((ComposeTextView) helper.getView(R.id.yv)).setLeftText(data.price);
                        helper.itemView.setOnClickListener((View view)
                                -> showDollDetail(data, view));
                        // The choose button shows only when nothing is chosen yet and stock is
                        // positive: stock 3 with hasChosen false shows it, stock 0 hides it
                        // whatever hasChosen is.
                        if (!hasChosen && data.stock > 0) {
                            helper.setVisible(R.id.ahk, true);
                        } else {
                            helper.setVisible(R.id.ahk, false);
                        }
                        // The listener is attached whether or not the button is visible.
                        helper.setOnClickListener(R.id.ahk, (View view) -> confirmChoose(data, view));
                    }
                });
            }

            @Override
            public void onFailure(Call<BaseEntity<MixDollDetail.Data>> call, Throwable t) {
                // A network failure leaves the list empty and shows the load-failure message.
                ToastUtil.show("加载失败，请稍后重试");
            }
        });
        recylerview.setLayoutManager(new LinearLayoutManager(getContext()));


    }

    @Override
    protected int getLayoutResource() {
        return R.layout.g_;
    }
}
