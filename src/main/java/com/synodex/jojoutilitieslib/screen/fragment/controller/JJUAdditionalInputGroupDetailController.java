package com.synodex.jojoutilitieslib.screen.fragment.controller;

import android.os.Bundle;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel;
import com.synodex.jojoutilitieslib.screen.fragment.JJUAdditionalInputGroupDetailFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the grouped inputs: shows the group's inputs from the page arguments ("data",
 * "position", "is_editable", "is_delete_enable") and asks the screen, through a fragment result
 * under REQUEST_KEY_DELETE_GROUP, to delete the group once the user confirms.
 */
public class JJUAdditionalInputGroupDetailController {
    public static final String REQUEST_KEY_DELETE_GROUP = "additional_input_group_delete";
    public static final String RESULT_KEY_POSITION = "position";

    private final JJUAdditionalInputGroupDetailFragment fragment;
    private final int position;

    public JJUAdditionalInputGroupDetailController(JJUAdditionalInputGroupDetailFragment fragment) {
        this.fragment = fragment;

        Bundle arguments = fragment.getArguments() != null ? fragment.getArguments() : new Bundle();
        position = arguments.getInt("position", 0);
        List<JJUAdditionalInputModel> inputs = arguments.getParcelableArrayList("data");
        boolean isEditable = arguments.getBoolean("is_editable", false);
        boolean isDeleteEnable = arguments.getBoolean("is_delete_enable", false);

        // Group inputs carry no currency; a group that can't be deleted shows no delete button.
        fragment.setUpData(inputs != null ? inputs : new ArrayList<>(), "", isEditable, !isDeleteEnable, null);
    }

    public void onClickView(int viewId) {
        if (viewId == R.id.btn_delete) {
            fragment.dialogConfirmationSimple(fragment.getString(R.string.pickers_group_delete_title),
                    fragment.getString(R.string.pickers_group_delete_message), () -> {
                        Bundle result = new Bundle();
                        result.putInt(RESULT_KEY_POSITION, position);
                        fragment.getParentFragmentManager().setFragmentResult(REQUEST_KEY_DELETE_GROUP, result);
                    });
        }
    }
}
