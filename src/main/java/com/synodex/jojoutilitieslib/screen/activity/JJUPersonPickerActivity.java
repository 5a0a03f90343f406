/*
 * Shows the people read from the intent in the shared picker and filters them as the user types.
 * getController builds a PersonPickerController, whose loadData fills both the full list and the
 * shown list. getViewedDataList returns a filtered copy of the full list. A tap reaches
 * onSelectModel through the adapter's callback. Each row shows the name and a second line built
 * from title and department.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJUPersonModel;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUBasePickerController;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Picker of one person (member, extra approver, "request for", signer) out of the people given in
 * "Data", titled by "Title". The picked person goes back under "Data" with result code 111.
 */
public class JJUPersonPickerActivity extends JJUBasePickerActivity<JJUPersonModel> {
    /**
     * Same value as the numbering picker's result code.
     */
    public static final int RESULT_CODE_PICKED = 111;

    @Override
    public JJUBasePickerController getController() {
        return new PersonPickerController(this);
    }

    @Override
    public String getScreenTitle() {
        String title = getIntent().getStringExtra("Title");
        // Falls back to the generic person string when no title is passed.
        return title != null ? title : getString(R.string.person);
    }

    @Override
    public RecyclerView.Adapter getAdapter(List<JJUPersonModel> listDataItem) {
        return new JJUPickerActivity.ItemAdapter<>(listDataItem, R.layout.adapter_person_picker, PERSON_TEXT, model -> {
            if (controller instanceof PersonPickerController) {
                ((PersonPickerController) controller).onSelectModel(model);
            }
        });
    }

    /**
     * The second line shows the person's title and department, whichever are known.
     */
    private static final JJUPickerActivity.ItemText<JJUPersonModel> PERSON_TEXT = new JJUPickerActivity.ItemText<JJUPersonModel>() {
        @Override
        public String getName(JJUPersonModel model) {
            return model.getName();
        }

        @Override
        public String getDescription(JJUPersonModel model) {
            // Example: title "Manager" and department "Sales" give "Manager - Sales"; an empty
            // title gives just the department, an empty department just the title, and both empty
            // give an empty line, which ItemAdapter hides. Title and department must not be null,
            // since isEmpty is called on them.
            if (model.getTitle().isEmpty()) {
                return model.getDepartment();
            }
            return model.getDepartment().isEmpty() ? model.getTitle() : model.getTitle() + " - " + model.getDepartment();
        }
    };

    /**
     * The search matches the name, title or department, ignoring case.
     */
    static class PersonPickerController extends JJUBasePickerController<JJUPersonModel> {

        PersonPickerController(JJUPersonPickerActivity activity) {
            super(activity);
        }

        @Override
        public void loadData() {
            // Read from the same "Data" key the picked person is returned under.
            List<JJUPersonModel> people = activity.getIntent().getParcelableArrayListExtra("Data");
            if (people != null) {
                dataList.addAll(people);
                viewedDataList.addAll(people);
            }
        }

        @Override
        public List<JJUPersonModel> getViewedDataList(String key) {
            String lowerKey = key.toLowerCase(Locale.getDefault());
            List<JJUPersonModel> result = new ArrayList<>();
            for (JJUPersonModel person : dataList) {
                // The fields are joined with newlines, so a key without a newline cannot match
                // across two of them. For example, name "Ann" and title "Lee" do not match "nnle".
                String text = (person.getName() + "\n" + person.getTitle() + "\n" + person.getDepartment()).toLowerCase(Locale.getDefault());
                if (lowerKey.isEmpty() || text.contains(lowerKey)) {
                    result.add(person);
                }
            }
            return result;
        }

        /**
         * Returns the tapped person as a Parcelable extra and closes the screen at once.
         */
        void onSelectModel(JJUPersonModel model) {
            Intent intent = new Intent();
            intent.putExtra("Data", model);
            activity.setResult(RESULT_CODE_PICKED, intent);
            activity.finish();
        }
    }
}
