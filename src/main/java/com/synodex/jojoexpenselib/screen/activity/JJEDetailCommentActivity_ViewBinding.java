/*
 * Uses ButterKnife to bind the detail comment screen to its activity. The screen has a load-more
 * list, reference ID and type labels, a comment input, a no-comments label and toolbar title and
 * submit views. Three views act only as tap targets: back, the detail text view and the send text
 * view. Each of these three gets a debounced listener and has no activity field. unbind nulls the
 * seven fields, detaches the three listeners and may be called once.
 */
package com.synodex.jojoexpenselib.screen.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText;
import com.synodex.jojoutilitieslib.support.extentions.view.JJULoadMoreListLayout;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJEDetailCommentActivity_ViewBinding implements Unbinder {
  private JJEDetailCommentActivity target;

  /**
   * The three tap targets have no activity fields, so these references alone let unbind remove
   * their listeners.
   */
  private View backImageButtonView;

  private View detailTextViewView;

  private View sendButtonView;

  @UiThread
  public JJEDetailCommentActivity_ViewBinding(JJEDetailCommentActivity target) {
    // Looks up views from the decor view, so call this after the activity's layout is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JJEDetailCommentActivity_ViewBinding(final JJEDetailCommentActivity target, View source) {
    this.target = target;

    View view;
    // The list must be a JJULoadMoreListLayout, or castView throws, with a message naming
    // 'loadMoreListLayout'.
    target.loadMoreListLayout = Utils.findRequiredViewAsType(source, R.id.detail_comment_load_more_list_layout, "field 'loadMoreListLayout'", JJULoadMoreListLayout.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'titleTextView'", JJUTextView.class);
    // The submit button is bound as a field only; this binding never attaches a listener to it.
    target.submitImageButton = Utils.findRequiredViewAsType(source, R.id.toolbar_submit_image_button, "field 'submitImageButton'", ImageButton.class);
    target.refIdTextView = Utils.findRequiredViewAsType(source, R.id.detail_comment_ref_id_text_view, "field 'refIdTextView'", JJUTextView.class);
    target.typeTextView = Utils.findRequiredViewAsType(source, R.id.detail_comment_type_text_view, "field 'typeTextView'", JJUTextView.class);
    // The comment input is read through this field; the send tap below calls
    // onCommentClicked$JojoExpenseLib_release with no arguments, so the handler must read the
    // input from here.
    target.commentEditText = Utils.findRequiredViewAsType(source, R.id.detail_comment_comment_text_edit_text, "field 'commentEditText'", JJUEditText.class);
    target.noCommentsTextView = Utils.findRequiredViewAsType(source, R.id.detail_comment_no_comments_text_view, "field 'noCommentsTextView'", JJUTextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back_image_button, "method 'onBackIconPressed$JojoExpenseLib_release'");
    backImageButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIconPressed$JojoExpenseLib_release();
      }
    });
    // The detail text view acts as a button, so it is found as a plain View and only wired for
    // clicks.
    view = Utils.findRequiredView(source, R.id.detail_comment_button_detail_text_view, "method 'onButtonDetailClicked$JojoExpenseLib_release'");
    detailTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonDetailClicked$JojoExpenseLib_release();
      }
    });
    // The send control is a text view used as a button, and its taps are debounced, so a double
    // tap results in one call to the comment handler.
    view = Utils.findRequiredView(source, R.id.detail_comment_send_button_text_view, "method 'onCommentClicked$JojoExpenseLib_release'");
    sendButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentClicked$JojoExpenseLib_release();
      }
    });
  }

  @Override
  public void unbind() {
    JJEDetailCommentActivity target = this.target;
    // A second unbind throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadMoreListLayout = null;
    target.titleTextView = null;
    target.submitImageButton = null;
    target.refIdTextView = null;
    target.typeTextView = null;
    target.commentEditText = null;
    target.noCommentsTextView = null;

    // Detaching the three listeners drops the views' hold on the activity, which the anonymous
    // listeners captured.
    backImageButtonView.setOnClickListener(null);
    backImageButtonView = null;
    detailTextViewView.setOnClickListener(null);
    detailTextViewView = null;
    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
  }
}
