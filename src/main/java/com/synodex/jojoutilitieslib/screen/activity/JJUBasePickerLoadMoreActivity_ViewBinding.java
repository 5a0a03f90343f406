/*
 * Binds the picker screen's list, search field and icon, empty-state text and toolbar views into
 * the activity's fields, for this class and the pickers that extend it. No click listeners are set
 * here, so unbind only has fields to clear. Taps on the toolbar buttons and the search icon are
 * not wired by this binding.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText;
import com.synodex.jojoutilitieslib.support.extentions.view.JJULoadMoreListLayout;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

/**
 * Not final: the pickers extending the screen bind through this one.
 */
public class JJUBasePickerLoadMoreActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a second unbind sees null and throws.
   */
  private JJUBasePickerLoadMoreActivity target;

  @UiThread
  public JJUBasePickerLoadMoreActivity_ViewBinding(JJUBasePickerLoadMoreActivity target) {
    // Looks up the ids under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JJUBasePickerLoadMoreActivity_ViewBinding(JJUBasePickerLoadMoreActivity target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, when the id is absent or the view isn't of the
    // asked type, so every layout used by a subclass must contain all seven ids.
    target.loadMoreListLayout = Utils.findRequiredViewAsType(source, R.id.load_more_list_layout, "field 'loadMoreListLayout'", JJULoadMoreListLayout.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.base_picker_search_edit_text, "field 'searchEditText'", JJUEditText.class);
    target.searchImageView = Utils.findRequiredViewAsType(source, R.id.base_picker_search_image_view, "field 'searchImageView'", ImageView.class);
    target.noDataTextView = Utils.findRequiredViewAsType(source, R.id.base_picker_no_data_text_view, "field 'noDataTextView'", JJUTextView.class);
    target.backImageButton = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image_button, "field 'backImageButton'", ImageButton.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'titleTextView'", JJUTextView.class);
    target.submitImageButton = Utils.findRequiredViewAsType(source, R.id.toolbar_submit_image_button, "field 'submitImageButton'", ImageButton.class);
  }

  /**
   * Subclass bindings override this and must call it, as marked, or these seven fields stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    JJUBasePickerLoadMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadMoreListLayout = null;
    target.searchEditText = null;
    target.searchImageView = null;
    target.noDataTextView = null;
    target.backImageButton = null;
    target.titleTextView = null;
    target.submitImageButton = null;
  }
}
