package com.synodex.jojoutilitieslib.screen.activity.controller;

import android.view.View;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.screen.activity.JJUBasePickerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Controller of a list picker. dataList holds every item, viewedDataList the items the list shows
 * (the search result) and selectedList the items picked so far by a multiple picker. The subclass
 * fills the lists in loadData and filters them in getViewedDataList.
 */
public abstract class JJUBasePickerController<M> {
    protected JJUBasePickerActivity<M> activity;
    protected List<M> dataList = new ArrayList<>();
    protected List<M> viewedDataList = new ArrayList<>();
    protected List<M> selectedList = new ArrayList<>();

    /**
     * Loads the data before the list is attached, so the first drawing already shows it.
     */
    public JJUBasePickerController(JJUBasePickerActivity<M> activity) {
        this.activity = activity;

        loadData();
        activity.configureAdapter(viewedDataList, selectedList);
        onReloadData();
    }

    public abstract void loadData();

    /**
     * The items of dataList that match the search key; an empty key matches every item.
     */
    public abstract List<M> getViewedDataList(String key);

    public void onClick(int viewId) {
        if (viewId == R.id.toolbar_back_image_button) {
            activity.onBackPressed();
        } else if (viewId == R.id.toolbar_submit_image_button) {
            submitToolbarAction();
        } else if (viewId == R.id.base_picker_search_image_view) {
            searchButtonAction();
        } else if (viewId == R.id.base_picker_select_button) {
            selectButtonAction();
        }
    }

    /**
     * The result is computed before the shown list is cleared, so a subclass may return one of
     * the controller's own lists.
     */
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
     * The search button runs the search on the text typed so far.
     */
    public void searchButtonAction() {
        onSearch(activity.getSearchEditText().getText().toString());
    }

    /**
     * The toolbar's submit button has no action unless the picker gives it one.
     */
    public void submitToolbarAction() {
    }

    /**
     * The select button of a multiple picker; a single picker answers on the tap of an item.
     */
    public void selectButtonAction() {
    }

    public void onDestroy() {
    }
}
