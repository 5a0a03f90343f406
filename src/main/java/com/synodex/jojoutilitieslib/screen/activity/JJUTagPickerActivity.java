/*
 * Tag picker on the generic base picker: each JJUTagModel is shown by its tag name through the
 * shared ItemAdapter, and a tap goes to the tag controller.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJUTagModel;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUBasePickerController;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUTagPickerController;

import java.util.List;

/**
 * Picker of a category's tags (projects) given in "Data", titled by "Title". A module extends it
 * with its own controller when the tags come from the server.
 */
public class JJUTagPickerActivity extends JJUBasePickerActivity<JJUTagModel> {

    @Override
    public JJUBasePickerController getController() {
        return new JJUTagPickerController(this);
    }

    @Override
    public String getScreenTitle() {
        String title = getIntent().getStringExtra("Title");
        // With no "Title" extra the screen falls back to the tag_picker string.
        return title != null ? title : getString(R.string.tag_picker);
    }

    @Override
    public RecyclerView.Adapter getAdapter(List<JJUTagModel> listDataItem) {
        return new JJUPickerActivity.ItemAdapter<>(listDataItem, R.layout.adapter_picker, TAG_TEXT, model -> {
            // A subclass's getController may return a controller of another type; taps then do
            // nothing.
            if (controller instanceof JJUTagPickerController) {
                ((JJUTagPickerController) controller).onSelectModel(model);
            }
        });
    }

    /**
     * Static and shared by every instance; it holds no reference to an activity.
     */
    private static final JJUPickerActivity.ItemText<JJUTagModel> TAG_TEXT = new JJUPickerActivity.ItemText<JJUTagModel>() {
        @Override
        public String getName(JJUTagModel model) {
            return model.getTagName();
        }

        @Override
        public String getDescription(JJUTagModel model) {
            // Tags have no description, so only the name is given for each row.
            return null;
        }
    };
}
