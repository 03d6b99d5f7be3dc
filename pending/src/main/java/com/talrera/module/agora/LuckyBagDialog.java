package com.talrera.module.agora;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jialeduo.rfkj.R;
import com.talrera.bean.other.LuckyBagInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.compose.net.Tcallback;
import com.talrera.module.app.App;
import com.talrera.module.base.CompatDialog;
import com.talrera.net.DollService;

import org.json.JSONObject;

import de.greenrobot.event.EventBus;

/**
 * The room's lucky bag: counts down to the draw with the room's timer (event 1010 carries the
 * time left, "-1" at the draw) and lets the user join it once.
 */
public class LuckyBagDialog extends CompatDialog {
    private LuckyBagInfo info;
    private TextView tvTime;
    private TextView tvJoin;

    public static LuckyBagDialog newInstance(LuckyBagInfo info) {
        Bundle args = new Bundle();
        args.putSerializable("info", info);
        LuckyBagDialog fragment = new LuckyBagDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_lucky_bag;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.hd);
        info = (LuckyBagInfo) getArguments().getSerializable("info");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvTime = view.findViewById(R.id.tv_lucky_bag_time);
        tvJoin = view.findViewById(R.id.tv_lucky_bag_join);
        tvJoin.setOnClickListener(v -> join());
        view.findViewById(R.id.iv_lucky_bag_close).setOnClickListener(v -> dismissAllowingStateLoss());
        updateJoin();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    public void onEventMainThread(MsgEvent event) {
        if (event.what != 1010) return;
        if ("-1".equals(event.obj)) {
            tvTime.setText("开奖中…");
            tvJoin.setEnabled(false);
        } else {
            tvTime.setText(String.format("%s后开奖", event.obj));
        }
    }

    private void updateJoin() {
        boolean joined = info.join == 1;
        tvJoin.setText(joined ? "已参与，等待开奖" : "参与福袋");
        tvJoin.setEnabled(!joined);
    }

    private void join() {
        tvJoin.setEnabled(false);
        App.retrofit.create(DollService.class).joinLuckyBag(info.bagId).enqueue(new Tcallback<BaseEntity<JSONObject>>() {
            @Override
            public void onCallback(BaseEntity<JSONObject> result, int code) {
                if (code > 0) {
                    info.join = 1;
                    if (getActivity() instanceof WawaLiveAgoraActivity) {
                        ((WawaLiveAgoraActivity) getActivity()).setLuckyBagHasJoin();
                    }
                    // Joining spends coins: 2049 makes the room reload the balance.
                    EventBus.getDefault().post(MsgEvent.obtain(2049));
                }
                updateJoin();
            }
        }.acceptNullData(true));
    }
}
