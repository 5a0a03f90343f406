package com.synodex.jojoutilitieslib.manager.connection.listener;

/**
 * Outcome of a request that carries only a message.
 */
public interface RequestListener {
    void onRequestSuccess(String message);

    void onRequestFailed(String message);
}
