/*
 * Stores a latitude and longitude pair in the "location" table and reads it back as a
 * JJULocationModel. The token set on this object is written with each row but is never read by
 * cursorData.
 */
package com.synodex.jojoutilitieslib.manager.database.values

import android.content.ContentValues

import com.synodex.jojoutilitieslib.manager.database.JJUBaseContentValues
import com.synodex.jojoutilitieslib.model.JJULocationModel
import com.synodex.jojoutilitieslib.utilities.JJUConstantDatabase

class JJULocationValues : JJUBaseContentValues<JJULocationModel>(){

    /**
     * Set this before values is called; otherwise the token column receives null.
     */
    var token:String?=null

    override fun getTableName(): String = "location"

    override fun getAllColumnName(): Array<String> = JJUConstantDatabase.ALL_COLUMN_LOCATION

    override fun values(model: JJULocationModel): ContentValues {
        val cv = ContentValues()
        cv.put("token", token)
        cv.put("lat", model.locationLatitude)
        cv.put("lng", model.locationLongitude)
        return cv
    }

    override fun cursorData(): JJULocationModel {
        val model = JJULocationModel()
        model.locationLatitude = sourceCursor.cursorDouble("lat")
        model.locationLongitude = sourceCursor.cursorDouble("lng")
        return model
    }
}
