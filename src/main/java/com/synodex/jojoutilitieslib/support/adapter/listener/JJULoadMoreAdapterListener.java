package com.synodex.jojoutilitieslib.support.adapter.listener;

/**
 * Called when the load-more footer of a JJULoadMoreAdapter asks for the next page.
 */
public interface JJULoadMoreAdapterListener {
    void onAdapterLoadMore();
}
