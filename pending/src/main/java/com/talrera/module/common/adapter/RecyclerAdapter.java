package com.talrera.module.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jialeduo.rfkj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of one layout over a list, bound by convert; an optional top view and foot view. Once a
 * load has left the list empty, one empty row (image R.id.lh, text R.id.lf) bound by convertEmpty.
 * Paging: setRefresh(true) starts again at page 1, each onLoadSuccess adds a page, and while the
 * server says there is more, binding the last row asks the load-more listener for the next page.
 */
public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int ITEM = 0, TOP = 1, FOOT = 2, EMPTY = 3;

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    protected Context context;
    protected Context mContext;
    private final int layoutId;
    private List<T> data;
    private View topView, footView;
    private boolean loaded, refreshing, hasMore, loadingMore;
    private int nextPage = 1;
    private final int pageSize = 10;
    private T selectItem;
    private OnLoadMoreListener loadMoreListener;

    public RecyclerAdapter(Context context, int layoutId) {
        this(context, layoutId, null);
    }

    public RecyclerAdapter(Context context, int layoutId, List<T> data) {
        this.context = mContext = context;
        this.layoutId = layoutId;
        this.data = data == null ? new ArrayList<>() : new ArrayList<>(data);
    }

    protected abstract void convert(BaseViewHolder helper, T item);

    /** Binds the empty row; subclasses set its picture and text. */
    protected void convertEmpty(BaseViewHolder holder) {
    }

    public List<T> getData() {
        return data;
    }

    public int getDataSize() {
        return data.size();
    }

    public void setNewData(List<T> list) {
        data = list == null ? new ArrayList<>() : new ArrayList<>(list);
        loaded = true;
        notifyDataSetChanged();
    }

    public void add(T item) {
        data.add(item);
        notifyDataSetChanged();
    }

    /** A page arrived: it replaces the list on a refresh (or the first load), else it is appended. */
    public void onLoadSuccess(List<T> list, boolean more) {
        if (refreshing || !loaded) data = new ArrayList<>();
        if (list != null) data.addAll(list);
        nextPage = refreshing ? 2 : nextPage + 1;
        hasMore = more;
        loaded = true;
        loadingMore = false;
        notifyDataSetChanged();
    }

    public void setRefresh(boolean refresh) {
        refreshing = refresh;
        loadingMore = false;
        if (refresh) nextPage = 1;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public int getNextPage() {
        return nextPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setTopView(View view) {
        topView = view;
        notifyDataSetChanged();
    }

    public void setFootView(View view) {
        footView = view;
        notifyDataSetChanged();
    }

    /** Marks item as the chosen one: items that can be selected learn whether they are it. */
    public void setSelectItem(T item) {
        selectItem = item;
        for (T d : data) {
            if (d instanceof Selectable) ((Selectable) d).setSelected(d == item);
        }
    }

    public void setSelectItem(int position) {
        setSelectItem(data.get(position));
    }

    public T getSelectItem() {
        return selectItem;
    }

    private int topCount() {
        return topView == null ? 0 : 1;
    }

    private boolean showsEmpty() {
        return loaded && data.isEmpty();
    }

    @Override
    public int getItemCount() {
        return topCount() + (showsEmpty() ? 1 : data.size()) + (footView == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        int p = position - topCount();
        if (p < 0) return TOP;
        if (showsEmpty()) return p == 0 ? EMPTY : FOOT;
        return p < data.size() ? ITEM : FOOT;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mContext == null) context = mContext = parent.getContext();
        View view;
        if (viewType == TOP || viewType == FOOT) {
            view = viewType == TOP ? topView : footView;
            if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        } else {
            view = LayoutInflater.from(mContext).inflate(viewType == EMPTY ? R.layout.recycler_empty : layoutId, parent, false);
        }
        if (viewType != ITEM) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (parent instanceof RecyclerView && ((RecyclerView) parent).getLayoutManager() instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager.LayoutParams full = lp == null
                        ? new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        : new StaggeredGridLayoutManager.LayoutParams(lp);
                full.setFullSpan(true);
                view.setLayoutParams(full);
            } else if (lp == null) {
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        return new BaseViewHolder(mContext, view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        int type = holder.getItemViewType();
        if (type == EMPTY) {
            convertEmpty(holder);
        } else if (type == ITEM) {
            int p = position - topCount();
            convert(holder, data.get(p));
            if (p == data.size() - 1 && hasMore && !loadingMore && !refreshing && loadMoreListener != null) {
                loadingMore = true;
                holder.itemView.post(loadMoreListener::onLoadMore);
            }
        }
    }

    /** In a grid the top, foot and empty rows take the whole width. */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
            GridLayoutManager.SpanSizeLookup old = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == ITEM ? old.getSpanSize(position) : grid.getSpanCount();
                }
            });
        }
    }
}
