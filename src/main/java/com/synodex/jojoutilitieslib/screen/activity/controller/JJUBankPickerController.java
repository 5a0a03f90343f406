package com.synodex.jojoutilitieslib.screen.activity.controller;

import android.content.Intent;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJUBankModel;
import com.synodex.jojoutilitieslib.screen.activity.JJUBankPickerActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Bank picker over the bank names given in "Data" (a string list). The picked bank's name goes
 * back under "Data" with result code 111.
 */
public class JJUBankPickerController {
    public static final int RESULT_CODE_PICKED = 111;

    private final JJUBankPickerActivity activity;
    private final List<JJUBankModel> banks = new ArrayList<>();
    private final List<JJUBankModel> viewedBanks = new ArrayList<>();

    public JJUBankPickerController(JJUBankPickerActivity activity) {
        this.activity = activity;

        List<String> names = activity.getIntent().getStringArrayListExtra("Data");
        if (names != null) {
            for (String name : names) {
                banks.add(new JJUBankModel(name));
            }
        }
        viewedBanks.addAll(banks);

        activity.configureRecyclerView(viewedBanks);
    }

    public void onClick(int viewId) {
        if (viewId == R.id.toolbar_back_image_button) {
            activity.onBackPressed();
        }
    }

    /**
     * Keeps the banks whose name contains the typed text, ignoring case.
     */
    public void onSearch() {
        String key = activity.getSearchEditText().getText().toString().trim().toLowerCase(Locale.getDefault());

        viewedBanks.clear();
        for (JJUBankModel bank : banks) {
            if (key.isEmpty() || bank.getBankName().toLowerCase(Locale.getDefault()).contains(key)) {
                viewedBanks.add(bank);
            }
        }
        activity.getAdapter().notifyDataSetChanged();
    }

    public void onSelected(JJUBankModel bankModel) {
        Intent intent = new Intent();
        intent.putExtra("Data", bankModel.getBankName());
        activity.setResult(RESULT_CODE_PICKED, intent);
        activity.finish();
    }
}
