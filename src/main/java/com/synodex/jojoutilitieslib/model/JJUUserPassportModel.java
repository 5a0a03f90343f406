/*
 * Holds the passport as a mutable bean with a getter and setter per field and no validation.
 * Strings start empty and ids start at 0.
 */
package com.synodex.jojoutilitieslib.model;

/**
 * The user's passport: the "passport" row. Dates are "yyyy-MM-dd" strings.
 */
public class JJUUserPassportModel {

    private String passportNumber = "";
    private String passportIssuing = "";
    /**
     * Dates are stored as text and never parsed here, so a badly formed value is kept as it is.
     */
    private String passportIssuingDate = "";
    private String passportExpirityDate = "";
    /**
     * The nationality text and passportNationalityId are separate fields, and nothing here keeps
     * them in step. The same holds for passportIssuing and passportIssuingId, so set each pair
     * together.
     */
    private String passportNationality = "";
    /**
     * 0 until set.
     */
    private long passportNationalityId;
    private long passportIssuingId;

    public String getPassportNumber() { return passportNumber; }
    public void setPassportNumber(String passportNumber) { this.passportNumber = passportNumber; }

    public String getPassportIssuing() { return passportIssuing; }
    public void setPassportIssuing(String passportIssuing) { this.passportIssuing = passportIssuing; }

    public String getPassportIssuingDate() { return passportIssuingDate; }
    public void setPassportIssuingDate(String passportIssuingDate) { this.passportIssuingDate = passportIssuingDate; }

    public String getPassportExpirityDate() { return passportExpirityDate; }
    public void setPassportExpirityDate(String passportExpirityDate) { this.passportExpirityDate = passportExpirityDate; }

    public String getPassportNationality() { return passportNationality; }
    public void setPassportNationality(String passportNationality) { this.passportNationality = passportNationality; }

    public long getPassportNationalityId() { return passportNationalityId; }
    public void setPassportNationalityId(long passportNationalityId) { this.passportNationalityId = passportNationalityId; }

    public long getPassportIssuingId() { return passportIssuingId; }
    public void setPassportIssuingId(long passportIssuingId) { this.passportIssuingId = passportIssuingId; }
}
