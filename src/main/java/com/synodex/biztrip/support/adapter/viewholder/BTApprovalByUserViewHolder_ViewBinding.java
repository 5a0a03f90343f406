/*
 * Binds an approval row: eight display views into the holder's fields, a checkbox whose
 * checked-state changes go to onChecked, and the content layout whose clicks go to onClickContent.
 * The checkbox is stored on the holder and also kept by the binding. This lets unbind remove its
 * listener after the holder's fields are gone. Unbind must follow the constructor and may run
 * once; a second call throws.
 */
package com.synodex.biztrip.support.adapter.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class BTApprovalByUserViewHolder_ViewBinding implements Unbinder {
  private BTApprovalByUserViewHolder target;

  private View selectCheckBoxView;

  private View contentLayoutView;

  @UiThread
  public BTApprovalByUserViewHolder_ViewBinding(final BTApprovalByUserViewHolder target, View source) {
    this.target = target;

    View view;
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", JJUTextView.class);
    target.circleTextView = Utils.findRequiredViewAsType(source, R.id.circleTextView, "field 'circleTextView'", JJUTextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.statusTextView, "field 'statusTextView'", JJUTextView.class);
    target.tripModeTextView = Utils.findRequiredViewAsType(source, R.id.tripModeTextView, "field 'tripModeTextView'", JJUTextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.dateTextView, "field 'dateTextView'", JJUTextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.priceTextView, "field 'priceTextView'", JJUTextView.class);
    // The holder field refIdTextView is read from the id refIdApprovalTextView, so the field name
    // and the id name differ here.
    target.refIdTextView = Utils.findRequiredViewAsType(source, R.id.refIdApprovalTextView, "field 'refIdTextView'", JJUTextView.class);
    target.dataImageView = Utils.findRequiredViewAsType(source, R.id.dataImageView, "field 'dataImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.selectCheckBox, "field 'selectCheckBox' and method 'onChecked'");
    target.selectCheckBox = Utils.castView(view, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    selectCheckBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onChecked(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.contentLayout, "method 'onClickContent'");
    contentLayoutView = view;
    // Content clicks go through the debouncing listener, so a second click before the main
    // thread's next pass is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickContent();
      }
    });
  }

  @Override
  public void unbind() {
    BTApprovalByUserViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.circleTextView = null;
    target.statusTextView = null;
    target.tripModeTextView = null;
    target.dateTextView = null;
    target.priceTextView = null;
    target.refIdTextView = null;
    target.dataImageView = null;
    target.selectCheckBox = null;

    ((CompoundButton) selectCheckBoxView).setOnCheckedChangeListener(null);
    selectCheckBoxView = null;
    contentLayoutView.setOnClickListener(null);
    contentLayoutView = null;
  }
}
