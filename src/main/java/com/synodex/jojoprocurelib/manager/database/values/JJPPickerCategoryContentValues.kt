/*
 * Maps category models for a picker list to rows and back. There is no instance state, so rows
 * depend only on the model. Unlike the request-bound category mapping, it stores and restores the
 * vendor flag and has no purchase request columns.
 */
package com.synodex.jojoprocurelib.manager.database.values

import android.content.ContentValues
import android.content.Context

import com.synodex.jojoprocurelib.manager.database.JJPDatabaseManager
import com.synodex.jojoprocurelib.model.JJPCategoryModel
import com.synodex.jojoutilitieslib.manager.database.JJUBaseDatabase

class JJPPickerCategoryContentValues(context: Context): JJUBaseDatabase<JJPCategoryModel>(JJPDatabaseManager.getSingleton(context)) {
    override fun values(jjpCategoryModel: JJPCategoryModel): ContentValues {
        val values = ContentValues()
        values.put("id", jjpCategoryModel.id)
        values.put("name", jjpCategoryModel.name)
        values.put("icon", jjpCategoryModel.icon)
        // The vendor flag is stored as 1 or 0, and cursorData() maps only a stored 1 back to true.
        values.put("is_have_vendor", if(jjpCategoryModel.isHaveVendor) 1 else 0)

        return values
    }

    override fun cursorData(): JJPCategoryModel {
        val data = JJPCategoryModel()
        data.id = sourceCursor.cursorLong("id")
        data.name = sourceCursor.cursorString("name")
        data.icon = sourceCursor.cursorString("icon")
        data.isHaveVendor = sourceCursor.cursorInt("is_have_vendor") == 1

        return data
    }
}
