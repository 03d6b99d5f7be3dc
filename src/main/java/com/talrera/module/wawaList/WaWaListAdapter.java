/*
 * Binds one room per grid cell: a machine-id label, a status badge, the cover image and a status
 * background, and registers clicks on the tb and p_ children, which reach the activity's
 * onItemChildClick. Cover URLs carry the shared static time as a query, so images reload at most
 * about once a minute.
 */
package com.talrera.module.wawaList;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jialeduo.rfkj.R;
import com.talrera.bean.other.WaWaListInfo;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.ShapeText;

import java.util.List;

/**
 * 娃娃列表的适配器
 */
public class WaWaListAdapter extends BaseQuickAdapter<WaWaListInfo, BaseViewHolder> {

    private Context mContext;
    /**
     * Shared by all adapter instances and 0 at start, so the first convert sets it to now; it only
     * moves again once more than 60000 ms have passed, keeping cover URLs identical within that
     * window.
     */
    static long time;
    public static String preview;

    public WaWaListAdapter(Context context, int layoutResId, @Nullable List<WaWaListInfo> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WaWaListInfo item) {
        if (System.currentTimeMillis() - time > 60000) {
            time = System.currentTimeMillis();
        }
        // Minus one for the header at layout position 0, so the first room gets 0.
        int position = helper.getLayoutPosition() - 1;
        // setInfo runs later from the view's message queue, not inside the bind call.
        helper.getView(R.id.a23).post(new Runnable() {
            @Override
            public void run() {
                setInfo(helper, item, position);
            }
        });
    }

    private void setInfo(BaseViewHolder helper, WaWaListInfo item, int position) {
        helper.setText(R.id.aa9, mContext.getString(R.string.vb, item.getMachineId()));
        ShapeText textView = helper.getView(R.id.ag4);
        String str = "";
        String color = "#1F9965";
        int status = item.getStatus();
        // Status 0 gets the green badge; 1 and 2 share the orange one; any other status gets empty
        // text in green and keeps whatever drawables the recycled view already had.
        switch (status) {
            case 0:
                str = mContext.getString(R.string.lu);
                color = "#1F9965";

                textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.a7k, 0, 0, 0);
                textView.setGradientColor("#9EFAFF,#81FFC6", true);
                break;
            case 1:
            case 2:
                str = mContext.getString(R.string.lv);
                color = "#FF6038";
                textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.a7i, 0, 0, 0);
                textView.setGradientColor("#FFDDAF,#FFBFAE", true);
                break;
        }
        helper.setText(R.id.ag4, str);
        helper.setTextColor(R.id.ag4, Color.parseColor(color));


        // preview holds the last cover URL bound by any instance.
        preview = item.getCover() + "?" + time;
        ImageUtil.loadImg((ImageView) helper.getView(R.id.p_), item.getCover() + "?" + time);


        // The subscribe count is set and then hidden on the next lines.
        helper.setText(R.id.aej, mContext.getString(R.string.vd, "" + item.subscribeNum));

        //隐藏排队数
        TextView num = helper.getView(R.id.aej);
        num.setVisibility(View.GONE);

        if (status == 0) {
            helper.setBackgroundRes(R.id.tb, R.drawable.a78);
        } else {
            helper.setBackgroundRes(R.id.tb, R.drawable.a7a);
        }
        helper.addOnClickListener(R.id.tb).addOnClickListener(R.id.p_);
    }
}
