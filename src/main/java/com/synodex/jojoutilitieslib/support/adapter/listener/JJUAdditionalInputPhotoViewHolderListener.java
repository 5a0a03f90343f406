package com.synodex.jojoutilitieslib.support.adapter.listener;

import com.synodex.jojoutilitieslib.model.JJUPickerModel;

/**
 * Taps on a photo input row: open an attached photo, add one, report that none exists, or delete it.
 */
public interface JJUAdditionalInputPhotoViewHolderListener {
    void onClickDetailPhoto(JJUPickerModel model);

    void onClickAddPhoto(JJUPickerModel model);

    void onClickDetailNoPhoto();

    void onClickDelete(JJUPickerModel model);
}
