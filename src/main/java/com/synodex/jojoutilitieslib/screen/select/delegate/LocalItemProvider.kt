package com.synodex.jojoutilitieslib.screen.select.delegate

import android.app.Activity

import com.synodex.jojoutilitieslib.screen.select.ItemProvider
import com.synodex.jojoutilitieslib.screen.select.JJUBaseSelectActivity
import com.synodex.jojoutilitieslib.screen.select.JJUSelectModel

/**
 * The items the caller put in the launch intent (JJUBaseSelectActivity.EXTRA_ITEM_LIST); none
 * when the extra is missing.
 */
class LocalItemProvider : ItemProvider {
    override fun provideItems(activity: Activity): List<JJUSelectModel> {
        return activity.intent.getParcelableArrayListExtra<JJUSelectModel>(JJUBaseSelectActivity.EXTRA_ITEM_LIST) ?: emptyList()
    }
}
