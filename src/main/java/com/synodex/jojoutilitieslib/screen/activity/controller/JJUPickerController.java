package com.synodex.jojoutilitieslib.screen.activity.controller;

import android.content.Intent;

import com.synodex.jojoutilitieslib.model.JJUPickerModel;
import com.synodex.jojoutilitieslib.screen.activity.JJUBasePickerActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Controller of the generic picker: the choices come in the "Data" extra, the search matches
 * names, and the picked model goes back under "Data" with result code 111.
 */
public class JJUPickerController extends JJUBasePickerController<JJUPickerModel> {
    public static final int RESULT_CODE_PICKED = 111;

    public JJUPickerController(JJUBasePickerActivity<JJUPickerModel> activity) {
        super(activity);
    }

    @Override
    public void loadData() {
        List<JJUPickerModel> models = activity.getIntent().getParcelableArrayListExtra("Data");
        if (models != null) {
            dataList.addAll(models);
            viewedDataList.addAll(models);
        }
    }

    /**
     * Case-insensitive substring match on the name; an empty key keeps every choice.
     */
    @Override
    public List<JJUPickerModel> getViewedDataList(String key) {
        String lowerKey = key.toLowerCase(Locale.getDefault());
        List<JJUPickerModel> result = new ArrayList<>();
        for (JJUPickerModel model : dataList) {
            if (lowerKey.isEmpty() || model.getName().toLowerCase(Locale.getDefault()).contains(lowerKey)) {
                result.add(model);
            }
        }
        return result;
    }

    /**
     * The model itself goes back, so a subclass of JJUPickerModel given by the caller comes back
     * as that subclass.
     */
    public void onSelectModel(JJUPickerModel model) {
        Intent intent = new Intent();
        intent.putExtra("Data", model);
        activity.setResult(RESULT_CODE_PICKED, intent);
        activity.finish();
    }
}
