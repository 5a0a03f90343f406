/*
 * Holds one room's display data: photos, bed type, size, breakfast flag, refund status code,
 * facilities and price.
 */
package com.synodex.biztrip.model.ui

import com.synodex.biztrip.model.PhotosAccomodationModel

data class BTRoomModel(
        val photos: List<PhotosAccomodationModel>,
        val nameRoom: String,
        val guest: Int,
        val typeBed: String,
        val roomSize: String,
        val breakFast: Boolean,
        val statusRefund: Int,
        val facilities: List<String?>,
        val desc: String,
        val currency: String,
        val price: Double
)
