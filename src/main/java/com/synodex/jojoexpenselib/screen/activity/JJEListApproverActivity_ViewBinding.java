/*
 * Wires JJEListApproverActivity to its layout. The constructor fills titleTextView and
 * recyclerView and makes the toolbar back button call onBackButtonClicked$JojoExpenseLib_release.
 * unbind() undoes all three steps. A missing id or a view of the wrong class makes the constructor
 * throw, so the layout must contain both views with the expected types.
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
 * View binding class of JJEListApproverActivity
 */
public final class JJEListApproverActivity_ViewBinding implements Unbinder {
    /**
     * Cleared first in unbind(), so a repeated call is caught before any view is touched.
     */
    private JJEListApproverActivity target;

    private View backButtonView;

    @UiThread
    public JJEListApproverActivity_ViewBinding(JJEListApproverActivity target) {
        // Convenience form that binds against the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JJEListApproverActivity_ViewBinding(final JJEListApproverActivity target, View source) {
        this.target = target;

        View view;
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'titleTextView'", JJUTextView.class);
        // findRequiredViewAsType both finds and casts, failing with the field name in the message
        // when the view is absent or of another class.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_back_image_button, "method 'onBackButtonClicked$JojoExpenseLib_release'");
        backButtonView = view;
        // The anonymous listener keeps a reference to target until unbind() removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBackButtonClicked$JojoExpenseLib_release();
            }
        });
    }

    @Override
    public void unbind() {
        JJEListApproverActivity target = this.target;
        // Throws rather than silently succeeding when bindings were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTextView = null;
        target.recyclerView = null;

        // Detaching the listener breaks the view's path back to the activity.
        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
