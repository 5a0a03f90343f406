/*
 * Receives the bank bound to a tapped bank picker row.
 */
package com.synodex.jojoutilitieslib.support.adapter.listener;

import com.synodex.jojoutilitieslib.model.JJUBankModel;

public interface JJUBankPickerListener {
    void onSelected(JJUBankModel bankModel);
}
