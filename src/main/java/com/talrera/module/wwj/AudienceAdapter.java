/*
 * Binds each audience user either to a text label with the username or to an avatar image,
 * depending on the avatar value.
 */
package com.talrera.module.wwj;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.jialeduo.rfkj.R;
import com.talrera.bean.other.AudienceBaseInfo;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.util.image.ImageUtil;

public class AudienceAdapter extends RecyclerAdapter<AudienceBaseInfo.AudienceUser> {

    public AudienceAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AudienceBaseInfo.AudienceUser item) {

        //头像为"-1"时显示用户名
        if (TextUtils.equals(item.avatar, "-1")){
            // Both views are set on every bind, because recycled rows keep the visibility from
            // their previous item; exactly one of the two shows.
            helper.setVisible(R.id.a6_, true);
            helper.setVisible(R.id.iw, false);
            helper.setText(R.id.a6_, item.username);
        } else {
            helper.setVisible(R.id.a6_, false);
            helper.setVisible(R.id.iw, true);
            // Loads the avatar image into the image view.
            ImageUtil.loadIntoWithPlace(context, item.avatar, (ImageView) helper.getView(R.id.iw));
        }
    }
}
