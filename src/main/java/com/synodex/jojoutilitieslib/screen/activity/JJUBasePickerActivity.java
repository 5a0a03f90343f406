/*
 * Base screen for a searchable list picker whose subclasses supply the controller, title and list
 * adapter. onCreate inflates the shared picker layout, looks up its views and then wires them: the
 * back, submit, search and select buttons report their view id to the controller, and each edit of
 * the search field sends the full query text to it. configureAdapter chooses the plain or the
 * selection-aware adapter from the subclass hooks and shows the items in a vertical list. The
 * controller's own onDestroy runs after the activity's.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUBasePickerController;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

import java.util.List;

public abstract class JJUBasePickerActivity<M> extends JJUBaseActivity implements View.OnClickListener{

    /**
     * Taken from getController() once in initiateDefaultValue; the null checks below cover a
     * subclass that returns null.
     */
    protected JJUBasePickerController controller;
    /**
     * Stays null until configureAdapter runs, so getAdapter() returns null before that.
     */
    protected RecyclerView.Adapter adapter;

    protected RecyclerView recyclerView;
    protected JJUButton selectButton;
    protected ProgressBar loadingProgressBar;
    private JJUEditText searchEditText;
    private ImageButton backButton, submitImageButton;
    private ImageView searchButton;
    private JJUTextView titleTextView, noDataTextView;
    private int screenHintEditText;

    /**
     * The order matters: views can only be found after setContentView, and initiateDefaultValue
     * needs those views to exist.
     */
    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_picker);
        loadView();
        initiateDefaultValue();
    }

    @Override protected void onDestroy() {
        super.onDestroy();

        if(controller != null) {
            controller.onDestroy();
        }
    }

    /**
     * Only the view id is passed on, so the controller tells the back, submit, search and select
     * buttons apart by id.
     */
    @Override public void onClick(View v) {
        if(controller != null) {
            controller.onClick(v.getId());
        }
    }

    private void loadView() {
        searchEditText = findViewById(R.id.base_picker_search_edit_text);
        recyclerView = findViewById(R.id.base_picker_recycler_view);
        backButton = findViewById(R.id.toolbar_back_image_button);
        searchButton = findViewById(R.id.base_picker_search_image_view);
        titleTextView = findViewById(R.id.toolbar_title_text_view);
        noDataTextView = findViewById(R.id.base_picker_no_data_text_view);
        submitImageButton = findViewById(R.id.toolbar_submit_image_button);
        selectButton = findViewById(R.id.base_picker_select_button);
        loadingProgressBar = findViewById(R.id.loadingProgressBar);
    }

    public abstract JJUBasePickerController getController();
    public abstract String getScreenTitle();
    /**
     * Both adapter hooks return null unless overridden, and configureAdapter relies on that null
     * to choose between them.
     */
    public RecyclerView.Adapter getAdapter(List<M> listDataItem) { return null; }
    public RecyclerView.Adapter getAdapter(List<M> listDataItem, List<M> listSelectedItem) { return null; }

    protected void initiateDefaultValue() {
        // The controller is assigned before the watcher and click listeners are attached, so their
        // callbacks can reach it.
        controller = getController();
        titleTextView.setText(getScreenTitle());
        searchEditText.setHint(getHintText());

        // textWatcher is a field initializer, so it already exists when onCreate gets here.
        searchEditText.addTextChangedListener(textWatcher);

        backButton.setOnClickListener(this);
        submitImageButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        selectButton.setOnClickListener(this);
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        // Runs after every change, deletions included, with the whole current text, so clearing
        // the field sends an empty string.
        @Override public void afterTextChanged(Editable editable) {
            if(controller != null) {
                controller.onSearch(editable.toString());
            }
        }
    };

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public JJUTextView getNoDataTextView() {
        return noDataTextView;
    }

    public JJUEditText getSearchEditText() {
        return searchEditText;
    }

    public ImageButton getSubmitImageButton() {
        return submitImageButton;
    }

    public ImageView getSearchButton() {
        return searchButton;
    }

    /**
     * Example: if a subclass overrides only the one-list hook, the selected list is ignored; if it
     * overrides both and the selected list is non-null, the selection-aware adapter wins.
     */
    public void configureAdapter(List<M> listDataItem, @Nullable List<M> listSelectedItem) {
        adapter = getAdapter(listDataItem);

        // Use the selection-aware adapter only when a subclass provides one
        if(listSelectedItem != null && getAdapter(listDataItem, listSelectedItem) != null) {
            adapter = getAdapter(listDataItem, listSelectedItem);
        }
        recyclerView.setAdapter(adapter);
        // A new LinearLayoutManager is set on every call, replacing the previous one together with
        // the adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    /**
     * The launching intent's "hint" extra is used when that key is present; only a missing key
     * falls back to the default search hint string.
     */
    public String getHintText(){
        return (getIntent().hasExtra("hint")) ? getIntent().getStringExtra("hint") : getResources().getString(R.string.hint_search);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
