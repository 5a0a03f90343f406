/*
 * Connects an attach-document activity's views and click handlers to a root view, and later
 * disconnects them. The one-argument constructor uses the activity window's decor view as the
 * root. The two-argument constructor looks up each view by id, stores it in the activity's fields,
 * and attaches debouncing click listeners that call the activity's add, submit and back handlers.
 * Each view that gets a listener is also kept in a field here so that unbind can detach it. unbind
 * clears those fields and listeners, and it can run only once.
 */
package com.synodex.jojoexpenselib.screen.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJEAttachDocumentActivity_ViewBinding implements Unbinder {
  private JJEAttachDocumentActivity target;

  private View view2131493113;

  private View view2131494145;

  private View view2131494143;

  @UiThread
  public JJEAttachDocumentActivity_ViewBinding(JJEAttachDocumentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JJEAttachDocumentActivity_ViewBinding(final JJEAttachDocumentActivity target,
      View source) {
    this.target = target;

    View view;
    // These are required lookups, so a missing or wrongly typed view makes binding fail at this
    // point, and the quoted text names the field in the error.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'titleTextView'", JJUTextView.class);
    target.noDocsTextView = Utils.findRequiredViewAsType(source, R.id.attach_document_no_doc_text_view, "field 'noDocsTextView'", JJUTextView.class);
    // A single lookup serves both the field and the click handler, so the view is found once and
    // then cast. The description mentions both uses for error reporting.
    view = Utils.findRequiredView(source, R.id.attach_document_add_image_button, "field 'addImageButton' and method 'onDocumentAddClicked$JojoExpenseLib_release'");
    target.addImageButton = Utils.castView(view, R.id.attach_document_add_image_button, "field 'addImageButton'", ImageButton.class);
    // This reference is kept so that unbind can remove the listener after the activity's own field
    // has been cleared.
    view2131493113 = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap does not start the add flow twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDocumentAddClicked$JojoExpenseLib_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_submit_image_button, "field 'submitImageButton' and method 'onSubmitClicked$JojoExpenseLib_release'");
    target.submitImageButton = Utils.castView(view, R.id.toolbar_submit_image_button, "field 'submitImageButton'", ImageButton.class);
    view2131494145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClicked$JojoExpenseLib_release();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.attach_document_recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The back button has only a click handler and no activity field, so this field is the only
    // reference to it that unbind can use.
    view = Utils.findRequiredView(source, R.id.toolbar_back_image_button, "method 'onBackClicked$JojoExpenseLib_release'");
    view2131494143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked$JojoExpenseLib_release();
      }
    });
  }

  @Override
  public void unbind() {
    JJEAttachDocumentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means a second unbind call hits the exception above
    // instead of failing on the views that were already nulled.
    this.target = null;

    target.titleTextView = null;
    target.noDocsTextView = null;
    target.addImageButton = null;
    target.submitImageButton = null;
    target.recyclerView = null;

    // Removing the listeners stops these views from calling into the activity after unbind.
    view2131493113.setOnClickListener(null);
    view2131493113 = null;
    view2131494145.setOnClickListener(null);
    view2131494145 = null;
    view2131494143.setOnClickListener(null);
    view2131494143 = null;
  }
}
