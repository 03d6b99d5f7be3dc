/*
 * Searches dolls by a typed keyword and pages the results into a two-column staggered grid. search
 * resets page to 1 and calls load. The adapter's load-more callback increments page and calls load
 * again, so keyword and page are the state both paths share. load replaces the list on page 1 and
 * appends on later pages. A tap routes through APPUtils.dealUrl, either to an anchor room or to
 * the doll's list-or-room route.
 */
package com.talrera.module.main;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jialeduo.rfkj.R;
import com.talrera.bean.MainBaseDolls;
import com.talrera.bean.MainDolls;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.compose.util.ToastUtil;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.util.APPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds dolls by name (from the home's search icon): the answers page by page in the home's
 * two-column grid; a tap opens the doll's machines, or the anchor's room for a live doll.
 */
public class SearchActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Number of dolls requested per page.
     */
    private static final int PAGE_SIZE = 10;
    private EditText etSearch;
    private RecyclerView rvSearch;
    private NewMainAdapter adapter;
    /**
     * The keyword is kept here, so load-more keeps using the term last searched even if the field
     * has been edited since.
     */
    private String keyword = "";
    private int page = 1;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_search;
    }

    @Override
    protected void initData() {
        etSearch = findViewById(R.id.et_search);
        rvSearch = findViewById(R.id.rv_search);
        findViewById(R.id.tv_search_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_search).setOnClickListener(v -> search());
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action starts a search; returning false leaves every
            // other action to default handling.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            search();
            return true;
        });
        adapter = new NewMainAdapter(new ArrayList<>());
        rvSearch.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rvSearch.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(this);
    }

    private void search() {
        keyword = etSearch.getText().toString().trim();
        // Blank or space-only input is rejected with a toast and leaves the current results and
        // page untouched.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtil.show("请输入娃娃名称");
            return;
        }
        page = 1;
        showLoadingProgress();
        load();
    }

    private void load() {
        App.retrofit.create(IMainMVP.Model.class).searchDoll(keyword, page, PAGE_SIZE)
                .enqueue(new Tcallback<BaseEntity<MainBaseDolls>>() {
                    @Override
                    public void onCallback(BaseEntity<MainBaseDolls> result, int code) {
                        dismissLoadingProgress();
                        // A failed first page only hides the progress. A failed later page is
                        // stepped back so the retry asks for it again: a failure on page 3 sets
                        // page to 2, and the next load-more requests 3.
                        if (code <= 0) {
                            if (page > 1) {
                                page--;
                                adapter.loadMoreFail();
                            }
                            return;
                        }
                        List<MainDolls> dolls = result.data.getDolls();
                        if (page == 1) {
                            // the "nothing found" view shows only once something was searched
                            adapter.setEmptyView(getLayoutInflater().inflate(R.layout.aa, (ViewGroup) rvSearch.getParent(), false));
                            adapter.setNewData(dolls);
                        } else if (dolls != null) {
                            adapter.addData(dolls);
                        }
                        // more arrives as a string, and only the exact text "false" ends paging;
                        // anything else, null included, keeps load-more on. loadMoreEnd(page == 1)
                        // hides the end footer when the first page was already the whole result.
                        if (TextUtils.equals("false", result.data.getMore())) {
                            adapter.loadMoreEnd(page == 1);
                        } else {
                            adapter.loadMoreComplete();
                        }
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        load();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MainDolls doll = (MainDolls) adapter.getData().get(position);
        // A positive videoType opens the anchor room; only type 2 passes the anchor id, and other
        // positive types send an empty anchorId.
        if (doll.videoType > 0) {
            APPUtils.dealUrl(this, String.format("app://anchorRoom?roomId=%s&dollId=%s&anchorId=%s&previewId=%s", doll.roomId,
                    doll.dollId, doll.videoType == 2 ? doll.anchorId : "", doll.previewId));
        } else {
            APPUtils.dealUrl(this, "app://listOrRoom&dollId=" + doll.getDollId());
        }
    }
}
