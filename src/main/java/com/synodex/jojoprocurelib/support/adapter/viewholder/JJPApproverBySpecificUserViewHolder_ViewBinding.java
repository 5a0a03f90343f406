/*
 * Binds a per-user approval row. Six display views are found and type-checked into the holder's
 * fields. The checkbox forwards each checked-state change to onCheckedChanged, and a tap anywhere
 * on the row's root view calls onClick. unbind copies target to a local so it can null the
 * holder's view fields after clearing its own reference, then detaches both listeners.
 */
package com.synodex.jojoprocurelib.support.adapter.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoprocurelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJPApproverBySpecificUserViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the guard in unbind relies on that.
   */
  private JJPApproverBySpecificUserViewHolder target;

  private View checkBoxView;
  /**
   * The root row view, kept only to remove its click listener later.
   */
  private View viewSource;

  @UiThread
  public JJPApproverBySpecificUserViewHolder_ViewBinding(
      final JJPApproverBySpecificUserViewHolder target, View source) {
    this.target = target;

    View view;
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.adapter_purchase_request_by_specific_user_title_text_view, "field 'nameTextView'", JJUTextView.class);
    target.numberingTextView = Utils.findRequiredViewAsType(source, R.id.adapter_purchase_request_by_specific_user_numbering_text_view, "field 'numberingTextView'", JJUTextView.class);
    target.requestByTextView = Utils.findRequiredViewAsType(source, R.id.adapter_purchase_request_by_specific_user_request_by_text_view, "field 'requestByTextView'", JJUTextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.adapter_purchase_request_by_specific_user_date_text_view, "field 'dateTextView'", JJUTextView.class);
    target.totalTextView = Utils.findRequiredViewAsType(source, R.id.adapter_purchase_request_by_specific_user_amount_text_view, "field 'totalTextView'", JJUTextView.class);
    target.photoImageView = Utils.findRequiredViewAsType(source, R.id.adapter_purchase_request_by_specific_user_photo_image_view, "field 'photoImageView'", ImageView.class);
    // The checkbox is fetched once as a plain View and then cast, so a layout with another widget
    // type at this id fails with an IllegalStateException that names 'checkBox'.
    view = Utils.findRequiredView(source, R.id.adapter_purchase_request_by_specific_user_checkbox, "field 'checkBox' and method 'onCheckedChanged'");
    target.checkBox = Utils.castView(view, R.id.adapter_purchase_request_by_specific_user_checkbox, "field 'checkBox'", CheckBox.class);
    checkBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Not debounced, so every state change reaches the holder, including one made by
        // setChecked from code; only the new boolean is passed.
        target.onCheckedChanged(p1);
      }
    });
    // The whole row is the click target, so a tap outside the checkbox calls onClick.
    view = source;
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the holder's fields be cleared even though this.target is nulled first.
    JJPApproverBySpecificUserViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.numberingTextView = null;
    target.requestByTextView = null;
    target.dateTextView = null;
    target.totalTextView = null;
    target.photoImageView = null;
    target.checkBox = null;

    ((CompoundButton) checkBoxView).setOnCheckedChangeListener(null);
    // Listeners are removed before the references are dropped; nulling first would leave the
    // holder reachable from the views.
    checkBoxView = null;
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
