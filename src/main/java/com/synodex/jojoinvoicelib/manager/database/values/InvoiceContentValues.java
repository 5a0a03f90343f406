/*
 * Maps an invoice model to and from flat "invoice_" database columns, using the database manager
 * obtained for the given context. values builds the row to write, and cursorData rebuilds a model
 * from cursor columns. The vendor and its pic are stored only as foreign ids, so a read returns
 * stub vendor and pic objects that carry just those ids.
 */
package com.synodex.jojoinvoicelib.manager.database.values;

import android.content.ContentValues;
import android.content.Context;

import com.synodex.jojoinvoicelib.manager.database.JJIDatabaseManager;
import com.synodex.jojoinvoicelib.model.JJIInvoiceModel;
import com.synodex.jojoinvoicelib.model.JJIPicModel;
import com.synodex.jojoinvoicelib.model.JJIVendorModel;
import com.synodex.jojoutilitieslib.manager.database.JJUBaseDatabase;

public class InvoiceContentValues extends JJUBaseDatabase<JJIInvoiceModel> {

    public InvoiceContentValues(Context context) {
        super(JJIDatabaseManager.getSingleton(context));
    }

    @Override
    public ContentValues values(JJIInvoiceModel dataModel) {
        ContentValues values = new ContentValues();

        values.put("invoice_id"            , dataModel.getId());
        values.put("invoice_local_id"      , dataModel.getLocalId());
        // Dereferences the vendor and then its pic, so both must be non-null on the model or this
        // throws NullPointerException. Only their ids are saved, not their names or other details.
        values.put("invoice_vendor_id"     , dataModel.getVendor().getId());
        values.put("invoice_pic_id"        , dataModel.getVendor().getPic().getId());
        values.put("invoice_number"        , dataModel.getNumber());
        values.put("invoice_title"         , dataModel.getTitle());
        values.put("invoice_create_date"   , dataModel.getCreatedDate());
        values.put("invoice_valid_date"    , dataModel.getValidDate());
        values.put("invoice_status"        , dataModel.getStatus());
        values.put("invoice_notes"         , dataModel.getNotes());
        values.put("invoice_approval_notes", dataModel.getApprovalNotes());
        values.put("invoice_status_send"   , dataModel.getStatusSend());

        return values;
    }

    @Override
    protected JJIInvoiceModel cursorData() {
        JJIInvoiceModel invoice = new JJIInvoiceModel();
        invoice.setId(sourceCursor.cursorLong("invoice_id"));
        invoice.setLocalId(sourceCursor.cursorLong("invoice_local_id"));
        invoice.setNumber(sourceCursor.cursorString("invoice_number"));
        invoice.setTitle(sourceCursor.cursorString("invoice_title"));
        invoice.setCreatedDate(sourceCursor.cursorLong("invoice_create_date"));
        invoice.setValidDate(sourceCursor.cursorLong("invoice_valid_date"));
        invoice.setStatus(sourceCursor.cursorString("invoice_status"));
        invoice.setNotes(sourceCursor.cursorString("invoice_notes"));
        invoice.setApprovalNotes(sourceCursor.cursorString("invoice_approval_notes"));
        invoice.setStatusSend(sourceCursor.cursorInt("invoice_status_send"));

        // The vendor and pic built here hold only the ids from invoice_vendor_id and
        // invoice_pic_id, and their other fields stay unset. Their names and addresses live in the
        // vendor_ and pic_ columns written by VendorContentValues and PicContentValues.
        JJIVendorModel vendor = new JJIVendorModel();
        JJIPicModel pic = new JJIPicModel();

        vendor.setId(sourceCursor.cursorLong("invoice_vendor_id"));
        pic.setId(sourceCursor.cursorLong("invoice_pic_id"));
        // The pic is attached to the vendor, not to the invoice, which mirrors how values reads it
        // through getVendor().getPic().
        vendor.setPic(pic);

        invoice.setVendor(vendor);

        return invoice;
    }
}
