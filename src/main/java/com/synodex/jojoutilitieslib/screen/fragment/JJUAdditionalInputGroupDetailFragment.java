/*
 * Shows a group of additional-input entries in a container layout, with a delete button that the
 * JJUAdditionalInputGroupDetailController handles. Callers fill it through setUpData, which hands
 * the models and a local listener to the container and sets the delete button's visibility.
 * Activity results and saved state pass straight through to the container, and clicks reach the
 * controller, which is created on each start.
 */
package com.synodex.jojoutilitieslib.screen.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.synodex.welverix.R;
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel;
import com.synodex.jojoutilitieslib.screen.fragment.controller.JJUAdditionalInputGroupDetailController;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUAdditionalInputContainerLinearLayout;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton;
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalContainerListener;
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalInputReloadDataListener;

import java.util.List;

public class JJUAdditionalInputGroupDetailFragment extends JJUBaseAutoFragment {
    @BindView(R.id.container_additional_input)
    protected JJUAdditionalInputContainerLinearLayout containerLinearLayout;

    @BindView(R.id.btn_delete)
    protected JJUButton deleteButton;

    private JJUAdditionalInputGroupDetailController controller;

    @Override
    public int getLayoutId() {
        return com.synodex.jojoutilitieslib.R.layout.fragment_additional_input_group_detail;
    }

    @Override
    public void initiateDefaultValue() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Every request and result pair is handed to the container unfiltered, and no request code
        // is checked here.
        containerLinearLayout.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        // The null check covers calls made before the views are bound. The container restores from
        // the bundle before super restores the fragment's own state.
        if(containerLinearLayout != null) containerLinearLayout.onRestoreInstanceState(savedInstanceState);
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The container writes its state into the same bundle after super, so both share one
        // bundle.
        if(containerLinearLayout != null) containerLinearLayout.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();

        // A new controller is built on every start and replaces any earlier one. A click arriving
        // before the first start is dropped by the null check in onClickView.
        controller = new JJUAdditionalInputGroupDetailController(this);
    }

    @OnClick(R.id.btn_delete)
    public void onClickView(View v) {
        // Only the clicked view's id reaches the controller, so the controller tells buttons apart
        // by id.
        if (controller != null) controller.onClickView(v.getId());
    }

    public void setUpData(List<JJUAdditionalInputModel> models, String title, boolean isEditAdditionalInput, boolean isReadOnly, String claimName) {
        // The container must already be bound, because it is used here without a null check.
        containerLinearLayout.setUpData(models, title, isEditAdditionalInput, listener, isReadOnly, claimName);

        // The delete button is shown only when editing and not read-only. For example,
        // isEditAdditionalInput=true with isReadOnly=false gives VISIBLE, and the other three
        // combinations give GONE.
        if(isEditAdditionalInput) {
            if (isReadOnly){
                deleteButton.setVisibility(View.GONE);
            } else {
                deleteButton.setVisibility(View.VISIBLE);
            }
        } else {
            deleteButton.setVisibility(View.GONE);
        }
    }

    /**
     * A reload request is answered at once by reporting success with the same model, without
     * fetching anything. Recalculation and amount updates are ignored.
     */
    private JJUAdditionalContainerListener listener = new JJUAdditionalContainerListener() {
        @Override
        public void reloadAdditionalData(JJUAdditionalInputModel inputModel, JJUAdditionalInputReloadDataListener reloadDataListener) {
            reloadDataListener.onSuccessReload(inputModel);
        }

        @Override
        public void recalculateAdditionalData() {

        }

        @Override
        public void onUpdateAmount(double amount) {

        }
    };
}
