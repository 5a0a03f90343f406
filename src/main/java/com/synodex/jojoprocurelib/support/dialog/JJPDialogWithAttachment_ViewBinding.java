/*
 * Uses ButterKnife to wire a dialog's views to its fields and actions. The constructor looks up
 * each view by ID under source and casts it to the field's type. It attaches debounced click
 * listeners that call addPhotoAction, okAction or cancelAction on the dialog, and it loads the
 * empty-attachment error text. unbind reverses this: it clears the dialog's fields and removes the
 * four listeners, and it may be called only once after a completed constructor.
 */
package com.synodex.jojoprocurelib.support.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoprocurelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJPDialogWithAttachment_ViewBinding implements Unbinder {
  private JJPDialogWithAttachment target;

  /**
   * The clickable views are kept here, apart from the dialog's own fields, so unbind can still
   * remove their listeners after it has set those fields to null.
   */
  private View addPhotoTextClickableView;
  private View okButtonClickableView;
  private View cancelButtonClickableView;
  private View addPhotoImageClickableView;

  @UiThread
  public JJPDialogWithAttachment_ViewBinding(final JJPDialogWithAttachment target, View source) {
    this.target = target;

    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.confirmation_with_attachment_title_text_view, "field 'titleTextView'", JJUTextView.class);
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.confirmation_with_attachment_message_text_view, "field 'messageTextView'", JJUTextView.class);
    target.optionalTextView = Utils.findRequiredViewAsType(source, R.id.confirmation_with_attachment_optional_text_view, "field 'optionalTextView'", JJUTextView.class);
    // The view is looked up as a plain View first, so the same instance serves as both the typed
    // field and the click target. A missing ID or a wrong type throws IllegalStateException with
    // the quoted description.
    view = Utils.findRequiredView(source, R.id.add_photo_image_title_text_view, "field 'addPhotoTextView' and method 'addPhotoAction'");
    target.addPhotoTextView = Utils.castView(view, R.id.add_photo_image_title_text_view, "field 'addPhotoTextView'", JJUTextView.class);
    addPhotoTextClickableView = view;
    // The debouncing listener drops a second tap that arrives before the main thread re-enables it
    // after the first. A quick double tap therefore calls addPhotoAction once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addPhotoAction();
      }
    });
    target.noteEditText = Utils.findRequiredViewAsType(source, R.id.confirmation_with_attachment_note_edit_text, "field 'noteEditText'", JJUEditText.class);
    view = Utils.findRequiredView(source, R.id.confirmation_with_attachment_ok_button, "field 'okButton' and method 'okAction'");
    target.okButton = Utils.castView(view, R.id.confirmation_with_attachment_ok_button, "field 'okButton'", JJUButton.class);
    okButtonClickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.okAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmation_with_attachment_cancel_button, "field 'cancelButton' and method 'cancelAction'");
    target.cancelButton = Utils.castView(view, R.id.confirmation_with_attachment_cancel_button, "field 'cancelButton'", JJUButton.class);
    cancelButtonClickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.cancelAction();
      }
    });
    // The image button also calls addPhotoAction, so tapping the text or the icon has the same
    // effect.
    view = Utils.findRequiredView(source, R.id.add_photo_image_image_button, "field 'addPhotoImageButton' and method 'addPhotoAction'");
    target.addPhotoImageButton = Utils.castView(view, R.id.add_photo_image_image_button, "field 'addPhotoImageButton'", ImageButton.class);
    addPhotoImageClickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addPhotoAction();
      }
    });
    target.addPhotoRelativeLayout = Utils.findRequiredViewAsType(source, R.id.add_photo_image_relative_layout, "field 'addPhotoRelativeLayout'", RelativeLayout.class);
    target.addPhotoLinearLayout = Utils.findRequiredViewAsType(source, R.id.add_photo_image_linear_layout, "field 'addPhotoLinearLayout'", LinearLayout.class);

    // The error text is read once here from the source view's context, so it follows the resources
    // in force at bind time.
    Context context = source.getContext();
    target.errorAttachment = context.getResources().getString(R.string.error_empty_attachment);
  }

  @Override
  public void unbind() {
    // The target is kept in a local because the field is cleared first. A second unbind then finds
    // null and throws instead of touching views that are already null.
    JJPDialogWithAttachment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.messageTextView = null;
    target.optionalTextView = null;
    target.addPhotoTextView = null;
    target.noteEditText = null;
    target.okButton = null;
    target.cancelButton = null;
    target.addPhotoImageButton = null;
    target.addPhotoRelativeLayout = null;
    target.addPhotoLinearLayout = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, each of which
    // references the dialog.
    addPhotoTextClickableView.setOnClickListener(null);
    addPhotoTextClickableView = null;
    okButtonClickableView.setOnClickListener(null);
    okButtonClickableView = null;
    cancelButtonClickableView.setOnClickListener(null);
    cancelButtonClickableView = null;
    addPhotoImageClickableView.setOnClickListener(null);
    addPhotoImageClickableView = null;
  }
}
