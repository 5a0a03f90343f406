package com.synodex.jojoutilitieslib.model;

import android.os.Parcel;

/**
 * Base of a receipt picture: the medium and large URLs the thumbnails show and the "deleted"
 * mark. Subclasses are Parcelable; they call writeToParcel here after their own fields and read
 * these three back in the same order.
 */
public class JJUImageModel {

    private String receiptUrlMedium = "";
    private String receiptUrlLarge = "";
    private boolean delete;

    public String getReceiptUrlMedium() { return receiptUrlMedium; }
    public void setReceiptUrlMedium(String receiptUrlMedium) { this.receiptUrlMedium = receiptUrlMedium; }

    public String getReceiptUrlLarge() { return receiptUrlLarge; }
    public void setReceiptUrlLarge(String receiptUrlLarge) { this.receiptUrlLarge = receiptUrlLarge; }

    public boolean isDelete() { return delete; }
    public void setDelete(boolean delete) { this.delete = delete; }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(receiptUrlMedium);
        dest.writeString(receiptUrlLarge);
        dest.writeByte((byte) (delete ? 1 : 0));
    }
}
