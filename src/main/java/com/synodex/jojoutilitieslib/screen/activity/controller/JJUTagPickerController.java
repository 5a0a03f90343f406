/*
 * Loads the tags from the launching intent into both the full and the shown lists. It filters them
 * by tag name, ignoring case, and returns the tapped tag to the caller. The search scans dataList,
 * so it finds nothing before loadData runs.
 */
package com.synodex.jojoutilitieslib.screen.activity.controller;

import android.content.Intent;

import com.synodex.jojoutilitieslib.model.JJUTagModel;
import com.synodex.jojoutilitieslib.screen.activity.JJUTagPickerActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Controller of the tag (project) picker: the tags come in the "Data" extra, the search matches
 * tag names, and the picked tag goes back under "Data" with result code 107.
 */
public class JJUTagPickerController extends JJUBasePickerController<JJUTagModel> {
    public static final int RESULT_CODE_TAG = 107;

    public JJUTagPickerController(JJUTagPickerActivity activity) {
        super(activity);
    }

    @Override
    public void loadData() {
        // Without the extra, both lists stay empty and every search returns nothing.
        List<JJUTagModel> tags = activity.getIntent().getParcelableArrayListExtra("Data");
        if (tags != null) {
            dataList.addAll(tags);
            viewedDataList.addAll(tags);
        }
    }

    @Override
    public List<JJUTagModel> getViewedDataList(String key) {
        String lowerKey = key.toLowerCase(Locale.getDefault());
        List<JJUTagModel> result = new ArrayList<>();
        for (JJUTagModel tag : dataList) {
            // A null name counts as empty, so that tag shows only for an empty key.
            String name = tag.getTagName() == null ? "" : tag.getTagName();
            // An empty key keeps every tag; otherwise it is a substring match, so key "PRO"
            // matches "My project".
            if (lowerKey.isEmpty() || name.toLowerCase(Locale.getDefault()).contains(lowerKey)) {
                result.add(tag);
            }
        }
        return result;
    }

    public void onSelectModel(JJUTagModel model) {
        Intent intent = new Intent();
        intent.putExtra("Data", model);
        activity.setResult(RESULT_CODE_TAG, intent);
        activity.finish();
    }
}
