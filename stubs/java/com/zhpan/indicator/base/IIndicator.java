// Replaces zhpan's indicator interface (com.zhpan.indicator, not served): what BannerViewPager
// tells the indicator it shows.
package com.zhpan.indicator.base;

public interface IIndicator {
    void setPageSize(int pageSize);

    void onPageSelected(int position);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageScrollStateChanged(int state);
}
