/*
 * Generic callback that hands a chosen model of type M back.
 */
package com.synodex.jojoutilitieslib.support.adapter.listener;

public interface JJUSelectedModelListener<M> {
    void onSelectModel(M model);
}
