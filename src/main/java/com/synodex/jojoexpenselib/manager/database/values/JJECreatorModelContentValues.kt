/*
 * Persists a JJUPersonModel as a creator row of the creator_cash_advance table, linked to a cash
 * advance by its id and local id. Those two ids are not part of the person model. setUpExtraData
 * stores them on this instance, and values writes them into ca_id and ca_local_id, so it must be
 * called again before saving for a different cash advance. cursorData rebuilds only the person
 * fields and leaves the link columns unread.
 */
package com.synodex.jojoexpenselib.manager.database.values

import android.content.ContentValues
import com.synodex.jojoexpenselib.utilities.JJEConstantDatabase
import com.synodex.jojoutilitieslib.manager.database.JJUBaseContentValues
import com.synodex.jojoutilitieslib.model.JJUPersonModel

class JJECreatorModelContentValues: JJUBaseContentValues<JJUPersonModel>() {

    private var cashAdvanceId : Long = 0
    private var cashAdvanceLocalId : Long = 0

    fun setUpExtraData(cashAdvanceId : Long, cashAdvanceLocalId : Long){
        this.cashAdvanceId = cashAdvanceId
        this.cashAdvanceLocalId = cashAdvanceLocalId
    }

    override fun cursorData(): JJUPersonModel {
        var model = JJUPersonModel()

        with(model){
            id                     = sourceCursor.cursorLong("id")
            refId                 = sourceCursor.cursorLong("ref_id")
            name                = sourceCursor.cursorString("name")
            title               = sourceCursor.cursorString("title")
            // The column is spelled departement both here and in values.
            department          = sourceCursor.cursorString("departement")
            imageUrl            = sourceCursor.cursorString("image_url")
        }
        return model
    }

    override fun getAllColumnName(): Array<String> {
        return JJEConstantDatabase.ALL_COLUMN_CREATOR_CASH_ADVANCE
    }

    override fun getTableName(): String {
        return  "creator_cash_advance"
    }

    override fun values(personModel: JJUPersonModel): ContentValues {
        val values = ContentValues()

        values.put("id", personModel.id)
        values.put("ref_id", personModel.refId)
        values.put("ca_id", cashAdvanceId)
        values.put("ca_local_id", cashAdvanceLocalId)
        values.put("name", personModel.name)
        values.put("title", personModel.title)
        values.put("departement", personModel.department)
        values.put("image_url", personModel.imageUrl)

        return values
    }

}
