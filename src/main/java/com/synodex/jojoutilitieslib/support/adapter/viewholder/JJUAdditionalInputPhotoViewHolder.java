/*
 * Binds one photo slot in a list of additional inputs, showing either the stored image or a camera
 * placeholder, and turns taps into listener calls. setUpData must run first, because it records
 * the model that both click handlers pass on. A detail that is neither empty nor "empty" (ignoring
 * case) counts as an existing photo, and isEditable decides whether delete and add actions are
 * offered.
 */
package com.synodex.jojoutilitieslib.support.adapter.viewholder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.R2;
import com.synodex.jojoutilitieslib.model.JJUPickerModel;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUAdditionalInputPhotoViewHolderListener;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper;
import com.nostra13.universalimageloader.core.ImageLoader;

public class JJUAdditionalInputPhotoViewHolder extends RecyclerView.ViewHolder {
    private JJUAdditionalInputPhotoViewHolderListener listener;

    @BindView(R2.id.adapter_additional_input_photo_linear_delete_button)
    protected ImageButton deleteButton;
    @BindView(R2.id.adapter_additional_input_photo_text_view)
    protected JJUTextView nameTextView;
    @BindView(R2.id.adapter_additional_input_photo_photo_image_view)
    protected ImageView photoImageView;
    private boolean isEditable;
    private JJUPickerModel model;

    public JJUAdditionalInputPhotoViewHolder(View itemView, JJUAdditionalInputPhotoViewHolderListener listener, boolean isEditable) {
        super(itemView);
        this.listener = listener;
        this.isEditable = isEditable;
        ButterKnife.bind(this,itemView);
    }

    @OnClick(R2.id.adapter_additional_input_photo_photo_image_view)
    public void onClickPhoto(View view) {
        if(model!=null) {
            if (listener != null) {
                // With a photo, a tap opens its detail. Without one, editable slots ask to add a
                // photo and read-only slots report that there is nothing to show. Nothing happens
                // before the first bind.
                if (!model.getDetail().equalsIgnoreCase("") && !model.getDetail().equalsIgnoreCase("empty")) {
                    listener.onClickDetailPhoto(model);
                } else{
                    if(isEditable) {
                        listener.onClickAddPhoto(model);
                    } else {
                        listener.onClickDetailNoPhoto();
                    }
                }
            }
        }
    }

    @OnClick(R2.id.adapter_additional_input_photo_linear_delete_button)
    public void onClickDelete(View view) {
        if(listener!=null) {
            // Unlike the photo click, this does not check the model, so a tap before setUpData
            // passes null to the listener.
            listener.onClickDelete(model);
        }
    }

    public void setUpData(JJUPickerModel model){
        this.model = model;
        // The same photo-present test as onClickPhoto, so the visible state and the click
        // behaviour stay in step.
        if(!model.getDetail().equalsIgnoreCase("") && !model.getDetail().equalsIgnoreCase("empty")){

            if(isEditable){
                deleteButton.setVisibility(View.VISIBLE);
            }
            else{
                deleteButton.setVisibility(View.GONE);
            }

            if(JJUUIHelper.isS3Url(model.getDetail())) {
                ImageLoader.getInstance().displayImage(model.getDetail(), photoImageView);
            } else {
                ImageLoader.getInstance().displayImage("file://"+model.getDetail(), photoImageView);
            }
        }
        else{
            deleteButton.setVisibility(View.GONE);
            // The placeholder replaces any image left over from the slot's previous use.
            photoImageView.setImageResource(R.drawable.ic_camera_dark);
        }
        nameTextView.setText(model.getName());
    }
}
