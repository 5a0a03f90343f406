/*
 * Binds a JJETaggingView. Four JJUTextView labels and a delete image are stored on the target. The
 * delete image calls onDeleteClicked$JojoExpenseLib_release, and the source view itself calls
 * onViewClicked$JojoExpenseLib_release. Both clickable views are kept here so unbind can remove
 * their listeners after nulling the five target fields.
 */
package com.synodex.jojoexpenselib.support.extension.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJETaggingView_ViewBinding implements Unbinder {
  private JJETaggingView target;

  /**
   * Delete image view, remembered so its listener can be detached on unbind.
   */
  private View view2131494062;

  /**
   * The source view passed in; with the one-argument constructor this is the target itself.
   */
  private View viewSource;

  @UiThread
  public JJETaggingView_ViewBinding(JJETaggingView target) {
    this(target, target);
  }

  @UiThread
  public JJETaggingView_ViewBinding(final JJETaggingView target, View source) {
    this.target = target;

    View view;
    target.tagPersonNameTextView = Utils.findRequiredViewAsType(source, R.id.tagPersonNameTextView, "field 'tagPersonNameTextView'", JJUTextView.class);
    target.tagPersonPositionTextView = Utils.findRequiredViewAsType(source, R.id.tagPersonPositionTextView, "field 'tagPersonPositionTextView'", JJUTextView.class);
    target.tagPersonAmountTextView = Utils.findRequiredViewAsType(source, R.id.tagPersonAmountTextView, "field 'tagPersonAmountTextView'", JJUTextView.class);
    target.numberTextView = Utils.findRequiredViewAsType(source, R.id.numberTextView, "field 'numberTextView'", JJUTextView.class);
    view = Utils.findRequiredView(source, R.id.tagPersonDeleteImageView, "field 'tagPersonDeleteImageView' and method 'onDeleteClicked$JojoExpenseLib_release'");
    target.tagPersonDeleteImageView = Utils.castView(view, R.id.tagPersonDeleteImageView, "field 'tagPersonDeleteImageView'", ImageView.class);
    view2131494062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClicked$JojoExpenseLib_release();
      }
    });
    // The source gets its own listener after its children. The delete image has its own listener,
    // so it handles taps on itself rather than passing them up to the source.
    viewSource = source;
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked$JojoExpenseLib_release();
      }
    });
  }

  @Override
  public void unbind() {
    JJETaggingView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagPersonNameTextView = null;
    target.tagPersonPositionTextView = null;
    target.tagPersonAmountTextView = null;
    target.numberTextView = null;
    target.tagPersonDeleteImageView = null;

    // Both listeners capture target, so clearing them stops clicks from reaching a view whose
    // bindings are gone.
    view2131494062.setOnClickListener(null);
    view2131494062 = null;
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
