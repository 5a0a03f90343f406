/*
 * Attaches JJELogBatchCashAdvanceActivity's batch log list and toolbar title to the views of its
 * layout. It also sends toolbar back presses to onBackClicked$JojoExpenseLib_release. The binding
 * holds the activity from construction until unbind(), which nulls the bound fields, removes the
 * listener and forbids a second call. Fields such as listBatchLog are only usable between those
 * two points.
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
 * View binding class of JJELogBatchCashAdvanceActivity
 */
public final class JJELogBatchCashAdvanceActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind(), and that state is what the guard in unbind() tests.
     */
    private JJELogBatchCashAdvanceActivity target;

    /**
     * Only view whose listener needs detaching, so it is the only one stored here.
     */
    private View backButtonView;

    @UiThread
    public JJELogBatchCashAdvanceActivity_ViewBinding(JJELogBatchCashAdvanceActivity target) {
        // Relies on the decor view already holding the inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JJELogBatchCashAdvanceActivity_ViewBinding(final JJELogBatchCashAdvanceActivity target, View source) {
        this.target = target;

        View view;
        // Resolved by id and checked to be a RecyclerView, and the exception names listBatchLog if
        // either check fails.
        target.listBatchLog = Utils.findRequiredViewAsType(source, R.id.batchlog_list_recylerview, "field 'listBatchLog'", RecyclerView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'titleTextView'", JJUTextView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_back_image_button, "method 'onBackClicked$JojoExpenseLib_release'");
        backButtonView = view;
        // Debounced so a quick second tap before the first is processed is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBackClicked$JojoExpenseLib_release();
            }
        });
    }

    @Override
    public void unbind() {
        JJELogBatchCashAdvanceActivity target = this.target;
        // A second unbind() fails fast here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listBatchLog = null;
        target.titleTextView = null;

        // Without this the button's listener would keep the finished activity in memory.
        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
