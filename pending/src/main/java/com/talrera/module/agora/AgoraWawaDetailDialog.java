package com.talrera.module.agora;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jialeduo.rfkj.R;
import com.talrera.bean.other.DollsDetailsEntity;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.module.app.App;
import com.talrera.module.base.CompatDialog;
import com.talrera.net.DollService;
import com.talrera.util.image.ImageUtil;

/**
 * The live room's doll: its detail pictures from the server and, when detailType (the room's
 * postage count) is above 0, how many dolls ship free together.
 */
public class AgoraWawaDetailDialog extends CompatDialog {

    public static AgoraWawaDetailDialog newInstance(String dollId, int detailType) {
        Bundle args = new Bundle();
        args.putString("dollId", dollId);
        args.putInt("detailType", detailType);
        AgoraWawaDetailDialog fragment = new AgoraWawaDetailDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_agora_wawa_detail;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.hd);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int detailType = getArguments().getInt("detailType");
        TextView tvPostage = view.findViewById(R.id.tv_detail_postage);
        if (detailType > 0) {
            tvPostage.setText(String.format("%d件包邮", detailType));
        } else {
            hideView(tvPostage);
        }
        TextView tvEmpty = view.findViewById(R.id.tv_detail_empty);
        LinearLayout llImages = view.findViewById(R.id.ll_detail_images);
        view.findViewById(R.id.iv_detail_close).setOnClickListener(v -> dismissAllowingStateLoss());
        App.retrofit.create(DollService.class).requestDollsDetails(getArguments().getString("dollId")).enqueue(new Tcallback<BaseEntity<DollsDetailsEntity>>(this) {
            @Override
            public void onCallback(BaseEntity<DollsDetailsEntity> result, int code) {
                // image2 is a comma-separated list: one picture per entry, the empty text otherwise.
                if (code <= 0 || result.data == null || TextUtils.isEmpty(result.data.image2)) return;
                hideView(tvEmpty);
                for (String url : result.data.image2.split(",")) {
                    ImageView image = new ImageView(getContext());
                    image.setAdjustViewBounds(true);
                    llImages.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    ImageUtil.loadInto(getContext(), url, image);
                }
            }
        }.acceptNullData(true));
    }
}
