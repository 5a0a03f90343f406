/*
 * Binds JJEMileageDetailActivity's views: toolbar title, category row, rate, distance, start and
 * end locations, action button, scroll container, vehicle name and additional input container.
 * Four views get debounced click listeners. The category layout, the action button and the toolbar
 * back button all call onClickView with the clicked view, and the vehicle name container calls
 * onVehicleClicked$JojoExpenseLib_release. The class is not final, so a subclass such as the
 * manual mileage binding can call this constructor and then add listeners. unbind() nulls every
 * bound field, detaches the four listeners and may run only once.
 */
package com.synodex.jojoexpenselib.screen.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUAdditionalInputContainerLinearLayout;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

/**
 * View binding class of JJEMileageDetailActivity
 */
public class JJEMileageDetailActivity_ViewBinding implements Unbinder {
    /**
     * Private, so a subclass keeps its own target reference and its own double-unbind check.
     */
    private JJEMileageDetailActivity target;

    /**
     * The four views that carry listeners are held here so unbind() can detach them.
     */
    private View categoryLayoutView;
    private View actionButtonView;
    private View backButtonView;
    private View vehicleNameContainerView;

    @UiThread
    public JJEMileageDetailActivity_ViewBinding(JJEMileageDetailActivity target) {
        // Uses the window's decor view, which must already contain every required id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JJEMileageDetailActivity_ViewBinding(final JJEMileageDetailActivity target, View source) {
        this.target = target;

        View view;
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'titleTextView'", JJUTextView.class);
        // A view that is both a field and a click source is looked up once and then cast, so the
        // same view object serves both.
        view = Utils.findRequiredView(source, R.id.category_layout, "field 'categoryLayout' and method 'onClickView'");
        // castView fails with the field name if the found view is not a LinearLayout.
        target.categoryLayout = Utils.castView(view, R.id.category_layout, "field 'categoryLayout'", LinearLayout.class);
        categoryLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is passed through, so the single onClickView handler can tell
                // the category row, action button and back button apart.
                target.onClickView(clickedView);
            }
        });
        target.categoryImageView = Utils.findRequiredViewAsType(source, R.id.category_image_view, "field 'categoryImageView'", ImageView.class);
        target.categoryTextView = Utils.findRequiredViewAsType(source, R.id.category_text_view, "field 'categoryTextView'", JJUTextView.class);
        target.rateTextView = Utils.findRequiredViewAsType(source, R.id.rate_text_view, "field 'rateTextView'", JJUTextView.class);
        target.distanceTextView = Utils.findRequiredViewAsType(source, R.id.distance_text_view, "field 'distanceTextView'", JJUTextView.class);
        target.startLocationTextView = Utils.findRequiredViewAsType(source, R.id.start_location_text_view, "field 'startLocationTextView'", JJUTextView.class);
        target.endLocationTextView = Utils.findRequiredViewAsType(source, R.id.end_location_text_view, "field 'endLocationTextView'", JJUTextView.class);
        // The same find-then-cast pattern as the category layout, here typed as JJUButton.
        view = Utils.findRequiredView(source, R.id.action_button, "field 'actionButton' and method 'onClickView'");
        target.actionButton = Utils.castView(view, R.id.action_button, "field 'actionButton'", JJUButton.class);
        actionButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        target.containerScrollView = Utils.findRequiredViewAsType(source, R.id.container_scroll_view, "field 'containerScrollView'", ScrollView.class);
        target.vehicleNameTextView = Utils.findRequiredViewAsType(source, R.id.mileage_detail_vehicle_name_text_view, "field 'vehicleNameTextView'", JJUTextView.class);
        target.additionalInputContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.mileage_additional_input_container_linear_layout, "field 'additionalInputContainerLinearLayout'", JJUAdditionalInputContainerLinearLayout.class);
        // The back button has no field on the target; it exists here only to receive clicks.
        view = Utils.findRequiredView(source, R.id.toolbar_back_image_button, "method 'onClickView'");
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        // Unlike the other three click sources, this one calls a method that takes no view
        // argument.
        view = Utils.findRequiredView(source, R.id.mileage_detail_container_vehicle_name_text_view, "method 'onVehicleClicked$JojoExpenseLib_release'");
        vehicleNameContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Debouncing still applies, so rapid taps on the vehicle row call the handler
                // once.
                target.onVehicleClicked$JojoExpenseLib_release();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        JJEMileageDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a second call, from here or from a subclass,
        // throws.
        this.target = null;

        // After this point the activity's bound fields are all null, so code that reads them must
        // not run after unbind().
        target.titleTextView = null;
        target.categoryLayout = null;
        target.categoryImageView = null;
        target.categoryTextView = null;
        target.rateTextView = null;
        target.distanceTextView = null;
        target.startLocationTextView = null;
        target.endLocationTextView = null;
        target.actionButton = null;
        target.containerScrollView = null;
        target.vehicleNameTextView = null;
        target.additionalInputContainerLinearLayout = null;

        // Each listener holds the activity, so all four are removed before their references are
        // dropped.
        categoryLayoutView.setOnClickListener(null);
        categoryLayoutView = null;
        actionButtonView.setOnClickListener(null);
        actionButtonView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
        vehicleNameContainerView.setOnClickListener(null);
        vehicleNameContainerView = null;
    }
}
