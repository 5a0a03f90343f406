package com.synodex.jojoutilitieslib.screen.activity.controller;

import android.content.Intent;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.manager.database.JJUCurrencyDatabaseManager;
import com.synodex.jojoutilitieslib.model.JJUCurrencyModel;
import com.synodex.jojoutilitieslib.screen.activity.JJUCurrencyPickerActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Currency picker over the currencies stored in the currency table. The caller's current
 * currency ("currency_model") is marked; the picked one goes back under "Data" with result code
 * 201.
 */
public class JJUCurrencyPickerController {
    public static final int RESULT_CODE_CURRENCY = 201;

    private final JJUCurrencyPickerActivity activity;
    private final List<JJUCurrencyModel> currencies = new ArrayList<>();
    private final List<JJUCurrencyModel> viewedCurrencies = new ArrayList<>();
    private final List<JJUCurrencyModel> selectedCurrencies = new ArrayList<>();

    public JJUCurrencyPickerController(JJUCurrencyPickerActivity activity) {
        this.activity = activity;

        currencies.addAll(JJUCurrencyDatabaseManager.getSingleton(activity).getAllCurrency());
        viewedCurrencies.addAll(currencies);

        JJUCurrencyModel current = activity.getIntent().getParcelableExtra("currency_model");
        if (current != null) {
            selectedCurrencies.add(current);
        }

        activity.configureRecyclerView(viewedCurrencies, selectedCurrencies);
    }

    public void onClick(int viewId) {
        if (viewId == R.id.toolbar_back_image_button) {
            activity.onBackPressed();
        }
    }

    /**
     * Keeps the currencies whose code or name contains the typed text, ignoring case.
     */
    public void onSearch() {
        String key = activity.getSearchCurrency().getText().toString().trim().toLowerCase(Locale.getDefault());

        viewedCurrencies.clear();
        for (JJUCurrencyModel currency : currencies) {
            String code = currency.getCurrencyCode() == null ? "" : currency.getCurrencyCode();
            String name = currency.getCurrencyName() == null ? "" : currency.getCurrencyName();
            if (key.isEmpty()
                    || code.toLowerCase(Locale.getDefault()).contains(key)
                    || name.toLowerCase(Locale.getDefault()).contains(key)) {
                viewedCurrencies.add(currency);
            }
        }
        activity.getAdapter().notifyDataSetChanged();
    }

    public void onSelected(JJUCurrencyModel model) {
        Intent intent = new Intent();
        intent.putExtra("Data", model);
        activity.setResult(RESULT_CODE_CURRENCY, intent);
        activity.finish();
    }
}
