package com.synodex.jojoutilitieslib.manager.connection.listener;

import com.synodex.jojoutilitieslib.model.JJUPersonModel;

import java.util.List;

/**
 * The company members that can be tagged on a transaction.
 */
public interface JJUMemberListener {
    void onRequestSuccess(String message, List<JJUPersonModel> model);

    void onRequestFailed(String message);
}
