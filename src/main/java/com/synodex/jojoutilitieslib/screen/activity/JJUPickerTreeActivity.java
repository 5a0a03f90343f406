package com.synodex.jojoutilitieslib.screen.activity;

import android.os.Parcel;

import com.synodex.jojoutilitieslib.model.JJUPickerModel;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUBasePickerController;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUPickerController;

import java.util.ArrayList;
import java.util.List;

/**
 * Picker through a tree of JJUPickerModel: the top level comes in "Data", a node with children
 * opens its children, back goes up one level. Picking a leaf answers (code 111, "Data") with the
 * path from the top: each picked ancestor holds the next one as its only child, down to the leaf,
 * so the caller reads the leaf as lastChild. A leaf on the top level answers as itself.
 */
public class JJUPickerTreeActivity extends JJUPickerActivity {

    @Override
    public JJUBasePickerController getController() {
        return new TreePickerController(this);
    }

    @Override
    public void onBackPressed() {
        if (controller instanceof TreePickerController && ((TreePickerController) controller).onBackLevel()) {
            return;
        }
        super.onBackPressed();
    }

    static class TreePickerController extends JJUPickerController {
        // Set in loadData, which runs inside the base constructor, before field initializers.
        private List<JJUPickerModel> topLevel;
        private final List<JJUPickerModel> path = new ArrayList<>();

        TreePickerController(JJUPickerTreeActivity activity) {
            super(activity);
        }

        @Override
        public void loadData() {
            super.loadData();
            topLevel = new ArrayList<>(dataList);
        }

        @Override
        public void onSelectModel(JJUPickerModel model) {
            if (!model.getAvailableChildList().isEmpty()) {
                path.add(model);
                showLevel(model.getAvailableChildList());
            } else {
                super.onSelectModel(buildPickedPath(model));
            }
        }

        /**
         * Goes up one level; false on the top level.
         */
        boolean onBackLevel() {
            if (path.isEmpty()) {
                return false;
            }
            path.remove(path.size() - 1);
            showLevel(path.isEmpty() ? topLevel : path.get(path.size() - 1).getAvailableChildList());
            return true;
        }

        private void showLevel(List<JJUPickerModel> level) {
            dataList.clear();
            dataList.addAll(level);
            // A new level starts unfiltered.
            if (activity.getSearchEditText().length() > 0) {
                activity.getSearchEditText().setText("");
            }
            onSearch("");
        }

        private JJUPickerModel buildPickedPath(JJUPickerModel leaf) {
            if (path.isEmpty()) {
                return leaf;
            }
            JJUPickerModel top = copyWithoutChildren(path.get(0));
            JJUPickerModel current = top;
            for (int i = 1; i < path.size(); i++) {
                JJUPickerModel next = copyWithoutChildren(path.get(i));
                current.getAvailableChildList().add(next);
                current = next;
            }
            current.getAvailableChildList().add(leaf);
            return top;
        }

        private static JJUPickerModel copyWithoutChildren(JJUPickerModel model) {
            Parcel parcel = Parcel.obtain();
            try {
                model.writeToParcel(parcel, 0);
                parcel.setDataPosition(0);
                JJUPickerModel copy = JJUPickerModel.CREATOR.createFromParcel(parcel);
                copy.setAvailableChildList(new ArrayList<>());
                return copy;
            } finally {
                parcel.recycle();
            }
        }
    }
}
