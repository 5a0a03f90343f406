/*
 * Converts line items to and from "item_" columns. Each row is tied to its invoice by a server id
 * and a local id that come from setInvoiceId rather than from the item model, so callers set the
 * parent before writing items.
 */
package com.synodex.jojoinvoicelib.manager.database.values;

import android.content.ContentValues;
import android.content.Context;

import com.synodex.jojoinvoicelib.manager.database.JJIDatabaseManager;
import com.synodex.jojoinvoicelib.model.JJIItemsModel;
import com.synodex.jojoutilitieslib.manager.database.JJUBaseDatabase;

public class ItemContentValues extends JJUBaseDatabase<JJIItemsModel> {

    /**
     * Parent invoice keys copied into every row that values builds; they are 0 until setInvoiceId
     * is called.
     */
    private long invoiceId;
    private long invoiceLocalId;

    public ItemContentValues(Context context){
        super(JJIDatabaseManager.getSingleton(context));
    }

    @Override
    public ContentValues values(JJIItemsModel dataModel) {
        ContentValues values = new ContentValues();

        values.put("item_id"                  , dataModel.getId());
        values.put("item_local_id"            , dataModel.getLocalId());
        // For example, after setInvoiceId(12, 3) every item passed here is written with
        // item_invoice_id 12 and item_invoice_local_id 3, until the next call changes them.
        values.put("item_invoice_id"          , invoiceId);
        values.put("item_invoice_local_id"    , invoiceLocalId);
        values.put("item_name"                , dataModel.getName());
        values.put("item_price_unit"          , dataModel.getPriceUnit());
        values.put("item_unit"                , dataModel.getUnit());
        values.put("item_details"             , dataModel.getDetails());

        return values;
    }

    @Override
    protected JJIItemsModel cursorData() {
        // The parent invoice columns are not read back, so the returned model carries only the
        // item's own fields.
        JJIItemsModel items = new JJIItemsModel();

        items.setId(sourceCursor.cursorLong("item_id"));
        items.setLocalId(sourceCursor.cursorLong("item_local_id"));
        items.setName(sourceCursor.cursorString("item_name"));
        items.setPriceUnit(sourceCursor.cursorDouble("item_price_unit"));
        items.setUnit(sourceCursor.cursorDouble("item_unit"));
        items.setDetails(sourceCursor.cursorString("item_details"));


        return items;
    }


    public void setInvoiceId(long invoiceId, long invoiceLocalId){
        this.invoiceId      = invoiceId;
        this.invoiceLocalId = invoiceLocalId;
    }
}
