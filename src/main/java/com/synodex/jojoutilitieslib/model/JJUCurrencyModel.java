/*
 * Carries one currency's code, name, symbol, ISO code and rate between screens by flattening these
 * five fields into a Parcel. writeToParcel writes them in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. A field added on one
 * side must be added at the same position on the other.
 */
package com.synodex.jojoutilitieslib.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A currency and its rate against the company (or personal) currency. Passed between screens
 * as a Parcelable (the currency picker answers with it under "Data").
 */
public class JJUCurrencyModel implements Parcelable {

    private String currencyCode = "";
    private String currencyName = "";
    private String currencySymbol = "";
    private String currencyISO = "";
    /**
     * Starts at 0.0 until set. The class only carries the rate and does no arithmetic with it.
     */
    private double currencyRate;

    public JJUCurrencyModel() {
    }

    /**
     * Strings come back exactly as written, so a null passed to a setter comes back as null here
     * rather than as the "" default.
     */
    protected JJUCurrencyModel(Parcel in) {
        currencyCode = in.readString();
        currencyName = in.readString();
        currencySymbol = in.readString();
        currencyISO = in.readString();
        currencyRate = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(currencyCode);
        dest.writeString(currencyName);
        dest.writeString(currencySymbol);
        dest.writeString(currencyISO);
        dest.writeDouble(currencyRate);
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static field by name when unparceling, so its name and modifiers
     * must stay as they are.
     */
    public static final Creator<JJUCurrencyModel> CREATOR = new Creator<JJUCurrencyModel>() {
        @Override
        public JJUCurrencyModel createFromParcel(Parcel in) {
            return new JJUCurrencyModel(in);
        }

        @Override
        public JJUCurrencyModel[] newArray(int size) {
            return new JJUCurrencyModel[size];
        }
    };

    public String getCurrencyCode() { return currencyCode; }
    public void setCurrencyCode(String currencyCode) { this.currencyCode = currencyCode; }

    public String getCurrencyName() { return currencyName; }
    public void setCurrencyName(String currencyName) { this.currencyName = currencyName; }

    public String getCurrencySymbol() { return currencySymbol; }
    public void setCurrencySymbol(String currencySymbol) { this.currencySymbol = currencySymbol; }

    public String getCurrencyISO() { return currencyISO; }
    public void setCurrencyISO(String currencyISO) { this.currencyISO = currencyISO; }

    public double getCurrencyRate() { return currencyRate; }
    public void setCurrencyRate(double currencyRate) { this.currencyRate = currencyRate; }
}
