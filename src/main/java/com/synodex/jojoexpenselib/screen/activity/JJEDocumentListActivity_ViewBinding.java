/*
 * Connects JJEDocumentListActivity to its inflated layout with Butter Knife. The constructor looks
 * up the document list and the toolbar title, and wires the toolbar back button to
 * target.onClick(). unbind() releases those references again. Construct it only after the
 * activity's layout is in place, and call unbind() only once.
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
 * View binding class of JJEDocumentListActivity
 */
public final class JJEDocumentListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(), which is how a second unbind() call is detected.
     */
    private JJEDocumentListActivity target;

    /**
     * Kept so unbind() can detach the click listener, whose anonymous class holds the activity.
     */
    private View backButtonView;

    @UiThread
    public JJEDocumentListActivity_ViewBinding(JJEDocumentListActivity target) {
        // Uses the window's decor view as the search root, so every required id must already be in
        // the content view or the lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JJEDocumentListActivity_ViewBinding(final JJEDocumentListActivity target, View source) {
        this.target = target;

        View view;
        target.documentList = Utils.findRequiredViewAsType(source, R.id.document_list_recycler_view, "field 'documentList'", RecyclerView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'titleTextView'", JJUTextView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_back_image_button, "method 'onClick'");
        backButtonView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending, so a fast double tap calls onClick() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        JJEDocumentListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.documentList = null;
        target.titleTextView = null;

        // Removing the listener stops the button from keeping the released activity reachable.
        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
