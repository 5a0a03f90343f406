/*
 * Builds a settings screen whose subclasses supply a JJUSettingController through getController,
 * and that controller receives every click, by view id, and every activity result. onCreateView
 * inflates the layout, looks up the views, then fetches the controller and attaches this fragment
 * as click listener, in that order. The controller drives the screen back through the public
 * methods: logout and contact-us dialogs, adding or removing the lock-screen and service-monitor
 * tiles in the grid, colouring the lock status, and filling in the user's name, company and photo.
 */
package com.synodex.jojoutilitieslib.screen.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.widget.GridLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJUUserModel;
import com.synodex.jojoutilitieslib.screen.fragment.controller.JJUSettingController;
import com.synodex.jojoutilitieslib.support.dialog.JJUConfirmationAlertDialog;
import com.synodex.jojoutilitieslib.support.dialog.JJUContactUsAlertDialog;
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationAlertDialogListener;
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUContactUsAlertDialogListener;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;
import com.nostra13.universalimageloader.core.ImageLoader;

public abstract class JJUSettingFragment extends JJUBaseFragment implements View.OnClickListener {

    private LinearLayout lockScreenLinearLayout;
    private LinearLayout contactUsLinearLayout;
    private LinearLayout serviceMonitorLinearLayout;
    private LinearLayout proxySettingsLinearLayout;
    private LinearLayout logoutLinearLayout;
    private CircularImageView profileImageView;
    private JJUTextView userNameTextView;
    private JJUTextView userCompanyTextView;
    private JJUTextView changeProfileTextView;
    private JJUTextView proxySettingsTextView;
    private JJUTextView lockScreenStatusOnTextView;
    private JJUTextView lockScreenStatusOffTextView;


    private View view;
    private JJUSettingController controller;

    private GridLayout gridLayout;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_setting, container, false);
        // loadView must run before initiateDefaultValue, which sets listeners on the fields that
        // loadView fills.
        loadView();
        initiateDefaultValue();
        return view;
    }

    @Override
    public void onClick(View v) {
        // The controller is only set once onCreateView has run, and the subclass may return null,
        // so clicks are dropped until a controller exists.
        if(controller != null){
            // Only the view id is passed on, so the controller tells the tiles and text views
            // apart by their layout ids.
            controller.onClick(v.getId());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The controller sees the result before the base fragment's handling runs.
        if(controller != null){
            controller.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void loadView(){
        lockScreenLinearLayout = (LinearLayout) view.findViewById(R.id.settings_lock_screen_linear_layout);
        contactUsLinearLayout = (LinearLayout) view.findViewById(R.id.settings_contact_us_linear_layout);
        serviceMonitorLinearLayout = (LinearLayout) view.findViewById(R.id.settings_service_monitor_linear_layout);
        proxySettingsLinearLayout = (LinearLayout) view.findViewById(R.id.settings_proxy_linear_layout);
        logoutLinearLayout = (LinearLayout) view.findViewById(R.id.settings_logout_linear_layout);
        userNameTextView = (JJUTextView) view.findViewById(R.id.setting_user_name);
        userCompanyTextView = (JJUTextView) view.findViewById(R.id.setting_company_name);
        changeProfileTextView = (JJUTextView) view.findViewById(R.id.setting_change_profile);
        proxySettingsTextView = (JJUTextView) view.findViewById(R.id.setting_proxy_text_view);
        lockScreenStatusOnTextView = (JJUTextView) view.findViewById(R.id.setting_lock_screen_status_on);
        lockScreenStatusOffTextView = (JJUTextView) view.findViewById(R.id.setting_lock_screen_status_off);
        profileImageView = (CircularImageView) view.findViewById(R.id.setting_picture_image_view);
        gridLayout = (GridLayout) view.findViewById(R.id.setting_grid_layout);
    }

    private void initiateDefaultValue(){
        controller = getController();
        profileImageView.setOnClickListener(this);
        lockScreenLinearLayout.setOnClickListener(this);
        contactUsLinearLayout.setOnClickListener(this);
        serviceMonitorLinearLayout.setOnClickListener(this);
        proxySettingsLinearLayout.setOnClickListener(this);
        logoutLinearLayout.setOnClickListener(this);
        changeProfileTextView.setOnClickListener(this);
        proxySettingsTextView.setOnClickListener(this);
        lockScreenStatusOnTextView.setOnClickListener(this);
        lockScreenStatusOffTextView.setOnClickListener(this);
    }

    /**
     * Runs logout only when the user picks the dialog's confirming choice, which is what triggers
     * onChoose.
     */
    private JJUConfirmationAlertDialogListener logoutListener = new JJUConfirmationAlertDialogListener() {
        @Override
        public void onChoose() {
            if(controller != null){
                controller.logout();
            }
        }
    };

    public void showLogOutConfirmation(){
        JJUConfirmationAlertDialog dialog = new JJUConfirmationAlertDialog(getContext());
        dialog.setTitle(getResources().getString(R.string.confirmation));
        dialog.setMessage(getResources().getString(R.string.logout_confirmation));
        dialog.setListener(logoutListener);
        dialog.show();
    }

    /**
     * Passes the subject and message entered in the contact-us dialog straight to the controller.
     */
    private JJUContactUsAlertDialogListener contactUsListener = new JJUContactUsAlertDialogListener() {
        @Override
        public void onChoose(String subject, String message) {
            if(controller != null){
                controller.submitContactUs(subject, message);
            }
        }
    };

    public void showContactUsDialog(){
        JJUContactUsAlertDialog dialog = new JJUContactUsAlertDialog(getContext());
        dialog.setListener(contactUsListener);
        dialog.show();
    }

    /**
     * A true status removes the lock-screen tile if it is attached. A false status puts it back
     * directly after the contact-us tile: if contact-us sits at index 2, the tile goes in at 3.
     * The getParent checks keep the tile from being added twice, which Android rejects for a view
     * that already has a parent. If contact-us is not in the grid, indexOfChild gives -1 and the
     * tile goes first.
     */
    public void hideLockScreen(boolean status){
        if(status){
            if(lockScreenLinearLayout.getParent() != null) {
                gridLayout.removeView(lockScreenLinearLayout);
            }
        }else{
            if(lockScreenLinearLayout.getParent() == null){
                int index = gridLayout.indexOfChild(contactUsLinearLayout) + 1;
                gridLayout.addView(lockScreenLinearLayout, index);
            }
        }
    }

    public void showServiceMonitor(boolean status){
        if(status){
            if(serviceMonitorLinearLayout.getParent() == null){
                // The insert index is one less than logout's. With children [a, b, c, d, logout],
                // logout is at 4, so insertion at 3 gives [a, b, c, serviceMonitor, d, logout]. If
                // logout is at 0 or absent (-1), the index falls below zero and is clamped to 0.
                int index = gridLayout.indexOfChild(logoutLinearLayout) - 1;
                index = index < 0 ? 0 : index;
                gridLayout.addView(serviceMonitorLinearLayout, index);
            }
        }else{
            if(serviceMonitorLinearLayout.getParent() != null){
                gridLayout.removeView(serviceMonitorLinearLayout);
            }
        }
    }

    /**
     * Does nothing while the lock-screen tile is detached. Otherwise the label matching the status
     * turns dark_aqua and the other turns gray.
     */
    public void configureLockStatus(boolean status){
        if(lockScreenLinearLayout.getParent() != null) {
            if(status){
                lockScreenStatusOnTextView.setTextColor(getResources().getColor(R.color.dark_aqua));
                lockScreenStatusOffTextView.setTextColor(getResources().getColor(R.color.gray));
            }else{
                lockScreenStatusOffTextView.setTextColor(getResources().getColor(R.color.dark_aqua));
                lockScreenStatusOnTextView.setTextColor(getResources().getColor(R.color.gray));
            }
        }
    }

    public void setUpModelToUI(JJUUserModel userModel){
        // First and last name are joined with one space.
        userNameTextView.setText(userModel.getUserFirstName() + " " + userModel.getUserLastName());
        userCompanyTextView.setText(userModel.getCompany().getCompanyName());
        // The user model, its company and its photo URL must be non-null, since each is
        // dereferenced here. An empty URL shows the bundled default picture, and any other URL is
        // handed to ImageLoader to load into the circular view.
        if(userModel.getUserPhotoUrl().equals("")){
            profileImageView.setImageResource(R.drawable.ic_profile_default);
        }else{
            ImageLoader.getInstance().displayImage(userModel.getUserPhotoUrl(),profileImageView);
        }
    }

    /**
     * Called once per onCreateView, after the views are found, and the result replaces any earlier
     * controller.
     */
    protected abstract JJUSettingController getController();

    /**
     * Gives subclasses and callers direct access to the header views so they can update them
     * outside setUpModelToUI.
     */
    public JJUTextView getUserNameTextView() {
        return userNameTextView;
    }

    public JJUTextView getUserCompanyTextView() {
        return userCompanyTextView;
    }

    public CircularImageView getProfileImageView() {
        return profileImageView;
    }
}
