/*
 * Shows numbering formats read from the intent in the shared picker and filters them by name as
 * the user types. getController builds a NumberingPickerController, whose loadData copies the
 * intent list into both the full list and the shown list. getViewedDataList returns a filtered
 * copy of the full list. A row tap goes through the adapter's callback to onSelectModel, which
 * sets the result and closes the screen.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJUNumberingModel;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUBasePickerController;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Picker of a document numbering format out of the formats given in "list_picker_model". The
 * picked format goes back under "Data" with result code 111.
 */
public class JJUNumberingPickerActivity extends JJUBasePickerActivity<JJUNumberingModel> {
    /**
     * JJUPersonPickerActivity uses the same value, so the result code alone does not tell which
     * picker answered.
     */
    public static final int RESULT_CODE_PICKED = 111;

    @Override
    public JJUBasePickerController getController() {
        // Builds a new controller on every call.
        return new NumberingPickerController(this);
    }

    @Override
    public String getScreenTitle() {
        String title = getIntent().getStringExtra("Title");
        // Without a "Title" extra, the numbering picker's own title string is used.
        return title != null ? title : getString(R.string.pickers_numbering_title);
    }

    @Override
    public RecyclerView.Adapter getAdapter(List<JJUNumberingModel> listDataItem) {
        return new JJUPickerActivity.ItemAdapter<>(listDataItem, R.layout.adapter_numbering_picker, NUMBERING_TEXT, model -> {
            // The controller field is read when the row is tapped; if it holds another type or is
            // null, the tap does nothing.
            if (controller instanceof NumberingPickerController) {
                ((NumberingPickerController) controller).onSelectModel(model);
            }
        });
    }

    /**
     * The second line shows the pattern numbers are made from.
     */
    private static final JJUPickerActivity.ItemText<JJUNumberingModel> NUMBERING_TEXT = new JJUPickerActivity.ItemText<JJUNumberingModel>() {
        @Override
        public String getName(JJUNumberingModel model) {
            return model.getName();
        }

        @Override
        public String getDescription(JJUNumberingModel model) {
            return model.getPattern();
        }
    };

    static class NumberingPickerController extends JJUBasePickerController<JJUNumberingModel> {

        NumberingPickerController(JJUNumberingPickerActivity activity) {
            super(activity);
        }

        @Override
        public void loadData() {
            // A missing extra leaves both lists empty, so the picker shows no rows.
            List<JJUNumberingModel> formats = activity.getIntent().getParcelableArrayListExtra("list_picker_model");
            if (formats != null) {
                dataList.addAll(formats);
                viewedDataList.addAll(formats);
            }
        }

        @Override
        public List<JJUNumberingModel> getViewedDataList(String key) {
            // Example: the key "INV" becomes "inv" and matches a format named "Invoice No"; an
            // empty key returns every format. A null name counts as empty, so it matches only the
            // empty key.
            String lowerKey = key.toLowerCase(Locale.getDefault());
            List<JJUNumberingModel> result = new ArrayList<>();
            for (JJUNumberingModel format : dataList) {
                String name = format.getName() == null ? "" : format.getName();
                if (lowerKey.isEmpty() || name.toLowerCase(Locale.getDefault()).contains(lowerKey)) {
                    result.add(format);
                }
            }
            return result;
        }

        void onSelectModel(JJUNumberingModel model) {
            Intent intent = new Intent();
            intent.putExtra("Data", model);
            // The picked format goes back as a Parcelable extra, and the screen closes at once.
            activity.setResult(RESULT_CODE_PICKED, intent);
            activity.finish();
        }
    }
}
