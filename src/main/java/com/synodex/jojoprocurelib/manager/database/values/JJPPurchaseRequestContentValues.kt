/*
 * Maps purchase request models to rows and back, and holds no instance state. The request's
 * local_id is stored next to its server id. That local id is the value the item, category and
 * additional input mappers take as purchase_request_local_id through their setPurchaseRequestId
 * calls. cursorData() rebuilds every written field from the current row of sourceCursor, with
 * matching types on both sides.
 */
package com.synodex.jojoprocurelib.manager.database.values

import android.content.ContentValues
import android.content.Context

import com.synodex.jojoprocurelib.manager.database.JJPDatabaseManager
import com.synodex.jojoprocurelib.model.JJPPurchaseRequestModel
import com.synodex.jojoutilitieslib.manager.database.JJUBaseDatabase

class JJPPurchaseRequestContentValues(context: Context): JJUBaseDatabase<JJPPurchaseRequestModel>(JJPDatabaseManager.getSingleton(context)) {
    override fun values(requestModel: JJPPurchaseRequestModel): ContentValues {
        val values  = ContentValues()
        values.put("id", requestModel.id)
        values.put("local_id", requestModel.localId)
        values.put("name", requestModel.name)
        values.put("status", requestModel.status)
        values.put("approver_status", requestModel.approverStatus)
        // dateTime is written as the model's value and read back with cursorLong, so it
        // round-trips as a long.
        values.put("date_time", requestModel.dateTime)
        values.put("notes", requestModel.notes)
        values.put("numbering_name", requestModel.numberingName)
        // statusSend is read back with cursorInt, so the stored value must fit an integer column.
        values.put("status_send", requestModel.statusSend)
        // The delete flag is stored as 1 or 0, and only a stored 1 is read back as true.
        values.put("is_delete", if (requestModel.isDelete) 1 else 0)
        values.put("procurement_price", requestModel.procurementPrice)

        return values
    }

    /**
     * Each field comes back with the cursor getter matching how values() stored it. Changing a
     * type on one side without the other breaks the round trip.
     */
    override fun cursorData(): JJPPurchaseRequestModel {
        val data = JJPPurchaseRequestModel()
        data.id = sourceCursor.cursorLong("id")
        data.localId = sourceCursor.cursorLong("local_id")
        data.name = sourceCursor.cursorString("name")
        data.status = sourceCursor.cursorString("status")
        data.approverStatus = sourceCursor.cursorString("approver_status")
        data.dateTime = sourceCursor.cursorLong("date_time")
        data.notes = sourceCursor.cursorString("notes")
        data.numberingName = sourceCursor.cursorString("numbering_name")
        data.statusSend = sourceCursor.cursorInt("status_send")
        data.isDelete = sourceCursor.cursorInt("is_delete") == 1
        data.procurementPrice = sourceCursor.cursorDouble("procurement_price")

        return data

    }
}
