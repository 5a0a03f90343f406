/*
 * Hosts a side-drawer menu and a content area, with an injected controller handling user actions.
 * Dagger injects the controller and the fragment injector in onCreate. initiateDefaultValue then
 * fills the menu list from the controller, opens the first menu entry through it and refreshes the
 * notification counter. Menu taps, the two toolbar buttons, back presses, resumes and activity
 * results are all passed on to the controller. Public methods expose content fragment swapping,
 * drawer opening or closing, the menu adapter and the title, header, action button and
 * notification flag views.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synodex.biztrip.R;
import com.synodex.jojoutilitieslib.model.JJUMenuModel;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUHomeController;
import com.synodex.jojoutilitieslib.support.adapter.JJUMenuAdapter;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUMenuOnClickListener;
import com.synodex.jojoutilitieslib.utilities.JJUConstant;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.List;

import javax.inject.Inject;

public class JJUHomeActivity extends JJUBaseAutoActivity implements HasSupportFragmentInjector {

    @BindView (R.id.home_drawer_layout)
    protected DrawerLayout mainDrawerLayout;

    @BindView (R.id.home_menu_image_button)
    protected ImageButton menuImageButton;

    @BindView (R.id.home_action_image_button)
    protected ImageButton actionImageButton;

    @BindView (R.id.home_container_relative_layout)
    protected RelativeLayout containerRelativeLayout;

    @BindView (R.id.home_menu_container_relative_layout)
    protected RelativeLayout menuContainerRelativeLayout;

    @BindView (R.id.home_menu_recycler_view)
    protected RecyclerView menuRecyclerView;

    @BindView (R.id.home_notif_flag_image_view)
    protected ImageView notifFlagImageView;

    @BindView (R.id.titleTextView)
    protected TextView titleTextView;

    @BindView (R.id.home_header_image_view)
    protected ImageView headerImageView;

    @BindView(R.id.home_foreground_layer_linear_layout)
    protected LinearLayout foregroundLayerLinearLayout;

    /**
     * Injected in onCreate; the methods below check it for null, except initiateDefaultValue,
     * which calls it directly.
     */
    @Inject
    protected JJUHomeController controller;

    /**
     * Returned by supportFragmentInjector so fragments hosted here can be injected through
     * Dagger's support injection.
     */
    @Inject
    protected DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    protected JJUMenuAdapter adapter;
    /**
     * Only used to tell whether a fragment has been added to the container yet; set by
     * updateContentFragment.
     */
    private Fragment currentFragment;

    /**
     * Bridges the menu adapter to the controller; without a controller it answers null for the
     * profile and notification entries and 0 for the notification count.
     */
    private JJUMenuOnClickListener listener = new JJUMenuOnClickListener() {
        @Override
        public void onClickMenu(JJUMenuModel menuModel) {
            if(controller != null){
                controller.handleChangeMenu(menuModel);
            }
        }

        @Override
        public JJUMenuModel getProfileMenuModel() {
            if(controller != null){
                return controller.generateProfileMenuModel();
            }

            return null;
        }

        @Override
        public JJUMenuModel getNotificationMenuModel() {
            if(controller != null){
                return controller.generateNotificationMenuModel();
            }

            return null;
        }

        @Override
        public int getNotificationCount() {
            if(controller != null){
                return controller.getNotificationsCount();
            }
            return 0;
        }
    };

    @Override
    public int getContentViewId() {
        return com.synodex.jojoutilitieslib.R.layout.activity_home;
    }

    /**
     * Fills the drawer list and, if the menu is not empty, opens its first entry through the
     * controller, so a menu of [A, B] shows A; an empty menu leaves the content area blank. The
     * notification counter is refreshed last.
     */
    @Override
    public void initiateDefaultValue() {
        List<JJUMenuModel> menuModels = controller.getMenu();
        configureListView(menuModels);

        if(menuModels.size() > 0) {
            controller.handleChangeMenu(menuModels.get(0));
        }

        controller.updateNotificationCounter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes before super.onCreate so injected fields are set before the superclass's
        // setup runs and before fragments restored from saved state ask this activity for their
        // injector.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(controller != null){
            controller.onResume();
        }
    }

    @Override
    public void onBackPressed() {
        if(controller != null){
            // The controller returns true to let the default back handling run, or false to
            // consume the press; with no controller the default always runs.
            if(controller.onBackPressed()){
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.home_menu_image_button)
    public void onClickMenu(){
        if(controller != null){
            controller.onClickMenu();
        }
    }

    @OnClick(R.id.home_action_image_button)
    public void onClickActionMenu(){
        if(controller != null){
            controller.onClickRightActionMenu();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every attached fragment gets the result first, skipping null entries, and only then the
        // controller.
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        for(int i=0; i<fragments.size(); i++){
            Fragment fragment = fragments.get(i);

            if(fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }

        if(controller != null){
            controller.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Builds a new adapter on each call, so calling again replaces the whole list; the style mode
     * passed in is LIGHT unless a subclass overrides getUIStyleMode.
     */
    public void configureListView(List<JJUMenuModel> menuModelList){
        adapter = new JJUMenuAdapter(menuModelList, listener, getUIStyleMode());
        menuRecyclerView.setAdapter(adapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        menuRecyclerView.setLayoutManager(linearLayoutManager);
    }

    // Opens the drawer when requested, otherwise closes it if it is open
    public void changeSideMenuState(boolean isOpen){
        // Both branches check the current state first, so closing a closed drawer or opening an
        // open one does nothing.
        if(!isOpen && mainDrawerLayout.isDrawerOpen(Gravity.START)){
            mainDrawerLayout.closeDrawer(Gravity.START);
        }

        if(isOpen) {
            if(!mainDrawerLayout.isDrawerOpen(Gravity.START)){
                mainDrawerLayout.openDrawer(Gravity.START);
            }
        }
    }

    public JJUMenuAdapter getAdapter() {
        return adapter;
    }

    /**
     * The first fragment is added to the container and every later one replaces what is there;
     * executePendingTransactions runs the commit at once, so the new fragment is attached when
     * this returns. As with any commit, calling this after the activity has saved its state throws
     * IllegalStateException.
     */
    public void updateContentFragment(Fragment newFragment){
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        if(currentFragment == null){
            transaction.add(containerRelativeLayout.getId(), newFragment);
        } else {
            transaction.replace(containerRelativeLayout.getId(), newFragment);
        }
        currentFragment = newFragment;

        transaction.commit();
        fragmentManager.executePendingTransactions();
    }

    @Deprecated
    public JJUConstant.UIStyleMode getUIStyleMode(){
        return JJUConstant.UIStyleMode.LIGHT;
    }

    public ImageView getNotifFlagImageView() {
        return notifFlagImageView;
    }

    public ImageButton getActionImageButton() {
        return actionImageButton;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getHeaderImageView() {
        return headerImageView;
    }

    /**
     * Dagger asks this for the injector when a hosted fragment requests injection.
     */
    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }
}
