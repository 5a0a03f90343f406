package com.synodex.jojoutilitieslib.screen.activity.controller;

import android.view.View;

import com.synodex.jojoutilitieslib.screen.activity.JJUBasePickerLoadMoreActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Controller of a picker whose list is loaded page by page. dataList holds the loaded items,
 * viewedDataList the shown ones; bottomId is the id of the last loaded item, the cursor of the
 * next page (0 starts from the top). The subclass loads the pages in onRequestLoadMoreData and
 * onRequestRefreshData.
 */
public abstract class JJUBasePickerLoadMoreController<M> {
    protected JJUBasePickerLoadMoreActivity<M> activity;
    protected List<M> dataList = new ArrayList<>();
    protected List<M> viewedDataList = new ArrayList<>();
    protected long bottomId = 0;

    /**
     * The screen's toolbar back button closes it and its search icon searches the typed text.
     */
    public JJUBasePickerLoadMoreController(JJUBasePickerLoadMoreActivity<M> activity) {
        this.activity = activity;
        activity.configureAdapter(viewedDataList);

        activity.getBackImageButton().setOnClickListener(view -> activity.onBackPressed());
        activity.getSearchImageView().setOnClickListener(view -> onSearch(activity.getSearchEditText().getText().toString()));
    }

    /**
     * The items of dataList that match the search key; an empty key matches every item.
     */
    public List<M> getViewedDataList(String key) {
        return dataList;
    }

    public void onSearch(String key) {
        List<M> result = new ArrayList<>(getViewedDataList(key == null ? "" : key));
        viewedDataList.clear();
        viewedDataList.addAll(result);
        onReloadData();
    }

    /**
     * Redraws the list and shows the no-data text while nothing is shown.
     */
    public void onReloadData() {
        if (activity.getAdapter() != null) {
            activity.getAdapter().notifyDataSetChanged();
        }
        activity.getNoDataTextView().setVisibility(viewedDataList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Pull to refresh of the list.
     */
    public void onRefresh() {
        onRequestRefreshData();
    }

    /**
     * The list reached its end: the next page is asked for when onLoadMoreData allows it,
     * otherwise the list is told that nothing more comes.
     */
    public void onLoadMore() {
        if (onLoadMoreData()) {
            onRequestLoadMoreData();
        } else {
            activity.onLoadMoreDataDone(false);
        }
    }

    /**
     * Whether a next page may be loaded now.
     */
    public boolean onLoadMoreData() {
        return false;
    }

    public void onRequestLoadMoreData() {
    }

    /**
     * Without a server the loaded list is simply shown again from the top.
     */
    public void onRequestRefreshData() {
        bottomId = 0;
        onSearch(activity.getSearchEditText().getText().toString());
        activity.onRefreshDataDone();
    }

    public void onDestroy() {
    }
}
