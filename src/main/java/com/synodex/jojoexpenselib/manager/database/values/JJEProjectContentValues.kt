/*
 * Converts a JJEProjectModel to a project row and back, tagging each row with a parent id, parent
 * local id and type held on the mapper. values renames the model's projectId, projectName and
 * projectCode to the id, name and code columns. cursorData reverses only those three columns,
 * leaving the parent and type columns out of the returned model.
 */
package com.synodex.jojoexpenselib.manager.database.values

import android.content.ContentValues

import com.synodex.jojoexpenselib.model.JJEProjectModel
import com.synodex.jojoexpenselib.utilities.JJEConstantDatabase
import com.synodex.jojoutilitieslib.manager.database.JJUBaseContentValues

class JJEProjectContentValues : JJUBaseContentValues<JJEProjectModel>() {

    /**
     * These three public properties are reused by every values call, so set all of them before
     * writing rows for a different parent.
     */
    var parentId : Long = 0
    var parentLocalId : Long = 0
    var type : String = ""

    override fun getAllColumnName(): Array<String> = JJEConstantDatabase.ALL_COLUMN_TABLE_PROJECT

    override fun values(projectModel: JJEProjectModel): ContentValues {
        var values : ContentValues = ContentValues()
        values.put("id",projectModel.projectId)
        values.put("name",projectModel.projectName)
        values.put("code",projectModel.projectCode)
        values.put("parent_id",parentId)
        values.put("parent_local_id", parentLocalId)
        values.put("type",type)

        return values
    }


    override fun cursorData(): JJEProjectModel {
        var projectModel = JJEProjectModel()
        projectModel.projectId = sourceCursor.cursorLong("id")
        projectModel.projectName = sourceCursor.cursorString("name")
        projectModel.projectCode = sourceCursor.cursorString("code")

        return projectModel
    }

    override fun getTableName(): String = "project"
}
