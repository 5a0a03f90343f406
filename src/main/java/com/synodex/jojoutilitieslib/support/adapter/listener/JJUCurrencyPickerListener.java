package com.synodex.jojoutilitieslib.support.adapter.listener;

import com.synodex.jojoutilitieslib.model.JJUCurrencyModel;

/**
 * Receives the currency bound to a tapped currency picker row.
 */
public interface JJUCurrencyPickerListener {
    void onSelectedCurrency(JJUCurrencyModel model);
}
