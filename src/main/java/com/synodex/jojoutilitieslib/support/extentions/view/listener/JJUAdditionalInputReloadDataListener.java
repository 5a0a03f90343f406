package com.synodex.jojoutilitieslib.support.extentions.view.listener;

import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel;

/**
 * Answer to JJUAdditionalContainerListener.reloadAdditionalData: the model comes back with its
 * available values filled in.
 */
public interface JJUAdditionalInputReloadDataListener {
    void onSuccessReload(JJUAdditionalInputModel model);
}
