package com.synodex.jojoutilitieslib.manager.connection.listener;

/**
 * Base of the modules' typed request listeners: a message and the parsed model (often a list).
 */
public interface JJUBaseModelListener<T> {
    void onRequestSuccess(String message, T model);

    void onRequestFailed(String message);
}
