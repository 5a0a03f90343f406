package com.synodex.jojoutilitieslib.screen.activity.controller;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputGroupModel;
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel;
import com.synodex.jojoutilitieslib.screen.activity.JJUAdditionalInputGroupDetailActivity;
import com.synodex.jojoutilitieslib.screen.fragment.JJUAdditionalInputGroupDetailFragment;
import com.synodex.jojoutilitieslib.utilities.helper.JJUGenerator;

import java.util.ArrayList;
import java.util.List;

/**
 * Grouped additional input: one page per filled group of the input given in "Data", opened on
 * page "position". When "is_editable", groups can be added (new ones from the input's group
 * template, up to childMax when set) and deleted (down to childMin), and submit checks every
 * group's mandatory inputs and answers RESULT_OK with the input and its groups under "Data".
 */
public class JJUAdditionalInputGroupDetailController {
    public static final String EXTRA_DATA = "Data";
    public static final String EXTRA_IS_EDITABLE = "is_editable";
    public static final String EXTRA_POSITION = "position";

    private static final String REQUEST_KEY_DELETE_GROUP =
            com.synodex.jojoutilitieslib.screen.fragment.controller.JJUAdditionalInputGroupDetailController.REQUEST_KEY_DELETE_GROUP;
    private static final String RESULT_KEY_POSITION =
            com.synodex.jojoutilitieslib.screen.fragment.controller.JJUAdditionalInputGroupDetailController.RESULT_KEY_POSITION;

    private final JJUAdditionalInputGroupDetailActivity activity;
    private final JJUAdditionalInputModel inputModel;
    private final List<JJUAdditionalInputGroupModel> groups;
    private final boolean isEditable;
    private final View pager;
    private boolean isShown;

    public JJUAdditionalInputGroupDetailController(JJUAdditionalInputGroupDetailActivity activity) {
        this.activity = activity;
        this.pager = activity.findViewById(R.id.container_view_pager);

        Intent intent = activity.getIntent();
        JJUAdditionalInputModel model = intent.getParcelableExtra(EXTRA_DATA);
        inputModel = model != null ? model : new JJUAdditionalInputModel();
        groups = inputModel.getAdditionalInputGroupList();
        isEditable = intent.getBooleanExtra(EXTRA_IS_EDITABLE, false);

        if (isEditable && groups.isEmpty()) {
            groups.add(newGroup());
        }

        activity.configureTitle(inputModel.getTitleName());
        if (isEditable) {
            activity.showActionButton();
        } else {
            activity.hideActionButton();
        }

        activity.getSupportFragmentManager().setFragmentResultListener(REQUEST_KEY_DELETE_GROUP, activity,
                (requestKey, result) -> deleteGroup(result.getInt(RESULT_KEY_POSITION, -1)));

        showGroups(intent.getIntExtra(EXTRA_POSITION, 0));
    }

    public void onClickAddMoreData() {
        int childMax = inputModel.getChildMax();
        if (childMax > 0 && groups.size() >= childMax) {
            activity.showError(activity.getString(R.string.pickers_group_max, childMax));
            return;
        }
        groups.add(newGroup());
        showGroups(groups.size() - 1);
    }

    /**
     * The first group with an empty mandatory input is shown with the error; otherwise the input
     * goes back with its groups.
     */
    public void onClickSubmit() {
        for (int i = 0; i < groups.size(); i++) {
            if (!JJUGenerator.validateAdditionalInputs(activity, groups.get(i).getAdditionalInputModelList())) {
                showGroups(i);
                return;
            }
        }

        Intent result = new Intent();
        result.putExtra(EXTRA_DATA, inputModel);
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }

    public void onPageSelected(int position) {
        activity.updateIndicatorView(position, groups.size());
    }

    public void onDestroy() {
        activity.getSupportFragmentManager().clearFragmentResultListener(REQUEST_KEY_DELETE_GROUP);
    }

    private void deleteGroup(int position) {
        if (position < 0 || position >= groups.size() || groups.size() <= inputModel.getChildMin()) {
            return;
        }
        groups.remove(position);
        showGroups(Math.min(position, groups.size() - 1));
    }

    /**
     * Shows the groups from scratch. The pager finds its page fragments again by a tag made of
     * its id and the page number, which would bring back the old pages for a changed list; so
     * after the first time the pager gets a new id and the old pages are removed.
     */
    private void showGroups(int pageFocus) {
        if (isShown) {
            pager.setId(View.generateViewId());
        }
        isShown = true;

        int focus = Math.max(0, Math.min(pageFocus, groups.size() - 1));
        boolean isDeleteEnable = isEditable && groups.size() > inputModel.getChildMin();
        activity.configureAdapter(groups, isEditable, focus, isDeleteEnable);

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        String currentTag = "android:switcher:" + pager.getId() + ":";
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof JJUAdditionalInputGroupDetailFragment
                    && (fragment.getTag() == null || !fragment.getTag().startsWith(currentTag))) {
                transaction.remove(fragment);
            }
        }
        transaction.commitNowAllowingStateLoss();
    }

    /**
     * A new group holds a fresh copy of each input of the group template.
     */
    private JJUAdditionalInputGroupModel newGroup() {
        List<JJUAdditionalInputModel> inputs = new ArrayList<>();
        for (JJUAdditionalInputModel template : inputModel.getAvailableAdditionalInputGroupList()) {
            inputs.add(copy(template));
        }
        long orderId = groups.isEmpty() ? 1 : groups.get(groups.size() - 1).getOrderId() + 1;
        return new JJUAdditionalInputGroupModel(0, orderId, inputs);
    }

    private static JJUAdditionalInputModel copy(JJUAdditionalInputModel model) {
        Parcel parcel = Parcel.obtain();
        try {
            model.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return JJUAdditionalInputModel.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
