package com.synodex.jojoutilitieslib.support.adapter.listener;

/**
 * Reports the model of the row that was tapped.
 */
public interface JJUBaseViewHolderListener<M> {
    void onSelectItem(M model);
}
