/*
 * Extends the action alert with an optional date-picker row and an optional side-by-side amount
 * comparison. Both sections stay hidden unless their flags are set before the dialog is created or
 * before refreshUI runs again. The amount texts follow the same store-then-refresh pattern as the
 * parent's labels. The start and end date setters are different: they write straight to the bound
 * views, so they need onCreate to have run. Clicks on the two date buttons go to a separate date
 * listener and, unlike the parent's buttons, do not dismiss the dialog.
 */
package com.synodex.jojoutilitieslib.support.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.synodex.welverix.R;
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUActionWithDateListener;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public class JJUActionWithDateAlertDialog extends JJUActionAlertDialog{

    /**
     * These fields are bound by the parent's ButterKnife.bind(this) call, which also covers
     * subclass fields. The layout the parent inflates must therefore contain all of these ids.
     */
    @BindView(R.id.action_compare_amount_title_left_text_view) protected JJUTextView amountTitleLeftTextView;
    @BindView(R.id.action_compare_amount_title_right_text_view) protected JJUTextView amountTitleRightTextView;
    @BindView(R.id.action_compare_amount_left_text_view) protected JJUTextView amountLeftTextView;
    @BindView(R.id.action_compare_amount_right_text_view) protected JJUTextView amountRightTextView;
    @BindView(R.id.action_start_date_text_view) protected JJUTextView startDateTextView;
    @BindView(R.id.action_end_date_text_view) protected JJUTextView endDateTextView;
    @BindView(R.id.action_compare_amount_container_linear_layout) protected LinearLayout compareAmountContainerLinearLayout;
    @BindView(R.id.action_date_picker_container_linear_layout) protected LinearLayout datePickerContainerLinearLayout;

    private String titleLeftAmount = "";
    private String titleRightAmount = "";
    private String leftAmount = "";
    private String rightAmount = "";
    private boolean flagShowDatePicker = false;
    private boolean showCompareAmount = false;
    private JJUActionWithDateListener dateListener;

    @Override
    protected void initiateDefaultValue(){
        super.initiateDefaultValue();
        refreshUI();
    }

    @Override
    public void refreshUI(){
        super.refreshUI();
        // Both sections use GONE when turned off, so the dialog shrinks instead of leaving blank
        // space.
        if(flagShowDatePicker){
            datePickerContainerLinearLayout.setVisibility(View.VISIBLE);
        }else{
            datePickerContainerLinearLayout.setVisibility(View.GONE);
        }
        if(showCompareAmount){
            compareAmountContainerLinearLayout.setVisibility(View.VISIBLE);
        }else{
            compareAmountContainerLinearLayout.setVisibility(View.GONE);
        }

        // The amount texts are written whether or not the comparison block is visible, so values
        // set while it is hidden are already in place when it is shown.
        amountTitleRightTextView.setText(titleRightAmount);
        amountTitleLeftTextView.setText(titleLeftAmount);
        amountRightTextView.setText(rightAmount);
        amountLeftTextView.setText(leftAmount);
    }


    // ON CLICK
    @OnClick(R.id.buttonStartDate)
    void startDateTextView(){
        if(dateListener != null){
            dateListener.onStartDateClicked();
        }
    }

    @OnClick(R.id.buttonEndDate)
    void endDateTextView(){
        if(dateListener != null){
            dateListener.onEndDateClicked();
        }
    }

    // SETTER
    public JJUActionWithDateAlertDialog(Context context) {
        super(context);
    }

    public void setAmountTitleLeftTextView(String amountTitleLeftTextView) {
        this.titleLeftAmount = amountTitleLeftTextView;
    }

    public void setAmountTitleRightTextView(String amountTitleRightTextView) {
        this.titleRightAmount = amountTitleRightTextView;
    }

    public void setAmountLeftTextView(String amountLeftTextView) {
        this.leftAmount = amountLeftTextView;
    }

    public void setAmountRightTextView(String amountRightTextView) {
        this.rightAmount = amountRightTextView;
    }

    /**
     * Writes to the view directly rather than to a field, so refreshUI never overwrites the date.
     * The view is bound only after onCreate.
     */
    public void setStartDateToUI(String startDate) {
        this.startDateTextView.setText(startDate);
    }

    public void setEndDateToUI(String endDate) {
        this.endDateTextView.setText(endDate);
    }

    /**
     * Only ever sets the flag to true; the row appears on screen at the next refreshUI.
     */
    public void setDatePickerLayoutVisible(){
        flagShowDatePicker = true;
    }

    public void setShowCompareAmount(boolean showCompareAmount){
        this.showCompareAmount = showCompareAmount;
    }

    public void setDateListener(JJUActionWithDateListener dateListener){
        this.dateListener = dateListener;
    }
}
