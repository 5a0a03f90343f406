/*
 * Binds a notification row with a read or unread icon, the type name, the message and a date text
 * built by JJUGenerator from the view's context. The bound model is stored so that both the delete
 * icon and the row container can hand it to the listener. A tap on the container asks for details,
 * and a tap on the icon asks for deletion.
 */
package com.synodex.jojoutilitieslib.support.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJUNotificationModel;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUNotificationListener;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;
import com.synodex.jojoutilitieslib.utilities.helper.JJUGenerator;

public class JJUNotificationViewHolder extends RecyclerView.ViewHolder{
    @BindView(R.id.adapter_notification_date_text_view)
    protected JJUTextView dateTextView;

    @BindView(R.id.adapter_notification_detail_text_view)
    protected JJUTextView detailTextView;

    @BindView(R.id.adapter_notification_type_text_view)
    protected JJUTextView typeTextView;

    @BindView(R.id.adapter_notification_status_image_view)
    protected ImageView statusImageView;

    /**
     * Null until bindData runs, so a tap before binding passes null to the listener.
     */
    private JJUNotificationModel model;
    private JJUNotificationListener listener;

    public JJUNotificationViewHolder(View itemView, JJUNotificationListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listener = listener;
    }

    public void bindData(JJUNotificationModel notificationModel){
        model = notificationModel;

        if(notificationModel.isRead())
            statusImageView.setImageResource(R.drawable.ic_read);
        else
            statusImageView.setImageResource(R.drawable.ic_unread);

        typeTextView.setText(notificationModel.getTypeName());
        detailTextView.setText(notificationModel.getMessage());
        // The date string depends on the context, so it is rebuilt each time the row is bound.
        dateTextView.setText(JJUGenerator.getDateTrxDate(notificationModel.getDate(), dateTextView.getContext()));
    }

    /**
     * The delete icon and the container get separate ButterKnife handlers, keyed by view id.
     */
    @OnClick(R.id.adapter_notification_delete_image_view)
    public void onClickDelete(View view){
        if(listener != null)
            listener.onDelete(model);
    }

    @OnClick(R.id.adapter_notification_container_layout)
    public void onClickDetail(View view){
        if(listener != null)
            listener.onDetail(model);
    }
}
