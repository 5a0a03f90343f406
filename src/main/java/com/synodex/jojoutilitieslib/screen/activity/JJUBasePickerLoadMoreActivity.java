/*
 * Load-more variant of the picker screen, whose views are injected through ButterKnife annotations
 * from the layout given by getContentViewId. initiateDefaultValue takes the controller from the
 * subclass, sets the title and search hint, and sends each search edit to the controller.
 * configureAdapter hands the subclass adapter to a JJULoadMoreListLayout, whose refresh and
 * load-more events are passed to the controller. onLoadMoreDataDone and onRefreshDataDone report
 * back to that layout once a request has finished.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.BindView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.R2;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUBasePickerLoadMoreController;
import com.synodex.jojoutilitieslib.support.adapter.JJULoadMoreAdapter;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText;
import com.synodex.jojoutilitieslib.support.extentions.view.JJULoadMoreListLayout;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJULoadMoreListLayoutListener;

import java.util.List;

public abstract class JJUBasePickerLoadMoreActivity<M> extends JJUBaseAutoActivity {

    @BindView(R.id.load_more_list_layout) JJULoadMoreListLayout loadMoreListLayout;
    @BindView(R.id.base_picker_search_edit_text) JJUEditText searchEditText;
    @BindView(R.id.base_picker_search_image_view) ImageView searchImageView;
    @BindView(R.id.base_picker_no_data_text_view) JJUTextView noDataTextView;
    @BindView(R2.id.toolbar_back_image_button) ImageButton backImageButton;
    @BindView(R2.id.toolbar_title_text_view) JJUTextView titleTextView;
    @BindView(R2.id.toolbar_submit_image_button) ImageButton submitImageButton;

    /**
     * Null until initiateDefaultValue runs, which is why each callback checks it first.
     */
    protected JJUBasePickerLoadMoreController controller;
    protected JJULoadMoreAdapter<M> adapter;

    /**
     * This layout must contain every id bound in the fields above.
     */
    @Override public int getContentViewId() {
        return com.synodex.jojoutilitieslib.R.layout.activity_base_picker_load_more;
    }

    public abstract String getScreenTitle();
    /**
     * Abstract here, unlike the optional hooks of JJUBasePickerActivity, so every subclass must
     * provide a load-more adapter.
     */
    public abstract JJULoadMoreAdapter getAdapter(List<M> listDataItem);
    public abstract JJUBasePickerLoadMoreController getController();

    /**
     * No click listeners are set here; the toolbar and search buttons are exposed through getters
     * so subclasses can attach their own.
     */
    @Override public void initiateDefaultValue() {
        controller = getController();
        titleTextView.setText(getScreenTitle());
        searchEditText.setHint(getHintSearch());

        searchEditText.addTextChangedListener(textWatcher);
    }

    public void configureAdapter(List<M> listDataItem) {
        adapter = getAdapter(listDataItem);
        // The controller field is read when each event fires, not when the list is configured, so
        // events still reach a controller assigned later.
        loadMoreListLayout.configureList(adapter, new JJULoadMoreListLayoutListener() {
            @Override public void onRefresh() {
                if(controller != null) {
                    controller.onRefresh();
                }
            }

            @Override public void onLoadMore() {
                if(controller != null) {
                    controller.onLoadMore();
                }
            }
        });
    }

    public String getHintSearch() {
        return (getIntent().hasExtra("hint")) ?
                getIntent().getStringExtra("hint") :
                getResources().getString(com.synodex.jojoutilitieslib.R.string.hint_search);
    }

    @Override protected void onDestroy() {
        super.onDestroy();

        if(controller != null) {
            controller.onDestroy();
        }
    }

    /**
     * needToLoadMore is passed on to the layout as is and tells it whether further pages may still
     * be requested.
     */
    public void onLoadMoreDataDone(boolean needToLoadMore) {
        getLoadMoreListLayout().onLoadMoreDone(needToLoadMore);
    }

    public void onRefreshDataDone() {
        getLoadMoreListLayout().onRefreshDone();
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        // Sends the whole current text after each edit, so clearing the field sends an empty
        // string.
        @Override public void afterTextChanged(Editable editable) {
            if(controller != null) {
                controller.onSearch(editable.toString());
            }
        }
    };

    public JJULoadMoreListLayout getLoadMoreListLayout() {
        return loadMoreListLayout;
    }

    public JJUEditText getSearchEditText() {
        return searchEditText;
    }

    public ImageView getSearchImageView() {
        return searchImageView;
    }

    public ImageButton getBackImageButton() {
        return backImageButton;
    }

    public ImageButton getSubmitImageButton() {
        return submitImageButton;
    }

    public JJUTextView getNoDataTextView() {
        return noDataTextView;
    }

    public JJUTextView getTitleTextView() {
        return titleTextView;
    }

    public JJULoadMoreAdapter<M> getAdapter() {
        return adapter;
    }

    /**
     * Returns the same instance that was added to the search field, so a caller can remove it and
     * add it again.
     */
    public TextWatcher getTextWatcher() {
        return textWatcher;
    }
}
