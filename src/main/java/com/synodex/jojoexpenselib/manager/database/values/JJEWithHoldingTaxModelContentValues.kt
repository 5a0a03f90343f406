/*
 * Maps a withholding tax model to and from rows of the withholding_taxes table. values builds
 * ContentValues for writing, and cursorData rebuilds a model from the base class's sourceCursor.
 * The columns tax_id and tax_local_id are not taken from the model but from state stored by
 * setUpExtraData, so that call must come before values.
 */
package com.synodex.jojoexpenselib.manager.database.values

import android.content.ContentValues

import com.synodex.jojoexpenselib.model.JJEWithHoldingTaxModel
import com.synodex.jojoexpenselib.utilities.JJEConstantDatabase
import com.synodex.jojoutilitieslib.manager.database.JJUBaseContentValues

class JJEWithHoldingTaxModelContentValues : JJUBaseContentValues<JJEWithHoldingTaxModel>() {

  private var taxId = 0L
  private var taxLocalId = 0L

  override fun getAllColumnName(): Array<String> {
    return JJEConstantDatabase.ALL_COLUMN_TABLE_WITHHOLDING_TAX
  }

  /**
   * Stores the link ids that every later values call writes; the pair stays until set again, so an
   * instance reused for another parent still writes the previous pair.
   */
  fun setUpExtraData(taxId: Long, taxLocalId: Long) {
    this.taxId = taxId
    this.taxLocalId = taxLocalId
  }

  override fun values(model: JJEWithHoldingTaxModel): ContentValues {
    return ContentValues().apply {
      put("id", model.id)
      put("local_id", model.localId)
      put("tax_type", model.taxType)
      put("tax_title", model.taxTitle)
      put("tax_percentage", model.taxPercentage)
      put("tax_base_amount", model.taxBaseAmount)
      put("tax_calculated_amount", model.taxCalculatedAmount)
      // Without a prior setUpExtraData call, both of these columns are written as 0.
      put("tax_id", taxId)
      put("tax_local_id", taxLocalId)
    }
  }

  /**
   * Reads back only the seven model columns; tax_id and tax_local_id are not read.
   */
  override fun cursorData(): JJEWithHoldingTaxModel {
    return JJEWithHoldingTaxModel().apply {
      id = sourceCursor.cursorLong("id")
      localId = sourceCursor.cursorLong("local_id")
      taxType = sourceCursor.cursorString("tax_type")
      taxTitle = sourceCursor.cursorString("tax_title")
      taxPercentage = sourceCursor.cursorDouble("tax_percentage")
      taxBaseAmount = sourceCursor.cursorDouble("tax_base_amount")
      taxCalculatedAmount = sourceCursor.cursorDouble("tax_calculated_amount")
    }
  }

  override fun getTableName(): String {
    return "withholding_taxes"
  }

}
