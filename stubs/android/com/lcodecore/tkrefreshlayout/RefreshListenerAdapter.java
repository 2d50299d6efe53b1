// Stand-in for RefreshListenerAdapter (TwinklingRefreshLayout, com.lcodecore.tkrefreshlayout), not served:
// only the members this app calls. The callers override both methods and call super.
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {
    /** The user pulled down at the top: reload, then call finishRefreshing(). */
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    /** The user pulled up at the bottom: load the next page, then call finishLoadmore(). */
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
