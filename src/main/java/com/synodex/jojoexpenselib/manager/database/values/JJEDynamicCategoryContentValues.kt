/*
 * Maps JJEDynamicCategoryModel nodes to rows of the dynamic_category table and back. The parent
 * id, parent local id and type written with each row are held on this instance and set through the
 * setters. A caller therefore sets them for a parent before saving its children, and they apply to
 * every row until changed. cursorData fills a new model from sourceCursor and turns is_disabled
 * and is_have_child into Booleans by comparing them with 1.
 */
package com.synodex.jojoexpenselib.manager.database.values

import android.content.ContentValues
import com.synodex.jojoexpenselib.model.JJEDynamicCategoryModel
import com.synodex.jojoexpenselib.utilities.JJEConstantDatabase
import com.synodex.jojoutilitieslib.manager.database.JJUBaseContentValues

class JJEDynamicCategoryContentValues : JJUBaseContentValues<JJEDynamicCategoryModel>(){

    private val tableName = "dynamic_category"

    private var parentId = 0L
    private var parentLocalId = 0L

    private var type: String=""

    /**
     * The column list is read from JJEConstantDatabase once, when the instance is created.
     */
    private val allColumnName = JJEConstantDatabase.ALL_COLUMN_DYNAMIC_CATEGORY


    fun getParentId(): Long {
        return parentId
    }

    fun setParentId(parentId: Long) {
        this.parentId = parentId
    }

    fun getParentLocalId(): Long {
        return parentLocalId
    }

    fun setParentLocalId(parentLocalId: Long) {
        this.parentLocalId = parentLocalId
    }

    fun getType(): String {
        return type
    }

    fun setType(type: String) {
        this.type = type
    }

    override fun values(model: JJEDynamicCategoryModel): ContentValues {
        val values = ContentValues()

        with(values){
            put("id",              model.id)
            put("parent_id",       parentId)
            put("parent_local_id", parentLocalId)
            put("title",           model.title)
            put("placeholder",     model.placeHolder)
            put("layer",           model.layer)
            put("value",           model.value)
            put("type",            type)
            put("icon",            model.icon)
            // is_disabled is converted to 1 or 0 here, while is_have_child is put as the model's
            // value directly. cursorData treats both as true only when the column reads 1.
            put("is_disabled",     if(model.isDisable) 1 else 0)
            put("is_have_child",   model.isHaveChild)
        }

        return values
    }

    override fun getTableName(): String {
        return this.tableName
    }

    override fun cursorData(): JJEDynamicCategoryModel {
        val jjeDynamicCategoryModel = JJEDynamicCategoryModel()

        with(jjeDynamicCategoryModel){
            // parent_id and parent_local_id are not read back, so the returned model carries no
            // parent link.
            id              = sourceCursor.cursorLong("id")
            title           = sourceCursor.cursorString("title")
            placeHolder     = sourceCursor.cursorString("placeholder")
            layer           = sourceCursor.cursorInt("layer")
            value           = sourceCursor.cursorString("value")
            type            = sourceCursor.cursorString("type")
            icon            = sourceCursor.cursorString("icon")
            isDisable       = sourceCursor.cursorInt("is_disabled")==1
            isHaveChild     = sourceCursor.cursorInt("is_have_child")==1
        }

        return jjeDynamicCategoryModel
    }

    override fun getAllColumnName(): Array<String> {
        return allColumnName
    }
}
