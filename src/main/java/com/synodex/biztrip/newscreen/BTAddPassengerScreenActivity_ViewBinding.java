/*
 * Finds the add-passenger form's views under a root view, stores them in the activity's fields and
 * sends clicks on seven of them, plus the toolbar back button, to the activity's handler methods.
 * Every click goes through a debounced listener. The constructor does every lookup at once and
 * stops with an IllegalStateException naming the field as soon as a required view is absent or of
 * the wrong class. The eight View fields keep each clicked view so unbind can take its listener
 * off again. unbind clears all of this and works once per instance.
 */
package com.synodex.biztrip.newscreen;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;
import com.synodex.biztrip.support.extension.BTAutocompleteTextView;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

/**
 * Binds the form once at construction and undoes it once in unbind.
 */
public final class BTAddPassengerScreenActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bound; unbind sets it to null and treats that null as its
   * already-unbound marker.
   */
  private BTAddPassengerScreenActivity target;

  /**
   * This field and the seven below each keep one view that was given a click listener; all eight
   * are non-null from the end of the constructor until unbind.
   */
  private View view2131493615;

  private View view2131493675;

  private View view2131494187;

  private View view2131493939;

  private View view2131493781;

  private View view2131493937;

  private View view2131493125;

  private View view2131494730;

  /**
   * Uses the activity's window decor view as the root, so the layout must already be set on the
   * window or the first required lookup throws.
   */
  @UiThread
  public BTAddPassengerScreenActivity_ViewBinding(BTAddPassengerScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view that contains the layout; target is final because the anonymous click
   * listeners capture it.
   */
  @UiThread
  public BTAddPassengerScreenActivity_ViewBinding(final BTAddPassengerScreenActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks the view up and checks its class in one step, and puts the
    // quoted description into the exception if either check fails.
    target.firstName = Utils.findRequiredViewAsType(source, R.id.firstNameAutoComplete, "field 'firstName'", BTAutocompleteTextView.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.lastNameEditText, "field 'lastName'", EditText.class);
    target.titleSpiner = Utils.findRequiredViewAsType(source, R.id.salutationSpinner, "field 'titleSpiner'", Spinner.class);
    // A view that needs both a field and a click handler is found once as a plain View and then
    // cast, so the stored field and the listener use the same instance.
    view = Utils.findRequiredView(source, R.id.dateBirthEditText, "field 'dateBirth' and method 'onClickedDateBirth'");
    target.dateBirth = Utils.castView(view, R.id.dateBirthEditText, "field 'dateBirth'", EditText.class);
    view2131493615 = view;
    // DebouncingOnClickListener drops a click that arrives before its re-enable step has run on
    // the main thread. That flag is shared by all debounced listeners, so a fast double tap calls
    // onClickedDateBirth only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedDateBirth();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialingCodeEditText, "field 'dialingCodeEditText' and method 'onClickedDialCode'");
    target.dialingCodeEditText = Utils.castView(view, R.id.dialingCodeEditText, "field 'dialingCodeEditText'", EditText.class);
    view2131493675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedDialCode();
      }
    });
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phoneNumberEditText, "field 'phoneNumber'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.emailEditText, "field 'email'", EditText.class);
    target.idNumber = Utils.findRequiredViewAsType(source, R.id.idNumberEditText, "field 'idNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.nationalityEditText, "field 'nationality' and method 'onClickedNationality'");
    target.nationality = Utils.castView(view, R.id.nationalityEditText, "field 'nationality'", EditText.class);
    view2131494187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedNationality();
      }
    });
    target.passportNumber = Utils.findRequiredViewAsType(source, R.id.passportNumberEditText, "field 'passportNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.issuingDateEditText, "field 'issuingDate' and method 'onClickedIssuingDate'");
    target.issuingDate = Utils.castView(view, R.id.issuingDateEditText, "field 'issuingDate'", EditText.class);
    view2131493939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedIssuingDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.expirationDateEditText, "field 'expirationDate' and method 'onClickedExpiredDate'");
    target.expirationDate = Utils.castView(view, R.id.expirationDateEditText, "field 'expirationDate'", EditText.class);
    view2131493781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedExpiredDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.issuingCountryEditText, "field 'issuingCountry' and method 'onClickedPassportIssuing'");
    target.issuingCountry = Utils.castView(view, R.id.issuingCountryEditText, "field 'issuingCountry'", EditText.class);
    view2131493937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedPassportIssuing();
      }
    });
    // The add/update button is bound like the clickable text fields, and its click goes to
    // onClickButton.
    view = Utils.findRequiredView(source, R.id.addUpdateButton, "field 'addUpdateButton' and method 'onClickButton'");
    target.addUpdateButton = Utils.castView(view, R.id.addUpdateButton, "field 'addUpdateButton'", Button.class);
    view2131493125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton();
      }
    });
    target.passportGroup = Utils.findRequiredViewAsType(source, R.id.passportGroup, "field 'passportGroup'", Group.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'title'", JJUTextView.class);
    // The back button gets only a click handler and no activity field, so view2131494730 is the
    // only reference this class keeps to it.
    view = Utils.findRequiredView(source, R.id.toolbar_back_image_button, "method 'onClickBack'");
    view2131494730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    // allView holds 13 form views, with email last instead of in the order the fields were bound,
    // and leaves out the add/update button and toolbar views. These lookups return the same
    // instances as the ones above. findRequiredView throws instead of returning null, so the null
    // filtering never makes this array shorter.
    target.allView = Utils.arrayFilteringNull(Utils.findRequiredView(source, R.id.firstNameAutoComplete, "field 'allView'"), Utils.findRequiredView(source, R.id.lastNameEditText, "field 'allView'"), Utils.findRequiredView(source, R.id.salutationSpinner, "field 'allView'"), Utils.findRequiredView(source, R.id.dateBirthEditText, "field 'allView'"), Utils.findRequiredView(source, R.id.dialingCodeEditText, "field 'allView'"), Utils.findRequiredView(source, R.id.phoneNumberEditText, "field 'allView'"), Utils.findRequiredView(source, R.id.idNumberEditText, "field 'allView'"), Utils.findRequiredView(source, R.id.nationalityEditText, "field 'allView'"), Utils.findRequiredView(source, R.id.passportNumberEditText, "field 'allView'"), Utils.findRequiredView(source, R.id.issuingDateEditText, "field 'allView'"), Utils.findRequiredView(source, R.id.expirationDateEditText, "field 'allView'"), Utils.findRequiredView(source, R.id.issuingCountryEditText, "field 'allView'"), Utils.findRequiredView(source, R.id.emailEditText, "field 'allView'"));
  }

  @Override
  public void unbind() {
    BTAddPassengerScreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, allView included, so the activity stops holding these views.
    target.firstName = null;
    target.lastName = null;
    target.titleSpiner = null;
    target.dateBirth = null;
    target.dialingCodeEditText = null;
    target.phoneNumber = null;
    target.email = null;
    target.idNumber = null;
    target.nationality = null;
    target.passportNumber = null;
    target.issuingDate = null;
    target.expirationDate = null;
    target.issuingCountry = null;
    target.addUpdateButton = null;
    target.passportGroup = null;
    target.title = null;
    target.allView = null;

    // Removing each listener matters because every listener captures the activity. No null checks
    // are needed, since the constructor either set all eight fields or threw.
    view2131493615.setOnClickListener(null);
    view2131493615 = null;
    view2131493675.setOnClickListener(null);
    view2131493675 = null;
    view2131494187.setOnClickListener(null);
    view2131494187 = null;
    view2131493939.setOnClickListener(null);
    view2131493939 = null;
    view2131493781.setOnClickListener(null);
    view2131493781 = null;
    view2131493937.setOnClickListener(null);
    view2131493937 = null;
    view2131493125.setOnClickListener(null);
    view2131493125 = null;
    view2131494730.setOnClickListener(null);
    view2131494730 = null;
  }
}
