/*
 * Connects a JJUProfileCompanyFragment to its inflated layout. The constructor looks up five
 * JJUEditText views by id, stores them in the fragment's fields, and wires a tap on the join date
 * row to the fragment's dateClicked method. unbind undoes all of this and can run only once after
 * the constructor. The binding keeps both the fragment and the row view so that it can clear them.
 */
package com.synodex.jojoutilitieslib.screen.fragment.profile;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText;

/**
 * Binds the five company fields; a tap on the join date row opens the date picker.
 */
public final class JJUProfileCompanyFragment_ViewBinding implements Unbinder {
  private JJUProfileCompanyFragment target;

  private View joinDateLayoutView;

  @UiThread
  public JJUProfileCompanyFragment_ViewBinding(final JJUProfileCompanyFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not a JJUEditText; the quoted string
    // names the field in that error.
    target.companyNameText = Utils.findRequiredViewAsType(source, R.id.profile_company_name_edit_text, "field 'companyNameText'", JJUEditText.class);
    target.employeeCodeEditText = Utils.findRequiredViewAsType(source, R.id.profile_company_employee_code_edit_text, "field 'employeeCodeEditText'", JJUEditText.class);
    target.positionEditText = Utils.findRequiredViewAsType(source, R.id.profile_company_position_edit_text, "field 'positionEditText'", JJUEditText.class);
    target.joinDateEditText = Utils.findRequiredViewAsType(source, R.id.profile_company_join_date_edit_text, "field 'joinDateEditText'", JJUEditText.class);
    target.teamEditText = Utils.findRequiredViewAsType(source, R.id.profile_company_team_edit_text, "field 'teamEditText'", JJUEditText.class);
    view = Utils.findRequiredView(source, R.id.profile_company_join_date_layout, "method 'dateClicked'");
    joinDateLayoutView = view;
    // The debouncing listener ignores a second tap that comes before the first is handled, so a
    // quick double tap calls dateClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dateClicked();
      }
    });
  }

  @Override
  public void unbind() {
    JJUProfileCompanyFragment target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companyNameText = null;
    target.employeeCodeEditText = null;
    target.positionEditText = null;
    target.joinDateEditText = null;
    target.teamEditText = null;

    // Removing the listener drops the anonymous class's hold on the fragment, so after unbinding
    // the row can no longer call dateClicked.
    joinDateLayoutView.setOnClickListener(null);
    joinDateLayoutView = null;
  }
}
