package com.talrera.module.agora;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jialeduo.rfkj.R;
import com.talrera.bean.other.LiveGiftInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.compose.net.Tcallback;
import com.talrera.module.app.App;
import com.talrera.module.base.CompatDialog;
import com.talrera.net.DollService;
import com.talrera.util.image.ImageUtil;

import org.json.JSONObject;

import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * Gifts for the room's anchor: the server lists them; the chosen one is sent for its price in
 * coins, then announced in the room's chat with the gift animation.
 */
public class SendGiftDialog extends CompatDialog {
    private LinearLayout llGifts;
    private TextView tvSend;
    private LiveGiftInfo.Gift selected;

    public static SendGiftDialog newInstance(String anchorId, String roomId) {
        Bundle args = new Bundle();
        args.putString("anchorId", anchorId);
        args.putString("roomId", roomId);
        SendGiftDialog fragment = new SendGiftDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_send_gift;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.hd);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        llGifts = view.findViewById(R.id.ll_gifts);
        tvSend = view.findViewById(R.id.tv_send_gift);
        tvSend.setOnClickListener(v -> send());
        App.retrofit.create(DollService.class).reqLiveGift().enqueue(new Tcallback<BaseEntity<LiveGiftInfo>>(this) {
            @Override
            public void onCallback(BaseEntity<LiveGiftInfo> result, int code) {
                if (code > 0 && result.data != null && result.data.gifts != null) showGifts(result.data.gifts);
            }
        });
    }

    private void showGifts(List<LiveGiftInfo.Gift> gifts) {
        llGifts.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (LiveGiftInfo.Gift gift : gifts) {
            View item = inflater.inflate(R.layout.item_send_gift, llGifts, false);
            ImageUtil.loadInto(getContext(), gift.icon, item.findViewById(R.id.iv_gift_icon));
            ((TextView) item.findViewById(R.id.tv_gift_name)).setText(gift.name);
            ((TextView) item.findViewById(R.id.tv_gift_price)).setText(gift.price + "币");
            item.setOnClickListener(v -> {
                selected = gift;
                for (int i = 0; i < llGifts.getChildCount(); i++) {
                    View child = llGifts.getChildAt(i);
                    child.setBackgroundColor(child == v ? 0xFFFFE0E6 : 0);
                }
                tvSend.setEnabled(true);
            });
            llGifts.addView(item);
        }
    }

    private void send() {
        LiveGiftInfo.Gift gift = selected;
        tvSend.setEnabled(false);
        Bundle args = getArguments();
        App.retrofit.create(DollService.class).sendGift(args.getString("anchorId"), args.getString("roomId"), gift.giftId)
                .enqueue(new Tcallback<BaseEntity<JSONObject>>() {
                    @Override
                    public void onCallback(BaseEntity<JSONObject> result, int code) {
                        tvSend.setEnabled(true);
                        if (code <= 0) return;
                        // The gift costs coins: 2049 makes the room reload the balance.
                        EventBus.getDefault().post(MsgEvent.obtain(2049));
                        if (getActivity() instanceof WawaLiveAgoraActivity) {
                            WawaLiveAgoraActivity activity = (WawaLiveAgoraActivity) getActivity();
                            activity.sendMessage("gift", gift.name, true);
                            activity.handleSendGiftAnimation();
                        }
                        dismissAllowingStateLoss();
                    }
                }.acceptNullData(true));
    }
}
