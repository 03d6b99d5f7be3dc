package com.talrera.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import java.util.List;

/**
 * A pager that loops: with a {@link LoopAdapter} of more than one page it runs past the last page
 * onto the first and back before the first onto the last, and while playing it turns a page every
 * few seconds. A bound MagicIndicator follows the real page (0 to size - 1).
 */
public class LoopViewPager extends ViewPager {

    /**
     * An adapter whose pages are its data padded for looping: the last item, all items, then the
     * first item (fillData does that when there is more than one item).
     */
    public interface LoopAdapter<T> {
        default void fillData(List<T> target, List<T> data) {
            target.clear();
            if (data == null || data.isEmpty()) return;
            boolean loop = data.size() > 1;
            if (loop) target.add(data.get(data.size() - 1));
            target.addAll(data);
            if (loop) target.add(data.get(0));
        }
    }

    private static final long INTERVAL = 3000;
    private MagicIndicator indicator;
    private boolean playing;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            int count = adapter == null ? 0 : adapter.getCount();
            if (count > 1) {
                // A loop resting on the copy of the first page goes on from the real first page.
                if (isLooping() && getCurrentItem() == count - 1) setCurrentItem(1, false);
                int next = getCurrentItem() + 1;
                if (next >= count) setCurrentItem(0, false);
                else setCurrentItem(next, true);
            }
            postDelayed(this, INTERVAL);
        }
    };

    public LoopViewPager(@NonNull Context context) {
        this(context, null);
    }

    public LoopViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (indicator != null) indicator.onPageScrolled(realPosition(position), positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                if (indicator != null) indicator.onPageSelected(realPosition(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == SCROLL_STATE_IDLE && isLooping()) {
                    int count = getAdapter().getCount();
                    if (getCurrentItem() == 0) setCurrentItem(count - 2, false);
                    else if (getCurrentItem() == count - 1) setCurrentItem(1, false);
                }
                if (indicator != null) indicator.onPageScrollStateChanged(state);
            }
        });
    }

    private boolean isLooping() {
        return getAdapter() instanceof LoopAdapter && getAdapter().getCount() > 1;
    }

    /** The page's index in the unpadded data. */
    private int realPosition(int position) {
        if (!isLooping()) return position;
        int size = getAdapter().getCount() - 2;
        return ((position - 1) % size + size) % size;
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter != null) setCurrentItem(isLooping() ? 1 : 0, false);
    }

    public void bindIndicator(MagicIndicator indicator) {
        this.indicator = indicator;
    }

    /** Tells the bound indicator that the pages changed, and which one shows. */
    public void notifyIndicator() {
        if (indicator == null || indicator.getNavigator() == null) return;
        indicator.getNavigator().notifyDataSetChanged();
        indicator.onPageSelected(realPosition(getCurrentItem()));
    }

    public void play() {
        playing = true;
        removeCallbacks(turnPage);
        postDelayed(turnPage, INTERVAL);
    }

    public void stop() {
        playing = false;
        removeCallbacks(turnPage);
    }

    /** Plays while the lifecycle's owner is resumed. */
    public void bindLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_RESUME) play();
                else if (event == Lifecycle.Event.ON_PAUSE) stop();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playing) play();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }
}
