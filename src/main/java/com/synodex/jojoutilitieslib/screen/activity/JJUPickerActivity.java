package com.synodex.jojoutilitieslib.screen.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJUPickerModel;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUBasePickerController;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUPickerController;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUBaseViewHolderListener;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

import java.util.List;

/**
 * Generic single picker over the JJUPickerModel list given in "Data", titled by "Title". The
 * picked model goes back under "Data" with result code 111.
 */
public class JJUPickerActivity extends JJUBasePickerActivity<JJUPickerModel> {

    @Override
    public JJUBasePickerController getController() {
        return new JJUPickerController(this);
    }

    @Override
    public String getScreenTitle() {
        return getTitleExtra(getString(R.string.pickers_title));
    }

    /**
     * The controller is read at tap time: the adapter is made while the controller is still being
     * built.
     */
    @Override
    public RecyclerView.Adapter getAdapter(List<JJUPickerModel> listDataItem) {
        return new ItemAdapter<>(listDataItem, R.layout.adapter_picker, PICKER_TEXT, model -> {
            if (controller instanceof JJUPickerController) {
                ((JJUPickerController) controller).onSelectModel(model);
            }
        });
    }

    /**
     * The "Title" extra, or fallback when the caller gave none.
     */
    protected String getTitleExtra(String fallback) {
        String title = getIntent().getStringExtra("Title");
        return title != null ? title : fallback;
    }

    private static final ItemText<JJUPickerModel> PICKER_TEXT = new ItemText<JJUPickerModel>() {
        @Override
        public String getName(JJUPickerModel model) {
            return model.getName();
        }

        @Override
        public String getDescription(JJUPickerModel model) {
            return model.getDescription();
        }

        @Override
        public boolean hasChildren(JJUPickerModel model) {
            return !model.getAvailableChildList().isEmpty();
        }
    };

    /**
     * The texts a row of a picker shows for its model.
     */
    public interface ItemText<M> {
        String getName(M model);

        String getDescription(M model);

        default boolean hasChildren(M model) {
            return false;
        }
    }

    /**
     * Row list of the library's pickers: a name, a description line when there is one, and an
     * arrow for an item that opens a further level. A tap reports the row's model.
     */
    public static class ItemAdapter<M> extends RecyclerView.Adapter<ItemAdapter.ItemViewHolder> {
        private final List<M> items;
        private final int layoutId;
        private final ItemText<M> text;
        private final JJUBaseViewHolderListener<M> listener;

        public ItemAdapter(List<M> items, int layoutId, ItemText<M> text, JJUBaseViewHolderListener<M> listener) {
            this.items = items;
            this.layoutId = layoutId;
            this.text = text;
            this.listener = listener;
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            final M model = items.get(position);
            holder.nameTextView.setText(text.getName(model));

            String description = text.getDescription(model);
            boolean hasDescription = description != null && !description.isEmpty();
            holder.descriptionTextView.setText(hasDescription ? description : "");
            holder.descriptionTextView.setVisibility(hasDescription ? View.VISIBLE : View.GONE);

            if (holder.arrowImageView != null) {
                holder.arrowImageView.setVisibility(text.hasChildren(model) ? View.VISIBLE : View.GONE);
            }
            holder.itemView.setOnClickListener(v -> listener.onSelectItem(model));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        static class ItemViewHolder extends RecyclerView.ViewHolder {
            final JJUTextView nameTextView;
            final JJUTextView descriptionTextView;
            final ImageView arrowImageView;

            ItemViewHolder(View itemView) {
                super(itemView);
                nameTextView = itemView.findViewById(R.id.adapter_picker_name_text_view);
                descriptionTextView = itemView.findViewById(R.id.adapter_picker_description_text_view);
                arrowImageView = itemView.findViewById(R.id.adapter_picker_arrow_image_view);
            }
        }
    }
}
