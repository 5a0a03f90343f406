package com.synodex.jojoutilitieslib.support.adapter.listener;

import com.synodex.jojoutilitieslib.model.JJUPickerGroupModel;

/**
 * Taps on a group header of a group picker.
 */
public interface JJUHeaderPickerViewHolderListener extends JJUBaseViewHolderListener<JJUPickerGroupModel> {
}
