// Replaces BRVAH 2.x (BaseRecyclerViewAdapterHelper) BaseQuickAdapter, which no registry serves:
// a RecyclerView adapter over a list with one header slot, an empty view, a load-more footer and
// item / child click listeners; only the members the app calls.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private RecyclerView recyclerView;
    private static final int HEADER = 0x10000111, EMPTY = 0x10000222, FOOTER = 0x10000333;
    private static final int MORE_LOADING = 0, MORE_FAIL = 1, MORE_END = 2, MORE_GONE = 3;

    protected Context mContext;
    private final int layoutResId;
    private List<T> data;
    private LinearLayout headerLayout;
    private FrameLayout emptyLayout;
    private OnItemClickListener itemClickListener;
    private OnItemChildClickListener itemChildClickListener;
    private RequestLoadMoreListener loadMoreListener;
    private boolean loadMoreEnabled;
    private boolean loadMoreRequested;
    private int loadMoreState = MORE_LOADING;
    private int preLoadNumber = 1;

    public BaseQuickAdapter(int layoutResId, @Nullable List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    protected abstract void convert(K helper, T item);

    /** View type of the item at a data position; BaseMultiItemQuickAdapter answers per item. */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    protected int getLayoutId(int viewType) {
        return layoutResId;
    }

    public void setNewData(@Nullable List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
        loadMoreRequested = false;
        loadMoreState = MORE_LOADING;
        notifyDataSetChanged();
    }

    /**
     * Each addData redraws the whole list with notifyDataSetChanged. BRVAH notifies only the
     * inserted range, offset by the header, so insert animations do not run with this stub.
     */
    public void addData(T item) {
        data.add(item);
        notifyDataSetChanged();
    }

    public void addData(int position, T item) {
        data.add(position, item);
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> items) {
        data.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    public List<T> getData() {
        return data;
    }

    @Nullable
    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        itemChildClickListener = listener;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        loadMoreListener = listener;
        loadMoreEnabled = true;
    }

    public void setEnableLoadMore(boolean enable) {
        loadMoreEnabled = enable;
        notifyDataSetChanged();
    }

    /** Load-more is asked for once an item this close to the end of the data is bound. */
    public void setPreLoadNumber(int preLoadNumber) {
        this.preLoadNumber = preLoadNumber;
    }

    public void loadMoreComplete() {
        loadMoreRequested = false;
        loadMoreState = MORE_LOADING;
    }

    public void loadMoreFail() {
        loadMoreRequested = false;
        loadMoreState = MORE_FAIL;
        notifyDataSetChanged();
    }

    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    /** No more pages: gone hides the footer, otherwise it shows the end text. */
    public void loadMoreEnd(boolean gone) {
        loadMoreRequested = false;
        loadMoreState = gone ? MORE_GONE : MORE_END;
        notifyDataSetChanged();
    }

    public void setEmptyView(View emptyView) {
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(emptyView.getContext());
            emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        emptyLayout.removeAllViews();
        emptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    public void addHeaderView(View header) {
        if (headerLayout == null) {
            headerLayout = new LinearLayout(header.getContext());
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        headerLayout.addView(header);
        notifyDataSetChanged();
    }

    protected RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Only sets the adapter; the recyclerView field is filled later by onAttachedToRecyclerView.
     * Binding a second time is not rejected here, while BRVAH throws on it.
     */
    public void bindToRecyclerView(RecyclerView recyclerView) {
        recyclerView.setAdapter(this);
    }

    private int headerCount() {
        return headerLayout != null && headerLayout.getChildCount() > 0 ? 1 : 0;
    }

    private boolean showsEmpty() {
        return data.isEmpty() && emptyLayout != null;
    }

    private boolean showsFooter() {
        return loadMoreListener != null && loadMoreEnabled && !data.isEmpty() && loadMoreState != MORE_GONE;
    }

    @Override
    public int getItemCount() {
        // While the empty view shows, the header still counts here, so both appear with the header
        // first. BRVAH by default shows only the empty view unless setHeaderAndEmpty(true) is
        // called.
        if (showsEmpty()) return headerCount() + 1;
        return headerCount() + data.size() + (showsFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        int p = position - headerCount();
        if (p < 0) return HEADER;
        if (showsEmpty()) return EMPTY;
        return p < data.size() ? getDefItemViewType(p) : FOOTER;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view;
        if (viewType == HEADER || viewType == EMPTY) {
            view = viewType == HEADER ? headerLayout : emptyLayout;
            if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        } else if (viewType == FOOTER) {
            TextView footer = new TextView(mContext);
            footer.setGravity(Gravity.CENTER);
            int pad = (int) (12 * mContext.getResources().getDisplayMetrics().density);
            footer.setPadding(pad, pad, pad, pad);
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            footer.setOnClickListener(v -> {
                if (loadMoreState == MORE_FAIL) {
                    loadMoreState = MORE_LOADING;
                    notifyDataSetChanged();
                }
            });
            view = footer;
        } else {
            view = LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false);
        }
        // Every holder is a plain BaseViewHolder cast to K, whereas BRVAH instantiates the holder
        // subclass named by K. An adapter typed with a subclass therefore gets a
        // ClassCastException once its convert uses the holder as that type.
        K holder = (K) new BaseViewHolder(view);
        holder.adapter = this;
        if (viewType != HEADER && viewType != EMPTY && viewType != FOOTER) {
            view.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(this, v, holder.getLayoutPosition() - headerCount());
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        int type = holder.getItemViewType();
        if (type == HEADER || type == EMPTY) return;
        if (type == FOOTER) {
            ((TextView) holder.itemView).setText(loadMoreState == MORE_FAIL ? "加载失败，点击重试"
                    : loadMoreState == MORE_END ? "没有更多数据了" : "正在加载...");
            requestLoadMore(holder.itemView);
            return;
        }
        int p = position - headerCount();
        convert(holder, data.get(p));
        if (p >= data.size() - preLoadNumber) requestLoadMore(holder.itemView);
    }

    private void requestLoadMore(View view) {
        if (loadMoreListener == null || !loadMoreEnabled || loadMoreRequested || loadMoreState != MORE_LOADING) return;
        loadMoreRequested = true;
        view.post(() -> loadMoreListener.onLoadMoreRequested());
    }

    void onChildClick(BaseViewHolder holder, View view) {
        if (itemChildClickListener != null) {
            itemChildClickListener.onItemChildClick(this, view, holder.getLayoutPosition() - headerCount());
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mContext = recyclerView.getContext();
        this.recyclerView = recyclerView;
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
            GridLayoutManager.SpanSizeLookup old = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    return type == HEADER || type == EMPTY || type == FOOTER ? grid.getSpanCount() : old.getSpanSize(position);
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull K holder) {
        int type = holder.getItemViewType();
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if ((type == HEADER || type == EMPTY || type == FOOTER) && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }
}
