/*
 * Shows a searchable list of currencies and passes selection and search events to a
 * JJUCurrencyPickerController created in initDefaultView. configureRecyclerView builds the adapter
 * from the full list and the already selected items. Each edit of the search field calls
 * controller.onSearch, and each selection in the adapter calls controller.onSelected.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJUCurrencyModel;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUCurrencyPickerController;
import com.synodex.jojoutilitieslib.support.adapter.JJUCurrenyPickerAdapter;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUCurrencyPickerListener;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText;

import java.util.List;

public class JJUCurrencyPickerActivity extends JJUBaseActivity implements View.OnClickListener {
    private ImageButton backImageButon;
    private TextView titleTextView;
    private JJUEditText searchCurrency;
    private RecyclerView listCurrenccy;

    private JJUCurrenyPickerAdapter adapter;
    private JJUCurrencyPickerController controller;

    @Override
    public void onClick(View view) {
        if (controller != null) {
            controller.onClick(view.getId());
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before loadView looks up the views, and loadView must run before
        // initDefaultView uses them.
        setContentView(R.layout.activity_currency_picker);

        loadView();
        initDefaultView();
    }

    private void loadView() {
        searchCurrency = (JJUEditText) findViewById(R.id.currency_picker_edit_text);
        listCurrenccy = (RecyclerView) findViewById(R.id.currency_picker_recycler_view);
        backImageButon = (ImageButton) findViewById(R.id.toolbar_back_image_button);
        titleTextView = (TextView) findViewById(R.id.toolbar_title_text_view);
    }

    private void initDefaultView() {
        // The controller is created before the text watcher is added, so afterTextChanged never
        // finds it null.
        controller = new JJUCurrencyPickerController(this);
        searchCurrency.addTextChangedListener(textWatcher);
        backImageButon.setOnClickListener(this);

        // The title is a fixed string here, not taken from a resource.
        titleTextView.setText("EXPENSE");
    }

    public void configureRecyclerView(List<JJUCurrencyModel> items, List<JJUCurrencyModel> mySelected){
        // The listener is a field initializer, so it already exists when this runs. Every call
        // replaces the adapter.
        adapter  = new JJUCurrenyPickerAdapter(items, mySelected, listener);
        listCurrenccy.setItemAnimator(new DefaultItemAnimator());
        listCurrenccy.setLayoutManager(new LinearLayoutManager(this));
        listCurrenccy.setAdapter(adapter);
    }

    public JJUEditText getSearchCurrency() {
        return searchCurrency;
    }

    private JJUCurrencyPickerListener listener = new JJUCurrencyPickerListener() {
        @Override
        public void onSelectedCurrency(JJUCurrencyModel model) {
            controller.onSelected(model);
        }
    };

    /**
     * This returns null until configureRecyclerView has run.
     */
    public JJUCurrenyPickerAdapter getAdapter() {
        return adapter;
    }

    /**
     * Only afterTextChanged acts, and it fires on every edit, including each typed or deleted
     * character. It passes no text to onSearch.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            controller.onSearch();
        }
    };
}
