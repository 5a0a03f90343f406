package com.synodex.jojoutilitieslib.manager.connection.listener;

import com.synodex.jojoutilitieslib.model.JJUConnectionResultModel;

/**
 * One request of JJUConnectionManager. The HTTP status picks the handler: a 2xx body goes to
 * onHandleSuccessData, any other body to onHandleFailedData. Both run on the request's background
 * thread (parsing, database work); the model they return reaches onUpdateUI on the main thread.
 */
public interface ConnectionManagerListener {
    JJUConnectionResultModel onHandleSuccessData(String response);

    JJUConnectionResultModel onHandleFailedData(String response);

    void onUpdateUI(JJUConnectionResultModel model);
}
