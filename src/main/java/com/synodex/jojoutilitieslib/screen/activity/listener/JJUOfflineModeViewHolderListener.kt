package com.synodex.jojoutilitieslib.screen.activity.listener

import com.synodex.jojoutilitieslib.service.offline.JJUOfflineModel

/**
 * A tap on a module row of the offline-mode monitor, with the module's new offline flag.
 */
interface JJUOfflineModeViewHolderListener {
    fun onClick(model: JJUOfflineModel)
}
