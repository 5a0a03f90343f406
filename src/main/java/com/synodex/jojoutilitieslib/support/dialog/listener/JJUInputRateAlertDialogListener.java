package com.synodex.jojoutilitieslib.support.dialog.listener;

import com.synodex.jojoutilitieslib.model.JJUCurrencyModel;

/**
 * Receives the currency model with the rate the user confirmed.
 */
public interface JJUInputRateAlertDialogListener {
    void onInputRate(JJUCurrencyModel data);
}
