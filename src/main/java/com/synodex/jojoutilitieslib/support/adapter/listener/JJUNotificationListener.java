/*
 * Receives the notification model behind a row's detail tap or its delete tap.
 */
package com.synodex.jojoutilitieslib.support.adapter.listener;

import com.synodex.jojoutilitieslib.model.JJUNotificationModel;

public interface JJUNotificationListener {
    void onDetail(JJUNotificationModel notificationModel);

    void onDelete(JJUNotificationModel notificationModel);
}
