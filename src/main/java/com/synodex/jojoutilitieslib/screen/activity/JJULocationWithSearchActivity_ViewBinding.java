/*
 * Fills the location search screen's five view fields from the given root and nulls them again in
 * unbind; this binding attaches no listeners. Each lookup is required, so a layout missing one of
 * the ids fails at construction with that field's name. The search button is found under the
 * search layout's id and cast to ImageButton, so that view must be an ImageButton.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

/**
 * The buttons' clicks are bound by JJULocationWithSearchController_ViewBinding.
 */
public class JJULocationWithSearchActivity_ViewBinding implements Unbinder {
  private JJULocationWithSearchActivity target;

  @UiThread
  public JJULocationWithSearchActivity_ViewBinding(JJULocationWithSearchActivity target) {
    // Searches the whole window, so this constructor only works after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JJULocationWithSearchActivity_ViewBinding(JJULocationWithSearchActivity target, View source) {
    this.target = target;

    target.detectLocationButton = Utils.findRequiredViewAsType(source, R.id.my_location_button, "field 'detectLocationButton'", ImageButton.class);
    target.searchButton = Utils.findRequiredViewAsType(source, R.id.search_activity_search_layout, "field 'searchButton'", ImageButton.class);
    target.searchKeyEditText = Utils.findRequiredViewAsType(source, R.id.search_key_edit_text, "field 'searchKeyEditText'", JJUEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.search_activity_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.titleToolbarTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'titleToolbarTextView'", JJUTextView.class);
  }

  /**
   * Marked CallSuper: a subclass binding that overrides unbind must call this one, or these five
   * fields stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    JJULocationWithSearchActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detectLocationButton = null;
    target.searchButton = null;
    target.searchKeyEditText = null;
    target.recyclerView = null;
    target.titleToolbarTextView = null;
  }
}
