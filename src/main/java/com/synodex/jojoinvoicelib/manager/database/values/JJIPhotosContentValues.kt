/*
 * Converts an item's photos to and from table rows. Each photo row holds its URL and the server
 * and local ids of the item that owns it. setItemId() sets the owner ids on this instance, and
 * they must be set before values() runs. cursorData() does not read them back, so a rebuilt photo
 * has only its own ids and URL.
 */
package com.synodex.jojoinvoicelib.manager.database.values

import android.content.ContentValues
import android.content.Context

import com.synodex.jojoinvoicelib.manager.database.JJIDatabaseManager
import com.synodex.jojoinvoicelib.model.JJIPhotosModel
import com.synodex.jojoutilitieslib.manager.database.JJUBaseDatabase

class JJIPhotosContentValues : JJUBaseDatabase<JJIPhotosModel>{
    /**
     * Both ids default to 0 until setItemId() runs, and values() copies them into every row it
     * builds.
     */
    private var itemId: Long = 0
    private var itemLocalId: Long = 0

    constructor(context: Context) : super(JJIDatabaseManager.getSingleton(context))

    fun  setItemId(itemId: Long, itemLocalId: Long){
        this.itemLocalId = itemLocalId
        this.itemId = itemId
    }


    override fun values(t: JJIPhotosModel): ContentValues {
        val values = ContentValues()
        values.put("photos_id", t.id)
        values.put("photos_local_id", t.localId)
        values.put("photos_item_id", this.itemId)
        values.put("photos_item_local_id", this.itemLocalId)
        values.put("photos_url", t.photoUrl)

        return values
    }

    override fun cursorData(): JJIPhotosModel {
        val photosAdd = JJIPhotosModel()
        photosAdd.id = sourceCursor.cursorLong("photos_id")
        photosAdd.localId = sourceCursor.cursorLong("photos_local_id")

        photosAdd.photoUrl = sourceCursor.cursorString("photos_url")

        return photosAdd
    }
}
