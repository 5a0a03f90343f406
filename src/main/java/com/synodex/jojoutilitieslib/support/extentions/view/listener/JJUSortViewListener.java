package com.synodex.jojoutilitieslib.support.extentions.view.listener;

import com.synodex.jojoutilitieslib.model.JJUSortModel;

public interface JJUSortViewListener {
    void onSelectItem(JJUSortModel model);

    void doneClicked();

    /**
     * What a sort row reports when tapped; it is the same as picking that item.
     */
    default void onSortSelected(JJUSortModel model) {
        onSelectItem(model);
    }
}
