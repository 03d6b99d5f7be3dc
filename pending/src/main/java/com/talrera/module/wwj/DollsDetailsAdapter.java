package com.talrera.module.wwj;

import android.content.Context;
import android.widget.ImageView;

import com.jialeduo.rfkj.R;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.util.image.ImageUtil;

/**
 * The detail pictures of a doll, one row each, from their urls.
 */
public class DollsDetailsAdapter extends RecyclerAdapter<String> {

    public DollsDetailsAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String url) {
        ImageUtil.loadImg((ImageView) helper.getView(R.id.img), url);
    }
}
