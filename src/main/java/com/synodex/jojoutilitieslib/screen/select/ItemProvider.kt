package com.synodex.jojoutilitieslib.screen.select

import android.app.Activity

/**
 * Where a select screen's items come from; asked once, when the screen opens.
 */
interface ItemProvider {
    fun provideItems(activity: Activity): List<JJUSelectModel>
}
