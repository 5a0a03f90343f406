/*
 * Serialises invoice tax details into the tax table and restores them from a cursor row. The
 * owning transaction's ids are held on the instance and set through setUpExtraValue, not
 * setUpExtraData as in the sibling mappers. values() adds them after the model's own columns, and
 * cursorData leaves them out of the rebuilt model. Call setUpExtraValue before values(), otherwise
 * both transaction columns are written as 0.
 */
package com.synodex.jojoexpenselib.manager.database.values

import android.content.ContentValues

import com.synodex.jojoexpenselib.model.JJEInvoiceTaxModel
import com.synodex.jojoexpenselib.utilities.JJEConstantDatabase
import com.synodex.jojoutilitieslib.manager.database.JJUBaseContentValues

class JJETaxModelContentValues : JJUBaseContentValues<JJEInvoiceTaxModel>() {

    /**
     * Only values() reads these ids. The instance keeps the last ids it was given, so reusing it
     * for another transaction needs a fresh setUpExtraValue call first.
     */
    private var transactionId : Long = 0
    private var transactionLocalId : Long = 0

    override fun getTableName(): String {
        return "tax"
    }

    override fun getAllColumnName(): Array<String> {
        return JJEConstantDatabase.ALL_COLUMN_TABLE_TAX
    }

    fun setUpExtraValue(transactionId : Long, transactionLocalId : Long){
        this.transactionId = transactionId
        this.transactionLocalId = transactionLocalId
    }

    override fun values(taxModel: JJEInvoiceTaxModel): ContentValues {
        val contentValues = ContentValues()
        // The row id comes from invoiceId and local_id from invoiceLocalId, and cursorData reads
        // both back into the same properties.
        contentValues.put("id", taxModel.invoiceId)
        contentValues.put("local_id", taxModel.invoiceLocalId)
        contentValues.put("vendor_name", taxModel.invoiceVendorName)
        contentValues.put("vendor_address", taxModel.invoiceVendorAddress)
        // The Boolean is written as it is, and cursorData restores it by comparing the stored
        // integer with 1.
        contentValues.put("is_need_identification_number",
            taxModel.isInvoiceNeedTaxIdentificationNumber)
        contentValues.put("identification_number", taxModel.invoiceVendorTaxIdentificationNumber)
        contentValues.put("resident_identity_number", taxModel.invoiceResidentIdentityNumber)
        contentValues.put("invoice_number", taxModel.invoiceNumber)
        // invoiceDateTime is kept as a string and read back with cursorString, with
        // invoice_timezone stored in its own column. timemillis_created, by contrast, is a Long.
        contentValues.put("invoice_date", taxModel.invoiceDateTime)
        // The value-added amount, percentage and calculated amount are each stored on their own;
        // nothing in this class derives one from the others.
        contentValues.put("value_added_amount", taxModel.invoiceValueAddedAmount)
        contentValues.put("value_added_percentage", taxModel.invoiceValueAddedPercentage)
        contentValues.put("value_added_calculated_amount", taxModel.invoiceValueAddedCalculatedAmount)
        contentValues.put("timemillis_created", taxModel.timeMillisCreated)
        contentValues.put("invoice_timezone", taxModel.invoiceTimezone)
        // is_update reads back as true only when the column holds 1.
        contentValues.put("is_update", taxModel.isUpdate)

        contentValues.put("transaction_id", transactionId)
        contentValues.put("transaction_local_id", transactionLocalId)
        return contentValues
    }

    override fun cursorData(): JJEInvoiceTaxModel {
        val taxModel = JJEInvoiceTaxModel()
        taxModel.invoiceId = sourceCursor.cursorLong("id")
        taxModel.invoiceLocalId = sourceCursor.cursorLong("local_id")
        taxModel.invoiceVendorName = sourceCursor.cursorString("vendor_name")
        taxModel.invoiceVendorAddress = sourceCursor.cursorString("vendor_address")
        taxModel.isInvoiceNeedTaxIdentificationNumber =
            sourceCursor.cursorInt("is_need_identification_number") == 1
        taxModel.invoiceVendorTaxIdentificationNumber =
            sourceCursor.cursorString("identification_number")
        taxModel.invoiceResidentIdentityNumber = sourceCursor.cursorString("resident_identity_number")
        taxModel.invoiceNumber = sourceCursor.cursorString("invoice_number")
        taxModel.invoiceDateTime = sourceCursor.cursorString("invoice_date")
        taxModel.invoiceValueAddedAmount = sourceCursor.cursorDouble("value_added_amount")
        taxModel.invoiceValueAddedPercentage = sourceCursor.cursorDouble("value_added_percentage")
        taxModel.invoiceValueAddedCalculatedAmount =
            sourceCursor.cursorDouble("value_added_calculated_amount")
        taxModel.timeMillisCreated = sourceCursor.cursorLong("timemillis_created")
        taxModel.invoiceTimezone = sourceCursor.cursorString("invoice_timezone")
        taxModel.isUpdate = sourceCursor.cursorInt("is_update") == 1
        return taxModel
    }
}
