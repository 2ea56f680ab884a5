/**
 * Stand-in for me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener
 * (pager-bottom-tab-strip, not served here): told when a tab of a NavigationController is chosen.
 */
package me.majiajie.pagerbottomtabstrip.listener;

public interface OnTabItemSelectedListener {
    /**
     * The tab at index became selected; old is the tab selected before.
     */
    void onSelected(int index, int old);

    /**
     * The already selected tab at index was chosen again.
     */
    void onRepeat(int index);
}
