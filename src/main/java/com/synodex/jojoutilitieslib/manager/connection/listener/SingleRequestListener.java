package com.synodex.jojoutilitieslib.manager.connection.listener;

/**
 * Outcome of a request that returns one T.
 */
public interface SingleRequestListener<T> {
    void onRequestSuccess(String message, T model);

    void onRequestFailed(String message);
}
