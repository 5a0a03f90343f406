package com.synodex.jojoutilitieslib.manager.connection.listener;

import java.util.List;

/**
 * Outcome of a request that returns a list of T.
 */
public interface MultipleRequestListener<T> {
    void onRequestSuccess(String message, List<T> models);

    void onRequestFailed(String message);
}
