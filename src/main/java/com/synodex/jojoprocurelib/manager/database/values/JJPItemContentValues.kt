/*
 * Maps purchase request line items to rows and back. Each row carries the parent request's server
 * and local ids, which are stored on the instance by setPurchaseRequestId and written by every
 * later values() call. The item's own id and local_id are separate columns, so a row keeps both
 * identities. cursorData() reads every column except the two parent ids back from the current row
 * of sourceCursor. It turns vat and is_delete into booleans by comparing the stored integer with
 * 1.
 */
package com.synodex.jojoprocurelib.manager.database.values

import android.content.ContentValues
import android.content.Context

import com.synodex.jojoprocurelib.manager.database.JJPDatabaseManager
import com.synodex.jojoprocurelib.model.JJPItemModel
import com.synodex.jojoutilitieslib.manager.database.JJUBaseDatabase

class JJPItemContentValues(context: Context): JJUBaseDatabase<JJPItemModel>(JJPDatabaseManager.getSingleton(context)) {

    /**
     * These ids default to 0 and keep the last value set, so an instance reused for another
     * request must have setPurchaseRequestId called again first.
     */
    private var purchaseRequestId: Long = 0
    private var purchaseRequestLocalId: Long = 0

    override fun values(itemModel: JJPItemModel): ContentValues {
        val value = ContentValues()
        value.put("id", itemModel.id)
        value.put("catalog_item_id", itemModel.catalogItemId)
        value.put("local_id", itemModel.localId)
        value.put("purchase_request_id", purchaseRequestId)
        value.put("purchase_request_local_id", purchaseRequestLocalId)
        value.put("name", itemModel.name)
        value.put("quantity", itemModel.quantity)
        value.put("rate", itemModel.rate)
        value.put("quantity_purchased", itemModel.quantityPurchased)
        value.put("requested_quantity", itemModel.requestedQuantity)
        value.put("unit_id", itemModel.unitId)
        value.put("unit_name", itemModel.unitName)
        // VAT is stored as 1 or 0. cursorData() maps only a stored 1 back to true.
        value.put("vat", if (itemModel.isVat) 1 else 0)
        value.put("status", itemModel.status)
        value.put("approver_status", itemModel.approverStatus)
        // The value goes in as the model holds it, with no 1/0 conversion here. cursorData() reads
        // it as cursorInt("is_delete") == 1.
        value.put("is_delete", itemModel.isDelete)
        value.put("item_price", itemModel.itemPrice)
        value.put("description", itemModel.description)
        value.put("quantity_approved", itemModel.quantityApproved)
        // The column is spelled quantity_cancelled while the field is quantityCanceled. Keep both
        // directions in step when renaming either one.
        value.put("quantity_cancelled", itemModel.quantityCanceled)
        value.put("quantity_closed", itemModel.quantityClosed)
        value.put("quantity_rejected", itemModel.quantityRejected)
        value.put("cost_center", itemModel.costCenter)

        return value
    }

    /**
     * The quantity fields come back as doubles, and unit_id as a long alongside unit_name. If a
     * column name here changes, the matching put in values() must change too, or the field will
     * not round-trip.
     */
    override fun cursorData(): JJPItemModel {
        val data = JJPItemModel()
        data.id = sourceCursor.cursorLong("id")
        data.catalogItemId = sourceCursor.cursorLong("catalog_item_id")
        data.localId = sourceCursor.cursorLong("local_id")
        data.name = sourceCursor.cursorString("name")
        data.quantity = sourceCursor.cursorDouble("quantity")
        data.rate = sourceCursor.cursorDouble("rate")
        data.quantityPurchased = sourceCursor.cursorDouble("quantity_purchased")
        data.requestedQuantity = sourceCursor.cursorDouble("requested_quantity")
        data.unitId = sourceCursor.cursorLong("unit_id")
        data.unitName = sourceCursor.cursorString("unit_name")
        data.isVat = sourceCursor.cursorInt("vat") == 1
        data.status = sourceCursor.cursorString("status")
        data.approverStatus = sourceCursor.cursorString("approver_status")
        data.isDelete = sourceCursor.cursorInt("is_delete") == 1
        data.itemPrice = sourceCursor.cursorDouble("item_price")
        data.description = sourceCursor.cursorString("description")
        data.quantityApproved = sourceCursor.cursorDouble("quantity_approved")
        data.quantityCanceled = sourceCursor.cursorDouble("quantity_cancelled")
        data.quantityClosed = sourceCursor.cursorDouble("quantity_closed")
        data.quantityRejected = sourceCursor.cursorDouble("quantity_rejected")
        data.costCenter = sourceCursor.cursorString("cost_center")

        return data
    }

    /**
     * This sets the parent ids used by every later values() call on this instance. Earlier rows
     * are not affected.
     */
    fun setPurchaseRequestId(purchaseRequestId: Long, purchaseRequestLocalId: Long){
        this.purchaseRequestId = purchaseRequestId
        this.purchaseRequestLocalId = purchaseRequestLocalId
    }
}
