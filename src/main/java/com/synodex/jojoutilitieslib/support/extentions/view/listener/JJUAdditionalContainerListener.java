package com.synodex.jojoutilitieslib.support.extentions.view.listener;

import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel;

import java.io.File;

/**
 * Events of JJUAdditionalInputContainerLinearLayout. Every method has an empty default, so a screen
 * implements only the ones it cares about.
 */
public interface JJUAdditionalContainerListener {
    /**
     * A selection input has no available values yet; answer through reloadDataListener once they
     * are loaded.
     */
    default void reloadAdditionalData(JJUAdditionalInputModel model, JJUAdditionalInputReloadDataListener reloadDataListener) {
    }

    /** A value of a multiplier input changed. */
    default void recalculateAdditionalData() {
    }

    /** The amount computed from the multiplier inputs. */
    default void onUpdateAmount(double amount) {
    }

    /** A row was tapped; code is the input id. */
    default void onAdditionalClicked(String code, boolean isEdittable) {
    }

    default void onAdditionalImageRemoved(Integer position, JJUAdditionalInputModel item) {
    }

    default void onAdditionalImageEdited(Integer position, JJUAdditionalInputModel item, File file, boolean isByCamera) {
    }

    default void onRemovePhoto(JJUAdditionalInputModel item) {
    }
}
