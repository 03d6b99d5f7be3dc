// Replaces BannerViewPager 3.x (com.zhpan.bannerview, not served): a ViewPager2 of the adapter's
// pages with a slider indicator at the bottom (or the indicator view given), turning pages by
// itself while auto play is on.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;
import com.zhpan.indicator.base.IIndicator;

import java.util.List;

public class BannerViewPager<T> extends RelativeLayout {
    private static final long INTERVAL = 3000;
    private final ViewPager2 viewPager;
    private final IndicatorView sliderIndicator;
    private IIndicator indicator;
    private BaseBannerAdapter<T> adapter;
    private boolean autoPlay;
    private int normalColor = 0x5e000000, checkedColor = 0xff000000, normalWidth, checkedWidth, gap, style;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) {
                // After the last page this jumps back to page 0 without animation, because no
                // endless loop is kept here, unlike the library's banner, which loops by default
                // and keeps scrolling forward.
                int next = (viewPager.getCurrentItem() + 1) % count;
                viewPager.setCurrentItem(next, next != 0);
            }
            // Auto play keeps turning pages while the user drags, since touches are not watched,
            // unlike the library, which pauses auto play while the banner is touched.
            postDelayed(this, INTERVAL);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        sliderIndicator = new IndicatorView(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        addView(sliderIndicator, lp);
        indicator = sliderIndicator;
        float d = context.getResources().getDisplayMetrics().density;
        normalWidth = checkedWidth = (int) (6 * d);
        gap = (int) (4 * d);
        updateSlider();
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                indicator.onPageScrollStateChanged(state);
            }
        });
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        viewPager.setAdapter(adapter);
        return this;
    }

    public void create(List<T> data) {
        adapter.setData(data);
        indicator.setPageSize(adapter.getItemCount());
        viewPager.setCurrentItem(0, false);
        indicator.onPageSelected(0);
        restartPlay();
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        restartPlay();
        return this;
    }

    private void restartPlay() {
        removeCallbacks(turnPage);
        if (autoPlay && isAttachedToWindow()) postDelayed(turnPage, INTERVAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }

    public BannerViewPager<T> setOffScreenPageLimit(int limit) {
        viewPager.setOffscreenPageLimit(limit);
        return this;
    }

    public void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(callback);
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        return updateSlider();
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        this.gap = gap;
        return updateSlider();
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
        return updateSlider();
    }

    public BannerViewPager<T> setIndicatorStyle(int style) {
        this.style = style;
        return updateSlider();
    }

    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        // Only the plain mode (the selected slider jumps to its page) is drawn.
        return this;
    }

    private BannerViewPager<T> updateSlider() {
        sliderIndicator.setSlider(normalColor, checkedColor, normalWidth, checkedWidth, gap, style);
        return this;
    }

    public BannerViewPager<T> setIndicatorMargin(int left, int top, int right, int bottom) {
        LayoutParams lp = (LayoutParams) sliderIndicator.getLayoutParams();
        lp.setMargins(left, top, right, bottom);
        sliderIndicator.setLayoutParams(lp);
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        if (indicator instanceof View) ((View) indicator).setVisibility(visibility);
        return this;
    }

    public BannerViewPager<T> setIndicatorView(IIndicator customIndicator) {
        sliderIndicator.setVisibility(GONE);
        indicator = customIndicator;
        if (adapter != null) indicator.setPageSize(adapter.getItemCount());
        return this;
    }
}
