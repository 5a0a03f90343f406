package com.synodex.jojoutilitieslib.support.dialog.listener;

public interface JJUSearchCompanyListener {
    void onSearchCompany(String companyName);
}
