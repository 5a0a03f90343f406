package com.synodex.jojoutilitieslib.manager.connection.listener;

import com.synodex.jojoutilitieslib.model.JJUPersonModel;

import java.util.List;

/**
 * The people that can be added as extra approvers.
 */
public interface JJUExtraApproverListener {
    void onRequestSuccess(String message, List<JJUPersonModel> model);

    void onRequestFailed(String message);
}
