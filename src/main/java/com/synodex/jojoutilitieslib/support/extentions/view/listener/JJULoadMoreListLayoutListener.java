package com.synodex.jojoutilitieslib.support.extentions.view.listener;

/**
 * Pull-to-refresh and end-of-list events of JJULoadMoreListLayout. Answer each with onRefreshDone
 * or onLoadMoreDone on the layout.
 */
public interface JJULoadMoreListLayoutListener {
    void onRefresh();

    void onLoadMore();
}
