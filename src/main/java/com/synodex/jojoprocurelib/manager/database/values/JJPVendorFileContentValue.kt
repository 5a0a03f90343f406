/*
 * Maps vendor file models to and from rows, adding vendor_id and vendor_local_id from keys stored
 * on the instance by setVendorId. cursorData rebuilds only id, local_id, file_url and the delete
 * flag from the current row of sourceCursor.
 */
package com.synodex.jojoprocurelib.manager.database.values

import android.content.ContentValues
import android.content.Context
import com.synodex.jojoprocurelib.manager.database.JJPDatabaseManager
import com.synodex.jojoprocurelib.model.JJPFileModel
import com.synodex.jojoutilitieslib.manager.database.JJUBaseDatabase

class JJPVendorFileContentValue(context: Context): JJUBaseDatabase<JJPFileModel>(JJPDatabaseManager.getSingleton(context)) {

    private var vendorId: Long = 0
    private var vendorLocalId: Long = 0

    override fun values(fileModel: JJPFileModel): ContentValues {
        val values = ContentValues()

        values.put("id", fileModel.id)
        values.put("local_id", fileModel.localId)
        values.put("vendor_id", vendorId)
        values.put("vendor_local_id", vendorLocalId)
        values.put("file_url", fileModel.fileUrl)
        // Stored as 1 or 0; cursorData treats only 1 as deleted.
        values.put("is_delete", if (fileModel.isDelete) 1 else 0)

        return values
    }

    override fun cursorData(): JJPFileModel {
        var file = JJPFileModel()

        file.id = sourceCursor.cursorLong("id")
        file.localId= sourceCursor.cursorLong("local_id")
        file.fileUrl = sourceCursor.cursorString("file_url")
        file.isDelete = sourceCursor.cursorInt("is_delete") == 1

        return file
    }

    /**
     * The keys remain set for all later values calls on this instance; both default to 0 when
     * never set.
     */
    fun setVendorId(vendorId: Long, vendorLocalId: Long) {
        this.vendorLocalId = vendorLocalId
        this.vendorId = vendorId
    }
}
