/*
 * Extends the mileage detail binding for JJEMileAgeManualActivity. The parent constructor binds
 * all shared fields and listeners first, then this class makes the start and end location text
 * views open their pickers. unbind() detaches those two listeners before handing over to the
 * parent's unbind(), which nulls the shared fields and its own listeners.
 */
package com.synodex.jojoexpenselib.screen.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;

public final class JJEMileAgeManualActivity_ViewBinding extends JJEMileageDetailActivity_ViewBinding {
    /**
     * Separate from the parent's private target field; it guards only this class's listeners.
     */
    private JJEMileAgeManualActivity target;

    /**
     * These two views are stored so unbind() can remove the click listeners added here.
     */
    private View startLocationView;
    private View endLocationView;

    @UiThread
    public JJEMileAgeManualActivity_ViewBinding(JJEMileAgeManualActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JJEMileAgeManualActivity_ViewBinding(final JJEMileAgeManualActivity target, View source) {
        // Must run first, because the parent binds startLocationTextView and endLocationTextView
        // to the same ids that get click listeners below.
        super(target, source);

        this.target = target;

        View view;
        // The same view the parent bound as a field; here it only gains a click handler.
        view = Utils.findRequiredView(source, R.id.start_location_text_view, "method 'onClickStartLocationPicker'");
        startLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickStartLocationPicker();
            }
        });
        view = Utils.findRequiredView(source, R.id.end_location_text_view, "method 'onClickEndLocationPicker'");
        endLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickEndLocationPicker();
            }
        });
    }

    @Override
    public void unbind() {
        // Checked before anything is cleared, so a second unbind() throws here instead of touching
        // the already-null views.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        startLocationView.setOnClickListener(null);
        startLocationView = null;
        endLocationView.setOnClickListener(null);
        endLocationView = null;

        // Called last, after this class's listeners are gone; the parent then nulls the target's
        // fields.
        super.unbind();
    }
}
