package com.synodex.jojoutilitieslib.manager.connection.listener;

/**
 * Outcome of a request whose success is the decoded data alone.
 */
public interface JJUConnectionListener<T> {
    void onRequestSuccess(T response);

    void onRequestFailed(String message);
}
