// Replaces MagicIndicator's navigator interface (net.lucode.hackware.magicindicator, not served).
package net.lucode.hackware.magicindicator.abs;

/**
 * MagicIndicator calls all but notifyDataSetChanged.
 */
public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onAttach();

    void onDetach();

    void notifyDataSetChanged();
}
