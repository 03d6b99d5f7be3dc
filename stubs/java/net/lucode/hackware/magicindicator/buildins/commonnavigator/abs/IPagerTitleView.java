// Replaces MagicIndicator's title view interface (net.lucode.hackware.magicindicator, not served).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** The title at index loses leavePercent (0..1) of its selection while the pager scrolls. */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** The title at index gains enterPercent (0..1) of the selection while the pager scrolls. */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
