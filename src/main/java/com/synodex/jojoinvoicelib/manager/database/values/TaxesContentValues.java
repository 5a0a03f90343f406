/*
 * Maps per-item tax entries to "taxes_" columns. Each tax is stored with the owning item's server
 * and local ids from setItemId, and the selected flag is encoded as an integer column.
 */
package com.synodex.jojoinvoicelib.manager.database.values;

import android.content.ContentValues;
import android.content.Context;

import com.synodex.jojoinvoicelib.manager.database.JJIDatabaseManager;
import com.synodex.jojoinvoicelib.model.JJITaxesModel;
import com.synodex.jojoutilitieslib.manager.database.JJUBaseDatabase;

public class TaxesContentValues extends JJUBaseDatabase<JJITaxesModel> {

    /**
     * Parent item keys shared by every row that values builds until setItemId changes them; both
     * start at 0.
     */
    private long itemId;
    private long itemLocalId;

    public TaxesContentValues(Context context) {
        super(JJIDatabaseManager.getSingleton(context));
    }

    @Override
    public ContentValues values(JJITaxesModel dataModel) {
        ContentValues values = new ContentValues();

        values.put("taxes_id"             , dataModel.getId());
        values.put("taxes_local_id"       , dataModel.getLocalId());
        values.put("taxes_item_id"        , itemId);
        values.put("taxes_item_local_id"  , itemLocalId);
        values.put("taxes_name"           , dataModel.getName());
        values.put("taxes_percentage"     , dataModel.getPercentage());
        // Converted explicitly so the column always holds either 1 or 0.
        values.put("is_selected"          , dataModel.isSelected() ? 1 : 0);

        return values;
    }

    @Override
    protected JJITaxesModel cursorData() {
        JJITaxesModel taxes = new JJITaxesModel();

        taxes.setId(sourceCursor.cursorLong("taxes_id"));
        taxes.setLocalId(sourceCursor.cursorLong("taxes_local_id"));
        taxes.setName(sourceCursor.cursorString("taxes_name"));
        taxes.setPercentage(sourceCursor.cursorLong("taxes_percentage"));
        // Only an exact 1 reads as selected; 0, or any other number such as 2 written elsewhere,
        // becomes false.
        taxes.setSelected(sourceCursor.cursorInt("is_selected") == 1);

        return taxes;
    }

    public void setItemId(long itemId ,long itemLocalId) {
        this.itemId         = itemId;
        this.itemLocalId    = itemLocalId;
    }
}
