package com.talrera.module.wawaList;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jialeduo.rfkj.R;
import com.talrera.bean.MainDolls;
import com.talrera.bean.ThematicDollList;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseKotlinActivity;
import com.talrera.net.DollService;
import com.talrera.util.APPUtils;
import com.talrera.util.image.ImageUtil;
import com.talrera.voicebroadcast.databinding.ActivitySpecialTopicBinding;

/**
 * One topic (专题): its banner and its dolls, each opening the doll's rooms. layoutType 2 (上下型)
 * shows two columns with the picture above the text; any other type one row per doll, picture at
 * the left.
 */
public class SpecialTopicActivity extends BaseKotlinActivity<ActivitySpecialTopicBinding> {

    public static void start(Context context, String thematicId, int layoutType) {
        context.startActivity(new Intent(context, SpecialTopicActivity.class)
                .putExtra("thematicId", thematicId).putExtra("layoutType", layoutType));
    }

    @Override
    protected void initData() {
        ActivitySpecialTopicBinding vb = getViewBinding();
        boolean grid = getIntent().getIntExtra("layoutType", 0) == 2;
        BaseQuickAdapter<MainDolls, BaseViewHolder> adapter = new BaseQuickAdapter<MainDolls, BaseViewHolder>(R.layout.item_special_topic, null) {
            @Override
            protected void convert(BaseViewHolder helper, MainDolls item) {
                ((LinearLayout) helper.itemView).setOrientation(grid ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
                ImageUtil.loadInto(mContext, item.getIcon(), helper.getView(R.id.iv_icon));
                helper.setText(R.id.tv_name, item.getDollName());
                helper.setText(R.id.tv_price, item.getPrice() + "币/次");
                helper.setText(R.id.tv_amount, TextUtils.isEmpty(item.getAmount()) ? "" : item.getAmount() + "台");
            }
        };
        adapter.setOnItemClickListener((a, view, position) ->
                APPUtils.dealUrl(this, "app://listOrRoom&dollId=" + adapter.getItem(position).getDollId()));
        vb.rv.setLayoutManager(grid ? new GridLayoutManager(this, 2) : new LinearLayoutManager(this));
        vb.rv.setAdapter(adapter);
        vb.back.setOnClickListener(v -> finish());

        showLoadingProgress();
        App.retrofit.create(DollService.class).reqThematicDollList(getIntent().getStringExtra("thematicId"))
                .enqueue(new Tcallback<BaseEntity<ThematicDollList.Data>>(this) {
                    @Override
                    public void onCallback(BaseEntity<ThematicDollList.Data> result, int code) {
                        dismissLoadingProgress();
                        if (code <= 0 || result == null || result.data == null) return;
                        adapter.setNewData(result.data.thematicDollList);
                        ImageUtil.loadInto(SpecialTopicActivity.this, result.data.banner, vb.topImg);
                    }
                });
    }
}
