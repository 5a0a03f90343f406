/*
 * Fills six message strings on a user-approver controller from a Context's resources without
 * touching any view, so the binding keeps no state and unbind has nothing to release.
 */
package com.synodex.jojoprocurelib.screen.fragment.controller;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.synodex.jojoprocurelib.R;

public final class JJPUserApproverController_ViewBinding implements Unbinder {
  @Deprecated
  @UiThread
  public JJPUserApproverController_ViewBinding(JJPUserApproverController target, View source) {
    // Only the context of source is used; the view itself is never searched.
    this(target, source.getContext());
  }

  @UiThread
  public JJPUserApproverController_ViewBinding(JJPUserApproverController target,
      Context context) {
    // Needs just a Context, so it works before any layout is inflated.
    Resources res = context.getResources();
    target.confirmation = res.getString(R.string.confirmation);
    target.error = res.getString(R.string.error);
    target.approveAllUser = res.getString(R.string.message_approve_all_user);
    target.approveSelectedUser = res.getString(R.string.message_approve_selected_user);
    target.rejectNoneUser = res.getString(R.string.message_rejected_none_user);
    target.rejectSelectedUser = res.getString(R.string.message_rejected_selected_user);
  }

  /**
   * Empty because nothing was attached, so repeated calls never throw.
   */
  @Override
  public void unbind() {
  }
}
