/*
 * Converts contact-person records to and from database rows: the "pic_" columns for id, name,
 * email, phone and job title. Unlike the invoice, item, photo and tax mappers, it holds no parent
 * key, so its rows stand alone and an invoice points to one through invoice_pic_id.
 */
package com.synodex.jojoinvoicelib.manager.database.values;

import android.content.ContentValues;
import android.content.Context;

import com.synodex.jojoinvoicelib.manager.database.JJIDatabaseManager;
import com.synodex.jojoinvoicelib.model.JJIPicModel;
import com.synodex.jojoutilitieslib.manager.database.JJUBaseDatabase;

public class PicContentValues extends JJUBaseDatabase<JJIPicModel> {


    public PicContentValues(Context context) {
        super(JJIDatabaseManager.getSingleton(context));
    }

    @Override
    protected JJIPicModel cursorData() {

        JJIPicModel pic = new JJIPicModel();
        // This is the same id that InvoiceContentValues writes to invoice_pic_id from the vendor's
        // pic.
        pic.setId(sourceCursor.cursorLong("pic_id"));
        pic.setName(sourceCursor.cursorString("pic_name"));
        pic.setEmail(sourceCursor.cursorString("pic_email"));
        pic.setPhone(sourceCursor.cursorString("pic_phone"));
        pic.setJobTitle(sourceCursor.cursorString("pic_job_title"));

        return pic;
    }

    @Override
    public ContentValues values(JJIPicModel dataModel) {
        ContentValues values = new ContentValues();

        values.put("pic_id"       , dataModel.getId());
        values.put("pic_name"     , dataModel.getName());
        values.put("pic_email"    , dataModel.getEmail());
        values.put("pic_phone"    , dataModel.getPhone());
        values.put("pic_job_title", dataModel.getJobTitle());

        return values;
    }
}
