/*
 * Supplies inflated pages to a LoopViewPager from an item list, which setDataAndNotify refills
 * through fillData. It also keeps a DotNavigator whose dot count is the size of the data given.
 * After new data it refreshes every page, moves the pager to page 1 (or to 0 when there is at most
 * one item) without animation, and asks the pager to refresh its indicator. Pages are built fresh
 * in instantiateItem and filled by convert, which subclasses override directly or through
 * bindItem.
 */
package com.talrera.view.weiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.talrera.view.LoopViewPager;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages for a {@link LoopViewPager}, each inflated from one layout and filled by the subclass in
 * convert (or bindItem); getIndicator gives a row of dots, one per item, for a MagicIndicator.
 */
public abstract class LoopAdapter<T> extends PagerAdapter implements LoopViewPager.LoopAdapter<T> {
    protected final Context context;
    private final int layoutRes;
    private final List<T> items = new ArrayList<>();
    private final DotNavigator indicator;
    /**
     * Null until setViewPager is called. Until then, setDataAndNotify updates the pages but does
     * not move the current page.
     */
    private LoopViewPager viewPager;

    public LoopAdapter(Context context, int layoutRes) {
        this.context = context;
        this.layoutRes = layoutRes;
        indicator = new DotNavigator(context);
    }

    public void setViewPager(LoopViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public IPagerNavigator getIndicator() {
        return indicator;
    }

    /** Shows data from its first item on. */
    public void setDataAndNotify(List<T> data) {
        fillData(items, data);
        // Counts the data passed in, not items, so the dots follow the caller's list. Null data
        // gives no dots.
        indicator.count = data == null ? 0 : data.size();
        notifyDataSetChanged();
        if (viewPager != null) {
            // Page 1 when items holds more than one entry, otherwise 0. The false argument skips
            // the scroll animation.
            viewPager.setCurrentItem(items.size() > 1 ? 1 : 0, false);
            viewPager.notifyIndicator();
        }
    }

    /** The item of a page, null past the end. */
    public T getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    /** Fills the page at position; by default hands it to bindItem. */
    protected void convert(View root, int position) {
        bindItem(root, position);
    }

    protected void bindItem(View root, int position) {
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated against the container for its layout params but not attached. The page is added
        // on the lines below, after convert has filled it.
        View root = LayoutInflater.from(container.getContext()).inflate(layoutRes, container, false);
        convert(root, position);
        container.addView(root);
        return root;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every page as gone makes notifyDataSetChanged destroy and rebuild all live
        // pages, so new data shows even at unchanged positions.
        return POSITION_NONE;
    }

    /** A centred row of dots, the current one highlighted. */
    private static final class DotNavigator extends View implements IPagerNavigator {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float radius, gap;
        int count;
        private int current;

        DotNavigator(Context context) {
            super(context);
            float d = context.getResources().getDisplayMetrics().density;
            radius = 3 * d;
            gap = 8 * d;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Example at density 2: radius 6 and gap 16, so three dots span 3 × 12 + 2 × 16 = 68
            // px, and the first centre is at (width - 68) / 2 + 6. With no dots the loop draws
            // nothing.
            float width = count * radius * 2 + (count - 1) * gap;
            float x = (getWidth() - width) / 2 + radius, y = getHeight() / 2f;
            for (int i = 0; i < count; i++) {
                // The current dot takes the first colour, and every other dot the second.
                paint.setColor(i == current ? 0xFFFF8816 : 0x55000000);
                canvas.drawCircle(x, y, radius, paint);
                x += radius * 2 + gap;
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Stores the position as given. onDraw highlights a dot only when that position is
            // below count.
            current = position;
            invalidate();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onAttach() {
        }

        @Override
        public void onDetach() {
        }

        @Override
        public void notifyDataSetChanged() {
            // A current index at or past the new count falls back to the first dot.
            if (current >= count) current = 0;
            invalidate();
        }
    }
}
