/*
 * Maps attachment file models to rows and back. Each row is tied to its owning item by that item's
 * server and local ids, which are held on the instance by setItemId and written into every row
 * built afterwards. cursorData() restores only the file's own id, local id, URL and delete flag
 * from the current row of sourceCursor.
 */
package com.synodex.jojoprocurelib.manager.database.values

import android.content.ContentValues
import android.content.Context

import com.synodex.jojoprocurelib.manager.database.JJPDatabaseManager
import com.synodex.jojoprocurelib.model.JJPFileModel
import com.synodex.jojoutilitieslib.manager.database.JJUBaseDatabase

class JJPItemFileContentValues(context: Context): JJUBaseDatabase<JJPFileModel>(JJPDatabaseManager.getSingleton(context)) {

    /**
     * Both ids are 0 until setItemId runs. Rows built before then point at item 0 in both columns.
     */
    private var itemId: Long = 0
    private var itemLocalId: Long = 0

    override fun values(fileModel: JJPFileModel): ContentValues {
        val values = ContentValues()
        values.put("id", fileModel.id)
        values.put("local_id", fileModel.localId)
        values.put("item_id", itemId)
        values.put("item_local_id", itemLocalId)
        values.put("file_url", fileModel.fileUrl)
        // The delete flag is stored as 1 or 0, and only a stored 1 is read back as true.
        values.put("is_delete", if (fileModel.isDelete) 1 else 0)

        return values
    }

    override fun cursorData(): JJPFileModel {
        val data = JJPFileModel()
        data.id = sourceCursor.cursorLong("id")
        data.localId = sourceCursor.cursorLong("local_id")
        data.fileUrl = sourceCursor.cursorString("file_url")
        data.isDelete = sourceCursor.cursorInt("is_delete") == 1

        return data
    }

    fun setItemId(itemId: Long, itemLocalId: Long){
        this.itemLocalId = itemLocalId
        this.itemId = itemId
    }
}
