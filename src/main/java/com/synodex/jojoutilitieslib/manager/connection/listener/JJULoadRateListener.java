package com.synodex.jojoutilitieslib.manager.connection.listener;

/**
 * The exchange rate of one currency pair.
 */
public interface JJULoadRateListener {
    void onRequestSuccess(String currency, double currencyRate);

    void onRequestFailed(String message);
}
