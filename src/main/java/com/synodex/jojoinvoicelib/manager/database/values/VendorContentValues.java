/*
 * Converts vendor records to and from "vendor_" columns: id, name, notes and address. The pic a
 * vendor points to is neither written nor read here, so a vendor loaded through this class has no
 * pic attached.
 */
package com.synodex.jojoinvoicelib.manager.database.values;

import android.content.ContentValues;
import android.content.Context;

import com.synodex.jojoinvoicelib.manager.database.JJIDatabaseManager;
import com.synodex.jojoinvoicelib.model.JJIVendorModel;
import com.synodex.jojoutilitieslib.manager.database.JJUBaseDatabase;

public class VendorContentValues extends JJUBaseDatabase<JJIVendorModel> {

    private long invoiceId;

    public VendorContentValues(Context context) {
        super(JJIDatabaseManager.getSingleton(context));
    }

    @Override
    public ContentValues values(JJIVendorModel dataModel) {
        ContentValues values = new ContentValues();

        // vendor_id is the value that InvoiceContentValues saves as invoice_vendor_id, so invoices
        // refer to vendor rows by it.
        values.put("vendor_id"     , dataModel.getId());
        values.put("vendor_name"   , dataModel.getName());
        values.put("vendor_notes"  , dataModel.getNotes());
        values.put("vendor_address", dataModel.getAddress());

        return values;
    }

    @Override
    protected JJIVendorModel cursorData() {
        JJIVendorModel vendor = new JJIVendorModel();

        vendor.setId(sourceCursor.cursorLong("vendor_id"));
        vendor.setName(sourceCursor.cursorString("vendor_name"));
        vendor.setNotes(sourceCursor.cursorString("vendor_notes"));
        vendor.setAddress(sourceCursor.cursorString("vendor_address"));

        return vendor;
    }
}
