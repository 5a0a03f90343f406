/*
 * Maps category models to rows tied to a purchase request, and back from the current row of
 * sourceCursor. The parent ids come from setPurchaseRequestId and are written into every later
 * row, so call it before values(). Until then both ids are 0. cursorData() reads back only id,
 * name and icon. The parent ids are written but never read here, and isHaveVendor is neither
 * written nor read.
 */
package com.synodex.jojoprocurelib.manager.database.values

import android.content.ContentValues
import android.content.Context

import com.synodex.jojoprocurelib.manager.database.JJPDatabaseManager
import com.synodex.jojoprocurelib.model.JJPCategoryModel
import com.synodex.jojoutilitieslib.manager.database.JJUBaseDatabase

class JJPCategoryContentValues(context: Context): JJUBaseDatabase<JJPCategoryModel>(JJPDatabaseManager.getSingleton(context)) {

    private var purchaseRequestId: Long = 0
    private var purchaseRequestLocalId: Long = 0

    override fun values(jjpCategoryModel: JJPCategoryModel): ContentValues {
        val values = ContentValues()
        values.put("id", jjpCategoryModel.id)
        values.put("purchase_request_id", purchaseRequestId)
        values.put("purchase_request_local_id", purchaseRequestLocalId)
        values.put("name", jjpCategoryModel.name)
        values.put("icon", jjpCategoryModel.icon)

        return values
    }

    override fun cursorData(): JJPCategoryModel {
        val data = JJPCategoryModel()
        data.id = sourceCursor.cursorLong("id")
        data.name = sourceCursor.cursorString("name")
        data.icon = sourceCursor.cursorString("icon")

        return data
    }

    /**
     * This only changes the ids used by later values() calls on this instance, so one instance can
     * serve several requests if this is called again between them.
     */
    fun setPurchaseRequestId(purchaseRequestId: Long, purchaseRequestLocalId: Long){
        this.purchaseRequestId = purchaseRequestId
        this.purchaseRequestLocalId = purchaseRequestLocalId
    }
}
