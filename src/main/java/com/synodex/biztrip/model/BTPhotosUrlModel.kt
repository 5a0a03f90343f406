/*
 * Tracks a photo's URL and id, with a flag marking it for deletion.
 */
package com.synodex.biztrip.model

data class BTPhotosUrlModel(
        var fileUrl: String = "",
        var id: Long = 0,
        var isDelete: Boolean = false
)
