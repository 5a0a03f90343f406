/*
 * A plain holder for the user's company membership, employee details and payout bank account, with
 * one getter and one setter per field and no logic of its own. Nothing is computed or checked:
 * each setter stores its argument as given and each getter returns it unchanged, so the fields can
 * be filled in any order. String fields start empty and numeric ones start at zero, so a newly
 * built model reports no company until companyId is set.
 */
package com.synodex.jojoutilitieslib.model;

/**
 * The user's company membership: the "company" row. {@code companyId == 0} means the user has no
 * company yet; {@code companyApprovalId > 0} gives the approval menu.
 */
public class JJUCompanyModel {

    /**
     * Zero until set, and the no-company test reads this value, so leaving it unset makes the user
     * look as if they have no company.
     */
    private long companyId;
    /**
     * Every String field starts as an empty string, so a new model returns "" rather than null
     * from its getters until a setter passes something else.
     */
    private String companyName = "";
    private long companyGroupId;
    private String companyGroupName = "";
    /**
     * Stays 0 unless set, which keeps the approval menu hidden.
     */
    private long companyApprovalId;
    private String companyCurrency = "";
    /** Cut-off day of the month for budgets. */
    private int companyBudgetDate;
    private String companyEmployeeId = "";
    /**
     * A separate long from companyId, and nothing in this class ties one value to the other.
     */
    private long companyUserCompanyId;
    /**
     * The four bank account fields are independent strings, and nothing here checks that they are
     * filled together.
     */
    private String companyBankAccountOwner = "";
    private String companyBankAccountNumber = "";
    private String companyBankAccountName = "";
    private String companyBankAccountBranch = "";
    private String companySplashUrl = "";
    private String joinDate = "";
    private String companyPosition = "";
    private String companyTeam = "";
    /**
     * A bare int that starts at 0; this class defines no meaning for its values.
     */
    private int companyEmployeeStatus;
    private String companyEmployeeType = "";
    private String companyEmployeeCode = "";

    public long getCompanyId() { return companyId; }
    /**
     * Like every setter here, it stores the value with no check, so a zero or negative id passes
     * straight through.
     */
    public void setCompanyId(long companyId) { this.companyId = companyId; }

    public String getCompanyName() { return companyName; }
    public void setCompanyName(String companyName) { this.companyName = companyName; }

    public long getCompanyGroupId() { return companyGroupId; }
    public void setCompanyGroupId(long companyGroupId) { this.companyGroupId = companyGroupId; }

    public String getCompanyGroupName() { return companyGroupName; }
    public void setCompanyGroupName(String companyGroupName) { this.companyGroupName = companyGroupName; }

    public long getCompanyApprovalId() { return companyApprovalId; }
    public void setCompanyApprovalId(long companyApprovalId) { this.companyApprovalId = companyApprovalId; }

    public String getCompanyCurrency() { return companyCurrency; }
    public void setCompanyCurrency(String companyCurrency) { this.companyCurrency = companyCurrency; }

    public int getCompanyBudgetDate() { return companyBudgetDate; }
    /**
     * No range is enforced, so the stored day is whatever was passed in, for example 0 when it was
     * never set.
     */
    public void setCompanyBudgetDate(int companyBudgetDate) { this.companyBudgetDate = companyBudgetDate; }

    public String getCompanyEmployeeId() { return companyEmployeeId; }
    public void setCompanyEmployeeId(String companyEmployeeId) { this.companyEmployeeId = companyEmployeeId; }

    public long getCompanyUserCompanyId() { return companyUserCompanyId; }
    public void setCompanyUserCompanyId(long companyUserCompanyId) { this.companyUserCompanyId = companyUserCompanyId; }

    public String getCompanyBankAccountOwner() { return companyBankAccountOwner; }
    public void setCompanyBankAccountOwner(String companyBankAccountOwner) { this.companyBankAccountOwner = companyBankAccountOwner; }

    public String getCompanyBankAccountNumber() { return companyBankAccountNumber; }
    public void setCompanyBankAccountNumber(String companyBankAccountNumber) { this.companyBankAccountNumber = companyBankAccountNumber; }

    public String getCompanyBankAccountName() { return companyBankAccountName; }
    public void setCompanyBankAccountName(String companyBankAccountName) { this.companyBankAccountName = companyBankAccountName; }

    public String getCompanyBankAccountBranch() { return companyBankAccountBranch; }
    public void setCompanyBankAccountBranch(String companyBankAccountBranch) { this.companyBankAccountBranch = companyBankAccountBranch; }

    public String getCompanySplashUrl() { return companySplashUrl; }
    public void setCompanySplashUrl(String companySplashUrl) { this.companySplashUrl = companySplashUrl; }

    public String getJoinDate() { return joinDate; }
    public void setJoinDate(String joinDate) { this.joinDate = joinDate; }

    public String getCompanyPosition() { return companyPosition; }
    public void setCompanyPosition(String companyPosition) { this.companyPosition = companyPosition; }

    public String getCompanyTeam() { return companyTeam; }
    public void setCompanyTeam(String companyTeam) { this.companyTeam = companyTeam; }

    public int getCompanyEmployeeStatus() { return companyEmployeeStatus; }
    public void setCompanyEmployeeStatus(int companyEmployeeStatus) { this.companyEmployeeStatus = companyEmployeeStatus; }

    public String getCompanyEmployeeType() { return companyEmployeeType; }
    public void setCompanyEmployeeType(String companyEmployeeType) { this.companyEmployeeType = companyEmployeeType; }

    public String getCompanyEmployeeCode() { return companyEmployeeCode; }
    /**
     * The class defines no equals or hashCode, so two instances are equal only when they are the
     * same object, even if all their fields match.
     */
    public void setCompanyEmployeeCode(String companyEmployeeCode) { this.companyEmployeeCode = companyEmployeeCode; }
}
