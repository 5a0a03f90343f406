/*
 * Bank selection screen that looks up its views in onCreate and hands the decisions to a
 * JJUBankPickerController. The controller sends the bank list back through configureRecyclerView
 * and can reach the adapter and search box through the getters. Each edit of the search text calls
 * controller.onSearch, tapping a row passes its JJUBankModel to controller.onSelected, and the
 * back button's view id goes to controller.onClick.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJUBankModel;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUBankPickerController;
import com.synodex.jojoutilitieslib.support.adapter.JJUBankPickerAdapter;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUBankPickerListener;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

import java.util.List;

/**
 * The activity is its own click listener; here only the back button is registered.
 */
public class JJUBankPickerActivity extends JJUBaseActivity implements View.OnClickListener {
    private ImageButton backImageButton;
    private JJUTextView titleTextView;
    private JJUEditText searchEditText;

    private RecyclerView recyclerView;
    private JJUBankPickerAdapter adapter;
    private JJUBankPickerController controller;

    @Override
    public void onClick(View clickedView) {
        if (controller != null)
            controller.onClick(clickedView.getId());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_picker);

        // loadView must run first because initDefaultView uses the views it looks up.
        loadView();
        initDefaultView();
    }

    private void loadView() {
        backImageButton = findViewById(R.id.toolbar_back_image_button);
        titleTextView = findViewById(R.id.toolbar_title_text_view);
        searchEditText = findViewById(R.id.bank_picker_edit_text);
        recyclerView = findViewById(R.id.bank_picker_recycler_view);
    }

    private void initDefaultView() {
        // The controller is created before the watcher and click listener are attached, since the
        // watcher and row listener call it without a null check.
        controller = new JJUBankPickerController(this);
        backImageButton.setOnClickListener(this);
        titleTextView.setText("BANK");

        searchEditText.addTextChangedListener(watcher);
    }

    /**
     * Each call replaces the adapter with a new one built from banks, sharing the same row
     * listener.
     */
    public void configureRecyclerView(List<JJUBankModel> banks) {
        adapter = new JJUBankPickerAdapter(banks, listener);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Null until configureRecyclerView has been called.
     */
    public JJUBankPickerAdapter getAdapter() {
        return adapter;
    }

    public JJUEditText getSearchEditText() {
        return searchEditText;
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        // onSearch gets no text; the current query is available through getSearchEditText.
        @Override
        public void afterTextChanged(Editable editable) {
            controller.onSearch();
        }
    };

    /**
     * Passed to every adapter built in configureRecyclerView, so a tapped row reaches the
     * controller.
     */
    private JJUBankPickerListener listener = new JJUBankPickerListener() {
        @Override
        public void onSelected(JJUBankModel bankModel) {
            controller.onSelected(bankModel);
        }
    };
}
