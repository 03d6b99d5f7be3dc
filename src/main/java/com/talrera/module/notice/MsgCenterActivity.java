/*
 * Lists the server's notices in a vertical RecyclerView and, on opening, clears the user's unread
 * count in the local database. Each row shows a title and message, and a click hands the row's
 * displayPage to APPUtils.dealUrl. The unread clear runs before the request, so it happens even
 * when the list fails to load.
 */
package com.talrera.module.notice;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jialeduo.rfkj.R;
import com.talrera.bean.BulletinEntity;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.repository.AppDatabase;
import com.talrera.net.DollService;
import com.talrera.util.APPUtils;

/**
 * 消息中心: the server's notices, each opening the page it names (an app:// route or a web page).
 * Opening the centre counts as reading them, so the unread badge on the home page goes away.
 */
public class MsgCenterActivity extends BaseActivity {

    private BaseQuickAdapter<BulletinEntity.BulletinItemEntity, BaseViewHolder> adapter;
    private View tvEmpty;

    @Override
    protected int getContentView() {
        return R.layout.ac_msg_center;
    }

    @Override
    protected void initData() {
        tvEmpty = findViewById(R.id.tv_empty);
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        adapter = new BaseQuickAdapter<BulletinEntity.BulletinItemEntity, BaseViewHolder>(R.layout.item_msg, null) {
            @Override
            protected void convert(BaseViewHolder helper, BulletinEntity.BulletinItemEntity item) {
                helper.setText(R.id.tv_title, item.title);
                helper.setText(R.id.tv_msg, item.message);
                // The "more" marker is visible only for notices that have a displayPage, and gone
                // for an empty or null one.
                helper.setGone(R.id.tv_more, !TextUtils.isEmpty(item.displayPage));
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> APPUtils.dealUrl(this, adapter.getItem(position).displayPage));
        RecyclerView rv = findViewById(R.id.rv_msg);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);

        // The unread count is cleared for the signed-in user's id as soon as the screen builds,
        // before any notice is shown.
        AppDatabase.getInstance(this).unreadDao().clearUnread(App.myAccount.data.userId);
        App.retrofit.create(DollService.class).reqBulletinList().enqueue(new Tcallback<BaseEntity<BulletinEntity>>(this) {
            @Override
            public void onCallback(BaseEntity<BulletinEntity> result, int code) {
                // A failed request or an empty body returns early, leaving the list empty and
                // tvEmpty as the layout set it.
                if (code <= 0 || result == null || result.data == null) return;
                adapter.setNewData(result.data.getList());
                // setNewData turns a null list into an empty one, so the empty view shows when the
                // server sends no notices.
                tvEmpty.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }
}
