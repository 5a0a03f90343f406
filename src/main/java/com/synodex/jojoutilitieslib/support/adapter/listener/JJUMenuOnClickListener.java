package com.synodex.jojoutilitieslib.support.adapter.listener;

import com.synodex.jojoutilitieslib.model.JJUMenuModel;

/**
 * Side menu callbacks. The header row asks for the profile and notification entries and the badge
 * count; either entry may be null, and a tap on it is then ignored.
 */
public interface JJUMenuOnClickListener {
    void onClickMenu(JJUMenuModel menuModel);

    JJUMenuModel getProfileMenuModel();

    JJUMenuModel getNotificationMenuModel();

    int getNotificationCount();
}
