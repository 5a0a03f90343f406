/*
 * Binds a BTRequestLayout's trip request form. It looks up the form's buttons, text views, editor
 * and containers under a source view, stores them in the target's fields, and routes clicks on
 * seven views to the target's handler methods through debouncing listeners. Each clickable view is
 * also kept in a private field, so unbind can detach its listener after the target's own fields
 * are nulled. Five of those clickable views are gathered again into the listActionviews array. A
 * binding may be unbound once; a second call throws.
 */
package com.synodex.biztrip.support.extension;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUAdditionalInputContainerLinearLayout;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class BTRequestLayout_ViewBinding implements Unbinder {
  private BTRequestLayout target;

  /**
   * These seven View fields exist only for unbind. Six are the same objects as the matching target
   * fields; expandCollapseView has no target field.
   */
  private View domesticTypeView;

  private View overseasTypeView;

  private View domesticAndOverseasTypeView;

  private View projectCodeView;

  private View transportTypeSelectView;

  private View requestAddDocumentView;

  private View expandCollapseView;

  @UiThread
  public BTRequestLayout_ViewBinding(BTRequestLayout target) {
    this(target, target);
  }

  @UiThread
  public BTRequestLayout_ViewBinding(final BTRequestLayout target, View source) {
    this.target = target;

    // One local is reused for each clickable view: it is looked up once, cast into the target
    // field, saved for unbind, and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.domesticTypeImageButton, "field 'domesticTypeImageButton' and method 'onClickPDDN'");
    target.domesticTypeImageButton = Utils.castView(view, R.id.domesticTypeImageButton, "field 'domesticTypeImageButton'", ImageButton.class);
    domesticTypeView = view;
    // The anonymous listener captures the final target, which is why unbind must remove it.
    // DebouncingOnClickListener ignores a click that arrives before the main thread re-enables
    // clicks, so a fast double tap calls onClickPDDN once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPDDN();
      }
    });
    view = Utils.findRequiredView(source, R.id.overseasTypeImageButton, "field 'overseasTypeImageButton' and method 'onClickPDLN'");
    target.overseasTypeImageButton = Utils.castView(view, R.id.overseasTypeImageButton, "field 'overseasTypeImageButton'", ImageButton.class);
    overseasTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPDLN();
      }
    });
    view = Utils.findRequiredView(source, R.id.domesticAndOverseasTypeImageButton, "field 'domesticAndOverseasTypeImageButton' and method 'onClickPDDNLN'");
    target.domesticAndOverseasTypeImageButton = Utils.castView(view, R.id.domesticAndOverseasTypeImageButton, "field 'domesticAndOverseasTypeImageButton'", ImageButton.class);
    domesticAndOverseasTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPDDNLN();
      }
    });
    // Plain lookups with no listeners. findRequiredViewAsType throws IllegalStateException if an
    // id is missing or the view is not of the requested class.
    target.officeTripContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.officeTripContainerLinearLayout, "field 'officeTripContainerLinearLayout'", LinearLayout.class);
    target.domesticTypeTextView = Utils.findRequiredViewAsType(source, R.id.domesticTypeTextView, "field 'domesticTypeTextView'", TextView.class);
    target.overseasTypeTextView = Utils.findRequiredViewAsType(source, R.id.overseasTypeTextView, "field 'overseasTypeTextView'", TextView.class);
    // This field pairs with domesticAndOverseasTypeTextView; the field name leaves out the "And"
    // that appears in the id.
    target.domesticOverseasTypeTextView = Utils.findRequiredViewAsType(source, R.id.domesticAndOverseasTypeTextView, "field 'domesticOverseasTypeTextView'", TextView.class);
    // projectCodeTextView takes clicks rather than text input: tapping it calls
    // onClickProjectCode.
    view = Utils.findRequiredView(source, R.id.projectCodeTextView, "field 'projectCodeTextView' and method 'onClickProjectCode'");
    target.projectCodeTextView = Utils.castView(view, R.id.projectCodeTextView, "field 'projectCodeTextView'", JJUTextView.class);
    projectCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProjectCode();
      }
    });
    // descriptionEditText is the only editor bound here, and it gets no listener.
    target.descriptionEditText = Utils.findRequiredViewAsType(source, R.id.descriptionEditText, "field 'descriptionEditText'", JJUEditText.class);
    view = Utils.findRequiredView(source, R.id.transportTypeSelectTextView, "field 'transportTypeSelectTextView' and method 'onClickTransportationMode'");
    target.transportTypeSelectTextView = Utils.castView(view, R.id.transportTypeSelectTextView, "field 'transportTypeSelectTextView'", TextView.class);
    transportTypeSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTransportationMode();
      }
    });
    target.requestImageLinearLayout = Utils.findRequiredViewAsType(source, R.id.requestImageLinearLayout, "field 'requestImageLinearLayout'", LinearLayout.class);
    target.requestImageRelativeLayout = Utils.findRequiredViewAsType(source, R.id.requestImageRelativeLayout, "field 'requestImageRelativeLayout'", RelativeLayout.class);
    target.requestAddDocumentLinearLayout = Utils.findRequiredViewAsType(source, R.id.requestAddDocumentLinearLayout, "field 'requestAddDocumentLinearLayout'", LinearLayout.class);
    // Tapping the add-document button runs onClickCamera. The requestAddDocumentLinearLayout bound
    // just above gets no listener.
    view = Utils.findRequiredView(source, R.id.requestAddDocumentImageButton, "field 'requestAddDocumentImageButton' and method 'onClickCamera'");
    target.requestAddDocumentImageButton = Utils.castView(view, R.id.requestAddDocumentImageButton, "field 'requestAddDocumentImageButton'", ImageButton.class);
    requestAddDocumentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCamera();
      }
    });
    target.optionalAttachmentText = Utils.findRequiredViewAsType(source, R.id.optional_attachment_text_view, "field 'optionalAttachmentText'", JJUTextView.class);
    // addPhotoTextView maps to id addPhotoTittleTextView; keep that id if the field is renamed.
    target.addPhotoTextView = Utils.findRequiredViewAsType(source, R.id.addPhotoTittleTextView, "field 'addPhotoTextView'", JJUTextView.class);
    target.additionalLayout = Utils.findRequiredViewAsType(source, R.id.additional_input_container_linear_layout, "field 'additionalLayout'", JJUAdditionalInputContainerLinearLayout.class);
    target.projectCodeLinearLayout = Utils.findRequiredViewAsType(source, R.id.projectCodeLinearLayout, "field 'projectCodeLinearLayout'", LinearLayout.class);
    // This view has a click handler but no target field, so expandCollapseView is the only
    // reference to it and the one unbind uses to detach the listener.
    view = Utils.findRequiredView(source, R.id.expandCollapseContainerImageView, "method 'onClickShowHideBussinessTrip'");
    expandCollapseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShowHideBussinessTrip();
      }
    });
    // Each id is looked up a second time, giving the same views bound above, and
    // arrayFilteringNull builds the array from them. Every lookup is required and throws when an
    // id is absent, so no entry is null. The array always holds five views in this order:
    // domestic, overseas, both, transport selector, add document.
    target.listActionviews = Utils.arrayFilteringNull(
        Utils.findRequiredView(source, R.id.domesticTypeImageButton, "field 'listActionviews'"),
        Utils.findRequiredView(source, R.id.overseasTypeImageButton, "field 'listActionviews'"),
        Utils.findRequiredView(source, R.id.domesticAndOverseasTypeImageButton, "field 'listActionviews'"),
        Utils.findRequiredView(source, R.id.transportTypeSelectTextView, "field 'listActionviews'"),
        Utils.findRequiredView(source, R.id.requestAddDocumentImageButton, "field 'listActionviews'"));
  }

  @Override
  public void unbind() {
    BTRequestLayout target = this.target;
    // Copying target to a local and nulling the field first makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.domesticTypeImageButton = null;
    target.overseasTypeImageButton = null;
    target.domesticAndOverseasTypeImageButton = null;
    target.officeTripContainerLinearLayout = null;
    target.domesticTypeTextView = null;
    target.overseasTypeTextView = null;
    target.domesticOverseasTypeTextView = null;
    target.projectCodeTextView = null;
    target.descriptionEditText = null;
    target.transportTypeSelectTextView = null;
    target.requestImageLinearLayout = null;
    target.requestImageRelativeLayout = null;
    target.requestAddDocumentLinearLayout = null;
    target.requestAddDocumentImageButton = null;
    target.optionalAttachmentText = null;
    target.addPhotoTextView = null;
    target.additionalLayout = null;
    target.projectCodeLinearLayout = null;
    target.listActionviews = null;

    // Listeners are removed through the private copies, because the target's fields were just
    // nulled. Each anonymous listener captures target, so a listener left attached would keep the
    // target reachable from its view.
    domesticTypeView.setOnClickListener(null);
    domesticTypeView = null;
    overseasTypeView.setOnClickListener(null);
    overseasTypeView = null;
    domesticAndOverseasTypeView.setOnClickListener(null);
    domesticAndOverseasTypeView = null;
    projectCodeView.setOnClickListener(null);
    projectCodeView = null;
    transportTypeSelectView.setOnClickListener(null);
    transportTypeSelectView = null;
    requestAddDocumentView.setOnClickListener(null);
    requestAddDocumentView = null;
    // expandCollapseView must be cleared here as well, since no target field refers to it.
    expandCollapseView.setOnClickListener(null);
    expandCollapseView = null;
  }
}
