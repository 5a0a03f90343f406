/*
 * Wires a budget fragment to its layout. The constructor finds five views by id under the root
 * view, casts each to the stated type and stores it in the fragment's fields, then loads two arrow
 * drawables from the root's context. unbind clears the five view fields and detaches this binder
 * from the fragment, so it can run once after construction.
 */
package com.synodex.jojoprocurelib.screen.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoprocurelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUGraphView;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJPBudgetFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; it becomes null in unbind, which is how a second unbind is detected.
     */
    private JJPBudgetFragment target;

    @UiThread
    public JJPBudgetFragment_ViewBinding(JJPBudgetFragment target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the id is absent under source or the view is
        // not of the given class; the quoted text names the field in that message.
        target.graphView = Utils.findRequiredViewAsType(source, R.id.budget_grap_view_layout, "field 'graphView'", JJUGraphView.class);
        target.minimizeImageButton = Utils.findRequiredViewAsType(source, R.id.budget_minimize_image_button, "field 'minimizeImageButton'", ImageButton.class);
        target.budgetTextView = Utils.findRequiredViewAsType(source, R.id.budget_text_view, "field 'budgetTextView'", JJUTextView.class);
        target.budgetScrollView = Utils.findRequiredViewAsType(source, R.id.budget_scrollview, "field 'budgetScrollView'", ScrollView.class);
        target.budgetLinearLayout = Utils.findRequiredViewAsType(source, R.id.budget_linear_layout, "field 'budgetLinearLayout'", LinearLayout.class);

        // The drawables come through the source view's context, so they resolve against that
        // context's theme.
        Context context = source.getContext();
        target.icUp = ContextCompat.getDrawable(context, R.drawable.ic_arrow_up_blue);
        target.icDown = ContextCompat.getDrawable(context, R.drawable.ic_arrow_down_blue);
    }

    @Override
    public void unbind() {
        JJPBudgetFragment target = this.target;
        // Clearing target before the fields makes any repeated call fail at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.graphView = null;
        target.minimizeImageButton = null;
        target.budgetTextView = null;
        target.budgetScrollView = null;
        target.budgetLinearLayout = null;
    }
}
