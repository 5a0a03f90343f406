/*
 * Maps vendor models to and from database rows, keeping the owning item's keys on the instance
 * rather than in the model. values copies each model property into a ContentValues keyed by column
 * name and adds item_id and item_local_id from the fields set by setItemId. cursorData reads the
 * current row of sourceCursor back into a new model. Most flags go out as 1 or 0 and come back as
 * true only when the stored int equals 1. Call setItemId first on each instance, since the item
 * keys otherwise stay 0.
 */
package com.synodex.jojoprocurelib.manager.database.values

import android.content.ContentValues
import android.content.Context
import com.synodex.jojoprocurelib.manager.database.JJPDatabaseManager
import com.synodex.jojoprocurelib.model.JJPVendorModel
import com.synodex.jojoutilitieslib.manager.database.JJUBaseDatabase

class JJPVendorContentValues(context: Context): JJUBaseDatabase<JJPVendorModel>(JJPDatabaseManager.getSingleton(context)) {

    /**
     * Both item keys start at 0 and persist across values calls, so rows written for different
     * items need a setItemId call between them.
     */
    private var itemId: Long = 0
    private var itemLocalId: Long = 0

    override fun values(vendorModel: JJPVendorModel): ContentValues {

        val values = ContentValues()

        // Column names here must match those read in cursorData below. id, local_id and
        // catalog_vendor_id are copied from the model, so the model decides the row's own keys.
        values.put("id", vendorModel.id)
        values.put("catalog_vendor_id", vendorModel.catalogVendorId)
        values.put("local_id", vendorModel.localId)
        values.put("item_id", itemId)
        values.put("item_local_id", itemLocalId)
        values.put("item_connect_id", vendorModel.itemConnectId)
        values.put("relation_id", vendorModel.relationId)
        values.put("pricing_id", vendorModel.pricingId)
        values.put("name", vendorModel.name)
        // Flags are written as integers; for example, isDelete true stores 1, which cursorData
        // reads as 1 == 1, giving true.
        values.put("is_delete", if (vendorModel.isDelete) 1 else 0)
        values.put("price", vendorModel.price)
        values.put("vendor_price", vendorModel.vendorPrice)
        values.put("currency", vendorModel.currency)
        values.put("rate", vendorModel.rate)
        values.put("purchase_quantity", vendorModel.purchaseQuantity)
        values.put("company_price", vendorModel.companyPrice)
        values.put("is_selected", if (vendorModel.isSelected) 1 else 0)
        values.put("is_verified", if (vendorModel.isVerified) 1 else 0)
        values.put("selected_by", vendorModel.selectedBy)
        values.put("email", vendorModel.email)
        values.put("address", vendorModel.address)
        values.put("phone", vendorModel.phone)
        values.put("url", vendorModel.url)
        values.put("store_name", vendorModel.storeName)
        values.put("description", vendorModel.description)
        values.put("discount_value", vendorModel.discountValue)
        values.put("discount_unit_id", vendorModel.discountUnitId)
        values.put("discount_unit_name", vendorModel.discountUnitName)
        values.put("code", vendorModel.code)
        values.put("city", vendorModel.city)
        values.put("location_code", vendorModel.locationCode)
        values.put("post_code", vendorModel.postCode)
        values.put("fax_no", vendorModel.faxNumber)
        values.put("contact_name", vendorModel.contactName)
        values.put("value_vat", vendorModel.valueVat)
        values.put("tax_identification_number", vendorModel.taxIdentificationNumber)
        values.put("is_vat", vendorModel.isVat)
        values.put("type", vendorModel.type)
        values.put("payment_term", vendorModel.paymentTerm)

        return values
    }

    /**
     * Builds a fresh model from whichever row sourceCursor currently points at. The item_id and
     * item_local_id columns are not read, so the returned model does not carry its owning item.
     */
    override fun cursorData(): JJPVendorModel {

        val vendor = JJPVendorModel()
        vendor.id = sourceCursor.cursorLong("id")
        vendor.catalogVendorId = sourceCursor.cursorLong("catalog_vendor_id")
        vendor.localId = sourceCursor.cursorLong("local_id")
        vendor.relationId = sourceCursor.cursorLong("relation_id")
        vendor.pricingId = sourceCursor.cursorLong("pricing_id")
        vendor.itemConnectId = sourceCursor.cursorLong("item_connect_id")
        vendor.name = sourceCursor.cursorString("name")
        // Any stored value other than 1, such as 0 or 2, yields false.
        vendor.isDelete = sourceCursor.cursorInt("is_delete") == 1
        vendor.price = sourceCursor.cursorDouble("price")
        vendor.vendorPrice = sourceCursor.cursorDouble("vendor_price")
        vendor.currency = sourceCursor.cursorString("currency")
        vendor.rate = sourceCursor.cursorDouble("rate")
        vendor.purchaseQuantity = sourceCursor.cursorDouble("purchase_quantity")
        vendor.companyPrice = sourceCursor.cursorDouble("company_price")
        vendor.isSelected = sourceCursor.cursorInt("is_selected") == 1
        vendor.isVerified = sourceCursor.cursorInt("is_verified") == 1
        vendor.selectedBy = sourceCursor.cursorString("selected_by")
        vendor.email = sourceCursor.cursorString("email")
        vendor.address = sourceCursor.cursorString("address")
        vendor.phone = sourceCursor.cursorString("phone")
        vendor.description = sourceCursor.cursorString("description")
        vendor.url = sourceCursor.cursorString("url")
        vendor.storeName = sourceCursor.cursorString("store_name")
        vendor.discountValue = sourceCursor.cursorDouble("discount_value")
        vendor.discountUnitId = sourceCursor.cursorLong("discount_unit_id")
        vendor.discountUnitName= sourceCursor.cursorString("discount_unit_name")
        vendor.code= sourceCursor.cursorString("code")
        vendor.city= sourceCursor.cursorString("city")
        vendor.locationCode= sourceCursor.cursorString("location_code")
        vendor.postCode= sourceCursor.cursorString("post_code")
        vendor.faxNumber= sourceCursor.cursorString("fax_no")
        vendor.contactName= sourceCursor.cursorString("contact_name")
        vendor.valueVat= sourceCursor.cursorString("value_vat")
        vendor.taxIdentificationNumber= sourceCursor.cursorString("tax_identification_number")
        vendor.isVat = sourceCursor.cursorInt("is_vat") == 1
        vendor.type= sourceCursor.cursorInt("type")
        vendor.paymentTerm= sourceCursor.cursorInt("payment_term")

        return vendor
    }

    /**
     * Sets the item keys copied into every row that values produces afterwards on this instance;
     * the second argument is what lands in item_local_id.
     */
    fun setItemId(itemId: Long, itemLocalId: Long) {
        this.itemId = itemId
        this.itemLocalId = itemLocalId
    }

}
