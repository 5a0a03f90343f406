package com.synodex.jojoutilitieslib.support.adapter;

import com.synodex.jojoutilitieslib.model.JJUSourceValueModel;

/**
 * Reports the source value whose row was tapped.
 */
public interface JJUSourcePickerListener {
    void onSelectItem(JJUSourceValueModel model);
}
