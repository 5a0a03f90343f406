/*
 * Binds the form of JJEMultipleTransactionActivity. That covers the date button, the
 * location-not-found text, the description field, the receipt thumbnails, the expense picker
 * container, the use-card row and switch, the three person selector containers, the tax container
 * and the toolbar title. Four views get debounced listeners, each calling its own handler: date,
 * back, submit and add photo. Every field lookup checks both presence and class, so a layout
 * missing any of these ids or using another view type fails in the constructor. unbind() nulls all
 * twelve fields and removes the four listeners, and only the first call is allowed.
 */
package com.synodex.jojoexpenselib.screen.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;
import com.synodex.jojoexpenselib.support.extension.view.JJEMultipleExpensePickerContainerLinearLayout;
import com.synodex.jojoexpenselib.support.extension.view.JJETaxContainerLinearLayout;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUImageThumbContainerLinearLayout;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUPersonSelectorContainerLinearLayout;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

/**
 * View binding class of JJEMultipleTransactionActivity
 */
public final class JJEMultipleTransactionActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind() has run, and the guard there relies on it.
     */
    private JJEMultipleTransactionActivity target;

    /**
     * These four views carry listeners and are kept so unbind() can remove them.
     */
    private View dateButtonView;
    private View backButtonView;
    private View submitButtonView;
    private View addPhotoButtonView;

    @UiThread
    public JJEMultipleTransactionActivity_ViewBinding(JJEMultipleTransactionActivity target) {
        // Binds against the decor view, so the activity must have set its content view first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JJEMultipleTransactionActivity_ViewBinding(final JJEMultipleTransactionActivity target, View source) {
        this.target = target;

        View view;
        // dateButton is both a field and a click target, so it is found once and reused for both
        // purposes.
        view = Utils.findRequiredView(source, R.id.multiple_expense_date_button, "field 'dateButton' and method 'onDateClicked$JojoExpenseLib_release'");
        // The cast fails with the field name if the view is not a JJUButton.
        target.dateButton = Utils.castView(view, R.id.multiple_expense_date_button, "field 'dateButton'", JJUButton.class);
        dateButtonView = view;
        // Debouncing ensures that a quick double tap opens the date handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onDateClicked$JojoExpenseLib_release();
            }
        });
        // From here on, each line fills one target field and throws if the id is absent or the
        // type differs.
        target.locationNotFoundTextView = Utils.findRequiredViewAsType(source, R.id.multiple_expense_location_not_found_text_view, "field 'locationNotFoundTextView'", JJUTextView.class);
        target.descriptionEditText = Utils.findRequiredViewAsType(source, R.id.multiple_expense_description_edit_text, "field 'descriptionEditText'", JJUEditText.class);
        target.imageThumbContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.multiple_expense_image_thumb_container_linear_layout, "field 'imageThumbContainerLinearLayout'", JJUImageThumbContainerLinearLayout.class);
        target.expensePickerContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.multiple_expense_expense_picker_container_linear_layout, "field 'expensePickerContainerLinearLayout'", JJEMultipleExpensePickerContainerLinearLayout.class);
        target.isUseCardRelativeLayout = Utils.findRequiredViewAsType(source, R.id.expense_is_use_card_relative_layout, "field 'isUseCardRelativeLayout'", RelativeLayout.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'titleTextView'", JJUTextView.class);
        // Declared as android.widget.Switch, so a layout that uses another switch class would fail
        // this cast.
        target.isUseCardSwitch = Utils.findRequiredViewAsType(source, R.id.expense_is_use_card_switch, "field 'isUseCardSwitch'", Switch.class);
        // Three fields share the JJUPersonSelectorContainerLinearLayout type and are told apart
        // only by their layout ids.
        target.requestForContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.multiple_expense_ownership_container_linear_layout, "field 'requestForContainerLinearLayout'", JJUPersonSelectorContainerLinearLayout.class);
        target.memberContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.multiple_expense_member_container_linear_layout, "field 'memberContainerLinearLayout'", JJUPersonSelectorContainerLinearLayout.class);
        target.extraApproverContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.multiple_expense_extra_approver_container_linear_layout, "field 'extraApproverContainerLinearLayout'", JJUPersonSelectorContainerLinearLayout.class);
        target.taxContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.multiple_expense_tax_container_linear_layout, "field 'taxContainerLinearLayout'", JJETaxContainerLinearLayout.class);
        // The back, submit and add-photo buttons have no fields on the target and are bound here
        // only for their clicks.
        view = Utils.findRequiredView(source, R.id.toolbar_back_image_button, "method 'onBackClicked$JojoExpenseLib_release'");
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBackClicked$JojoExpenseLib_release();
            }
        });
        // Submit uses the same debounced listener, so rapid taps call
        // onSubmitClicked$JojoExpenseLib_release once per accepted click.
        view = Utils.findRequiredView(source, R.id.multiple_expense_submit_button, "method 'onSubmitClicked$JojoExpenseLib_release'");
        submitButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSubmitClicked$JojoExpenseLib_release();
            }
        });
        // The add-photo button calls onAddReceiptClicked$JojoExpenseLib_release, which takes no
        // arguments.
        view = Utils.findRequiredView(source, R.id.multiple_expense_add_photo_image_button, "method 'onAddReceiptClicked$JojoExpenseLib_release'");
        addPhotoButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onAddReceiptClicked$JojoExpenseLib_release();
            }
        });
    }

    @Override
    public void unbind() {
        JJEMultipleTransactionActivity target = this.target;
        // A repeated unbind() throws here before any field or listener is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments, any use of the form fields by the activity would fail with a
        // null reference.
        target.dateButton = null;
        target.locationNotFoundTextView = null;
        target.descriptionEditText = null;
        target.imageThumbContainerLinearLayout = null;
        target.expensePickerContainerLinearLayout = null;
        target.isUseCardRelativeLayout = null;
        target.titleTextView = null;
        target.isUseCardSwitch = null;
        target.requestForContainerLinearLayout = null;
        target.memberContainerLinearLayout = null;
        target.extraApproverContainerLinearLayout = null;
        target.taxContainerLinearLayout = null;

        // Each listener captures the activity, so all four are cleared before their view
        // references are dropped.
        dateButtonView.setOnClickListener(null);
        dateButtonView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
        submitButtonView.setOnClickListener(null);
        submitButtonView = null;
        addPhotoButtonView.setOnClickListener(null);
        addPhotoButtonView = null;
    }
}
