/*
 * Shows a titled list of people: inflates a fixed layout and fills its rows from a list that the
 * owner keeps. setUpView sets the title, the edit mode and the limit. setUpData swaps in the list.
 * refreshView throws away all rows and inflates them again from the current list and settings, so
 * each setter ends by calling it. Delete and add-more taps only call the listener; the owner
 * changes the list itself and then calls refreshView.
 */
package com.synodex.jojoutilitieslib.support.extentions.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJUPersonModel;
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUPersonSelectorContainerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled list of people (members, approvers, request-for ...) with a delete button per row and
 * an add-more row. The list given to setUpData is kept, not copied: the owner changes it and calls
 * refreshView.
 */
public class JJUPersonSelectorContainerLinearLayout extends LinearLayout {
    private JJUTextView titleTextView;
    private LinearLayout personLinearLayout;
    private View addMoreLinearLayout;
    private JJUTextView addMoreTextView;

    private JJUPersonSelectorContainerListener listener;
    /**
     * Starts empty, so the init call to refreshView draws no rows.
     */
    private List<JJUPersonModel> personList = new ArrayList<>();
    private boolean isEditable = false;
    /**
     * Zero or any negative value means no limit; see refreshView.
     */
    private int maxRecords = 0;

    public JJUPersonSelectorContainerLinearLayout(Context context) {
        super(context);
        init();
    }

    public JJUPersonSelectorContainerLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public JJUPersonSelectorContainerLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.view_person_selector_container, this, true);
        titleTextView = findViewById(R.id.person_selector_title_text_view);
        personLinearLayout = findViewById(R.id.person_selector_container_linear_layout);
        addMoreLinearLayout = findViewById(R.id.person_selector_add_more_linear_layout);
        addMoreTextView = findViewById(R.id.person_selector_add_more_text_view);
        // Set once in init, but the listener is read at tap time, so a listener set later still
        // gets the tap.
        addMoreLinearLayout.setOnClickListener(v -> {
            if (listener != null) {
                listener.personSelectorOnAddMore();
            }
        });
        refreshView();
    }

    public JJUPersonSelectorContainerListener getListener() {
        return listener;
    }

    public void setListener(JJUPersonSelectorContainerListener listener) {
        this.listener = listener;
    }

    /**
     * @param isMandatory marks the title as required
     * @param isEditable  shows delete buttons and the add-more row
     * @param maxRecords  most people the list takes; 0 for no limit
     */
    public void setUpView(String title, boolean isMandatory, boolean isEditable, int maxRecords) {
        // Both texts come from format strings that take the title as their argument.
        titleTextView.setText(isMandatory ? getContext().getString(R.string.views_mandatory_title, title) : title);
        addMoreTextView.setText(getContext().getString(R.string.views_add_more, title));
        this.isEditable = isEditable;
        this.maxRecords = maxRecords;
        refreshView();
    }

    public void setUpData(List<JJUPersonModel> personList) {
        // A null list is replaced with a new list of this view's own, so later changes the owner
        // makes elsewhere will not show.
        this.personList = personList == null ? new ArrayList<>() : personList;
        refreshView();
    }

    /**
     * Rebuilds the rows from the list.
     */
    public void refreshView() {
        personLinearLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (JJUPersonModel person : personList) {
            // Inflated with attachToRoot false, so the row gets the parent's layout params but is
            // added only at the end of the loop body.
            View row = inflater.inflate(R.layout.view_person_selector_row, personLinearLayout, false);
            ((JJUTextView) row.findViewById(R.id.person_selector_row_name_text_view)).setText(person.getName());
            ((JJUTextView) row.findViewById(R.id.person_selector_row_title_text_view)).setText(person.getTitle());
            // getImageUrl must not return null.
            if (!person.getImageUrl().isEmpty()) {
                // Without a photo the row keeps its default picture.
                ((JJUImageView) row.findViewById(R.id.person_selector_row_image_view)).setImageWithUrl(person.getImageUrl());
            }

            View deleteButton = row.findViewById(R.id.person_selector_row_delete_button);
            deleteButton.setVisibility(isEditable ? VISIBLE : GONE);
            deleteButton.setOnClickListener(v -> {
                if (listener != null) {
                    // The row does not remove the person itself; it only passes that person's
                    // entry to the listener.
                    listener.personSelectorOnDelete(person);
                }
            });
            personLinearLayout.addView(row);
        }

        // For example, with maxRecords 3 the add-more row shows for 2 people and hides at 3; when
        // the view is not editable it never shows.
        boolean canAddMore = isEditable && (maxRecords <= 0 || personList.size() < maxRecords);
        addMoreLinearLayout.setVisibility(canAddMore ? VISIBLE : GONE);
    }
}
