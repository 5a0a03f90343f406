/*
 * Carries one tag as a bean that Android can parcel. The protected parcel constructor reads the
 * five fields in exactly the order writeToParcel writes them, since a parcel holds no field names.
 * A new field must be added at the same place in both. Android rebuilds a tag through the CREATOR
 * field.
 */
package com.synodex.jojoutilitieslib.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A project tag of an expense category (or of a pre-approval): id, name, the expense and
 * pre-approval it belongs to, and whether choosing it asks for a description.
 */
public class JJUTagModel implements Parcelable {

    private long tagId;
    private String tagName = "";
    private long tagExpenseId;
    private long tagPreApprovalId;
    private boolean tagNeedDescription;

    public JJUTagModel() {
    }

    /**
     * Leaves the pre-approval id at 0 and the description flag false; set them afterwards when
     * needed.
     */
    public JJUTagModel(long tagId, String tagName, long tagExpenseId) {
        this.tagId = tagId;
        this.tagName = tagName;
        this.tagExpenseId = tagExpenseId;
    }

    /**
     * readString returns null when null was written, so tagName is not sure to be non-null after
     * unparcelling.
     */
    protected JJUTagModel(Parcel in) {
        tagId = in.readLong();
        tagName = in.readString();
        tagExpenseId = in.readLong();
        tagPreApprovalId = in.readLong();
        tagNeedDescription = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(tagId);
        dest.writeString(tagName);
        dest.writeLong(tagExpenseId);
        dest.writeLong(tagPreApprovalId);
        // The flag travels as one byte, 1 or 0, and any non-zero byte reads back as true.
        dest.writeByte((byte) (tagNeedDescription ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<JJUTagModel> CREATOR = new Creator<JJUTagModel>() {
        @Override
        public JJUTagModel createFromParcel(Parcel in) {
            return new JJUTagModel(in);
        }

        @Override
        public JJUTagModel[] newArray(int size) {
            return new JJUTagModel[size];
        }
    };

    public long getTagId() { return tagId; }
    public void setTagId(long tagId) { this.tagId = tagId; }

    public String getTagName() { return tagName; }
    public void setTagName(String tagName) { this.tagName = tagName; }

    public long getTagExpenseId() { return tagExpenseId; }
    public void setTagExpenseId(long tagExpenseId) { this.tagExpenseId = tagExpenseId; }

    public long getTagPreApprovalId() { return tagPreApprovalId; }
    public void setTagPreApprovalId(long tagPreApprovalId) { this.tagPreApprovalId = tagPreApprovalId; }

    public boolean isTagNeedDescription() { return tagNeedDescription; }
    /**
     * Returns the same field as isTagNeedDescription.
     */
    public boolean getTagNeedDescription() { return tagNeedDescription; }
    public void setTagNeedDescription(boolean tagNeedDescription) { this.tagNeedDescription = tagNeedDescription; }
}
