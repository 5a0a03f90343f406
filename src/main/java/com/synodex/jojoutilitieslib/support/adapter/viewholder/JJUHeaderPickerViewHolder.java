/*
 * Binds a collapsible group header in a picker list. The title shows the group name with its item
 * count, and an arrow's rotation reflects whether the group is open. Row taps come from
 * JJUBaseViewHolder, which passes the stored group to the listener.
 */
package com.synodex.jojoutilitieslib.support.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJUPickerGroupModel;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUBaseViewHolderListener;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public class JJUHeaderPickerViewHolder extends JJUBaseViewHolder<JJUPickerGroupModel> {

    private JJUTextView titleTextView;
    private ImageView arrowImageView;

    public JJUHeaderPickerViewHolder(View view, JJUBaseViewHolderListener<JJUPickerGroupModel> listener) {
        super(view, listener);
    }

    @Override
    protected void loadView(View view) {
        // Called from the base constructor, so these fields are set before any bind.
        titleTextView = (JJUTextView) view.findViewById(R.id.adapter_header_picker_title_text_view);
        arrowImageView = (ImageView) view.findViewById(R.id.adapter_header_picker_arrow_image_view);
    }

    @Override
    public void setUpModelToUI(JJUPickerGroupModel model) {
        this.model = model;
        if(model.isGroupActive()) {
            // -90 degrees marks an active (expanded) group and 180 marks an inactive one; both are
            // set every time, because a reused row may have held either state.
            arrowImageView.setRotation(-90);
        } else {
            arrowImageView.setRotation(180);
        }
        // For example, a group named Cities with three items reads "Cities (3)".
        titleTextView.setText(model.getGroupName()+" ("+model.getListModel().size()+")");
        // The title colour is reset on each bind from the primary colour resource.
        titleTextView.setTextColor(titleTextView.getResources().getColor(R.color.colorPrimary));
    }

}
