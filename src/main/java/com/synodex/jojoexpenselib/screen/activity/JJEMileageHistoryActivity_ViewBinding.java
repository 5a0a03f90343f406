/*
 * Links JJEMileageHistoryActivity to its layout. titleTextView and listLayout, a
 * JJULoadMoreListLayout, are filled from the view tree, and the toolbar back button forwards
 * clicks to onClickView together with the clicked view. unbind() reverses this once, and a second
 * call throws IllegalStateException.
 */
package com.synodex.jojoexpenselib.screen.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJULoadMoreListLayout;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

/**
 * View binding class of JJEMileageHistoryActivity
 */
public final class JJEMileageHistoryActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind(), which uses the null value to reject repeat calls.
     */
    private JJEMileageHistoryActivity target;

    /**
     * Retained only so its listener can be removed later.
     */
    private View backButtonView;

    @UiThread
    public JJEMileageHistoryActivity_ViewBinding(JJEMileageHistoryActivity target) {
        // Falls back to the decor view of the activity's window as the lookup root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JJEMileageHistoryActivity_ViewBinding(final JJEMileageHistoryActivity target, View source) {
        this.target = target;

        View view;
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'titleTextView'", JJUTextView.class);
        // Throws during construction if load_more_list_layout is missing or not a
        // JJULoadMoreListLayout.
        target.listLayout = Utils.findRequiredViewAsType(source, R.id.load_more_list_layout, "field 'listLayout'", JJULoadMoreListLayout.class);
        view = Utils.findRequiredView(source, R.id.toolbar_back_image_button, "method 'onClickView'");
        backButtonView = view;
        // A tap that arrives while an earlier one is still pending is discarded.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The handler receives the back button itself and can identify it by its id.
                target.onClickView(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        JJEMileageHistoryActivity target = this.target;
        // Prevents clearing the bindings twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTextView = null;
        target.listLayout = null;

        // Unhooks the listener so the view no longer refers to the activity.
        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
