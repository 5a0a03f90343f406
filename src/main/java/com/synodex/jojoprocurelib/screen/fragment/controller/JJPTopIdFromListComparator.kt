/*
 * Orders purchase request models by ascending id; the list controller passes it to Collections.max
 * to find the largest id, and a null model throws.
 */
package com.synodex.jojoprocurelib.screen.fragment.controller

import com.synodex.jojoprocurelib.model.JJPPurchaseRequestModel

internal object JJPTopIdFromListComparator : Comparator<JJPPurchaseRequestModel> {
    override fun compare(model1: JJPPurchaseRequestModel?, model2: JJPPurchaseRequestModel?): Int {
        val id1 = model1!!.id;
        val id2 = model2!!.id;

        return when {
            id1 < id2 -> -1
            id1 == id2 -> 0
            else -> 1
        }
    }

}
