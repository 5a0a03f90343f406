/*
 * Maps photo records to "photos_" columns and links each one to its item through the id pair set
 * by setItemId. One instance can write many photos for an item and then be pointed at the next
 * item.
 */
package com.synodex.jojoinvoicelib.manager.database.values;

import android.content.ContentValues;
import android.content.Context;

import com.synodex.jojoinvoicelib.manager.database.JJIDatabaseManager;
import com.synodex.jojoinvoicelib.model.JJIPhotosModel;
import com.synodex.jojoutilitieslib.manager.database.JJUBaseDatabase;

public class PhotosContentValues extends JJUBaseDatabase<JJIPhotosModel> {

    private long itemLocalId;
    private long itemId;

    public PhotosContentValues(Context context) {
        super(JJIDatabaseManager.getSingleton(context));
    }

    @Override
    public ContentValues values(JJIPhotosModel dataModel) {
        ContentValues values = new ContentValues();

        values.put("photos_id"  , dataModel.getId());
        values.put("photos_local_id",dataModel.getLocalId());
        // Both parent keys are instance state and are 0 if setItemId was never called.
        values.put("photos_item_id", itemId);
        values.put("photos_item_local_id", itemLocalId);
        values.put("photos_url", dataModel.getPhotoUrl());

        return values;
    }

    @Override
    protected JJIPhotosModel cursorData() {
        JJIPhotosModel photos = new JJIPhotosModel();

        photos.setId(sourceCursor.cursorLong("photos_id"));
        photos.setLocalId(sourceCursor.cursorLong("photos_local_id"));
        photos.setPhotoUrl(sourceCursor.cursorString("photos_url"));

        return photos;
    }

    /**
     * The server id comes first and the local id second; the fields are assigned in the reverse
     * order, which has no effect.
     */
    public void setItemId(long itemId, long itemLocalId) {
        this.itemLocalId = itemLocalId;
        this.itemId = itemId;

    }
}
