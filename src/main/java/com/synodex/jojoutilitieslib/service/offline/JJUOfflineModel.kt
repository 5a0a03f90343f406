package com.synodex.jojoutilitieslib.service.offline

/**
 * One module of the offline-mode monitor: its name and whether it works offline (its data is
 * queued and pushed later by the synchronise action).
 */
data class JJUOfflineModel(
        val name: String,
        var isOffline: Boolean = false
)
