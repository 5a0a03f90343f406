/*
 * Binds JJEGroupLogActivity's toolbar title and log RecyclerView, and routes the toolbar back
 * button to onBackClicked$JojoExpenseLib_release through a debounced listener. The activity's
 * fields are valid from the end of the constructor until unbind() nulls them. unbind() may run
 * only once, because the second call finds target already cleared and throws
 * IllegalStateException.
 */
package com.synodex.jojoexpenselib.screen.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

/**
 * View binding class of JJEGroupLogActivity
 */
public final class JJEGroupLogActivity_ViewBinding implements Unbinder {
    /**
     * Non-null exactly while the bindings are live.
     */
    private JJEGroupLogActivity target;

    private View backButtonView;

    @UiThread
    public JJEGroupLogActivity_ViewBinding(JJEGroupLogActivity target) {
        // Searches from the decor view, so the layout must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JJEGroupLogActivity_ViewBinding(final JJEGroupLogActivity target, View source) {
        this.target = target;

        View view;
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'titleTextView'", JJUTextView.class);
        target.logRecyclerView = Utils.findRequiredViewAsType(source, R.id.group_log_recycler_view, "field 'logRecyclerView'", RecyclerView.class);
        // The description string only feeds the exception message if the back button id is
        // missing.
        view = Utils.findRequiredView(source, R.id.toolbar_back_image_button, "method 'onBackClicked$JojoExpenseLib_release'");
        backButtonView = view;
        // Repeated taps that land before the previous click has been handled are ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBackClicked$JojoExpenseLib_release();
            }
        });
    }

    @Override
    public void unbind() {
        JJEGroupLogActivity target = this.target;
        // Guards against double unbinding, which would otherwise fail later on a null
        // backButtonView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTextView = null;
        target.logRecyclerView = null;

        // The listener captures target, so it is cleared before the view reference is dropped.
        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
