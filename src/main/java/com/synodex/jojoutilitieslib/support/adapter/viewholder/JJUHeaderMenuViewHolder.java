/*
 * Fills the navigation menu header with the current user's photo, name, company and position, plus
 * a notification badge. bindData reads the user from JJUGlobalValue and the badge count from the
 * listener, and the two tap handlers forward the listener's notification or profile menu entry
 * back to the listener's onClickMenu. Each handler does nothing when there is no listener or it
 * has no such entry.
 */
package com.synodex.jojoutilitieslib.support.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.R2;
import com.synodex.jojoutilitieslib.model.JJUUserModel;
import com.synodex.jojoutilitieslib.model.JJUUserProfileModel;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUMenuOnClickListener;
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue;
import com.nostra13.universalimageloader.core.ImageLoader;

public class JJUHeaderMenuViewHolder extends RecyclerView.ViewHolder{
    JJUMenuOnClickListener listener;

    @BindView(R2.id.header_menu_profile_image_view)
    public CircularImageView profileImageView;
    @BindView(R2.id.header_menu_position_name_text_view)
    public TextView positionNameTextView;
    @BindView(R2.id.header_menu_name_text_view)
    public TextView nameTextView;
    @BindView(R2.id.header_menu_company_name_text_view)
    public TextView companyTextView;
    @BindView(R2.id.header_menu_notification_count_text_view)
    public TextView notifCountTextView;

    public JJUHeaderMenuViewHolder(View itemView, JJUMenuOnClickListener listener) {
        super(itemView);
        this.listener = listener;
        ButterKnife.bind(this,itemView);
    }

    @OnClick(R2.id.header_menu_notification_layout)
    public void onClickNotification(View view){
        if(listener!=null && listener.getNotificationMenuModel()!=null){
            listener.onClickMenu(listener.getNotificationMenuModel());
        }
    }

    @OnClick(R2.id.header_menu_profile_layout)
    public void onClickProfile(View view){
        if(listener!=null && listener.getProfileMenuModel()!=null){
            listener.onClickMenu(listener.getProfileMenuModel());
        }
    }

    public void bindData(){
        // When no user is stored, the profile, name and company views keep whatever they showed
        // before.
        JJUUserModel userModel = JJUGlobalValue.getCurrentUser();
        if(userModel!=null){
            JJUUserProfileModel userProfileModel = userModel.getUserProfile();
            // An empty photo URL shows the bundled default avatar instead of starting a load.
            if(userProfileModel.getUserPhotoUrl().equalsIgnoreCase("")){
                profileImageView.setImageResource(R.drawable.ic_profile_default);
            }
            else{
                ImageLoader.getInstance().displayImage(userProfileModel.getUserPhotoUrl(), profileImageView);
            }
            nameTextView.setText(userProfileModel.getUserFirstName());

            // Company and position are only written when the company name is non-empty; otherwise
            // both views keep their earlier text.
            if(!userModel.getCompany().getCompanyName().equals("")){
                companyTextView.setText(userModel.getCompany().getCompanyName());
                positionNameTextView.setText(userModel.getUserProfile().getPositionName());
            }
        }

        if(listener!=null){
            int notificationCount = listener.getNotificationCount();
            // A count of zero or less hides the badge but keeps its layout space, since INVISIBLE
            // is used rather than GONE.
            if(notificationCount>0){
                notifCountTextView.setVisibility(View.VISIBLE);
                // Counts below 99 are shown as digits, so 98 shows "98", while 99 and above show
                // the max_notif_count string. The count is fetched again for the text.
                if(notificationCount<99) {
                    notifCountTextView.setText(String.valueOf(listener.getNotificationCount()));
                }
                else{
                    notifCountTextView.setText(notifCountTextView.getResources().getString(R.string.max_notif_count));
                }
            }
            else{
                notifCountTextView.setVisibility(View.INVISIBLE);
            }
        }

    }
}
