/**
 * Stand-in for com.lcodecore.tkrefreshlayout.RefreshListenerAdapter (tkrefreshlayout, not served
 * here): the callbacks of a TwinklingRefreshLayout; override the ones needed.
 */
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {
    /**
     * A refresh started (pull gesture or startRefresh); end it with finishRefreshing().
     */
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    /**
     * A load-more started (list scrolled to its end or startLoadMore); end it with finishLoadmore().
     */
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
