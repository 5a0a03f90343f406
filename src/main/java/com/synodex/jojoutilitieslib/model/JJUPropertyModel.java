/*
 * Holds the user's settings as a mutable bean with one getter and setter per field and no checks
 * on what is set. Strings start empty and numbers start at zero. Setters accept null, so a String
 * getter returns null only after null was set.
 */
package com.synodex.jojoutilitieslib.model;

/**
 * The user's settings: the "property" row (currency, language, default rates, salary date).
 */
public class JJUPropertyModel {

    /**
     * Currency and language are free text; nothing here checks them against any list of codes.
     */
    private String propertyCurrency = "";
    private String propertyLanguage = "";
    private long propertyMonthSalaryDate;
    /**
     * The three default rates are plain doubles starting at 0.0, and no range is enforced on them
     * here.
     */
    private double propertyDefaultRateDeposit;
    private double propertyDefaultRateBond;
    private double propertyDefaultRateStock;
    private String propertyReminder = "";
    /**
     * False until set, and read through isPropertyPowerUser, the bean form for a boolean.
     */
    private boolean propertyPowerUser;

    public String getPropertyCurrency() { return propertyCurrency; }
    public void setPropertyCurrency(String propertyCurrency) { this.propertyCurrency = propertyCurrency; }

    public String getPropertyLanguage() { return propertyLanguage; }
    public void setPropertyLanguage(String propertyLanguage) { this.propertyLanguage = propertyLanguage; }

    public long getPropertyMonthSalaryDate() { return propertyMonthSalaryDate; }
    public void setPropertyMonthSalaryDate(long propertyMonthSalaryDate) { this.propertyMonthSalaryDate = propertyMonthSalaryDate; }

    public double getPropertyDefaultRateDeposit() { return propertyDefaultRateDeposit; }
    public void setPropertyDefaultRateDeposit(double propertyDefaultRateDeposit) { this.propertyDefaultRateDeposit = propertyDefaultRateDeposit; }

    public double getPropertyDefaultRateBond() { return propertyDefaultRateBond; }
    public void setPropertyDefaultRateBond(double propertyDefaultRateBond) { this.propertyDefaultRateBond = propertyDefaultRateBond; }

    public double getPropertyDefaultRateStock() { return propertyDefaultRateStock; }
    public void setPropertyDefaultRateStock(double propertyDefaultRateStock) { this.propertyDefaultRateStock = propertyDefaultRateStock; }

    public String getPropertyReminder() { return propertyReminder; }
    public void setPropertyReminder(String propertyReminder) { this.propertyReminder = propertyReminder; }

    public boolean isPropertyPowerUser() { return propertyPowerUser; }
    public void setPropertyPowerUser(boolean propertyPowerUser) { this.propertyPowerUser = propertyPowerUser; }
}
