/*
 * Binds a JJPVendorCompareRightMenuFragment's recycler view, search field and no-data text view
 * from its root view into the fragment's fields, and unbind nulls all three again. Binding throws
 * if any of the three ids is missing or holds a view of another class, and a second unbind throws.
 */
package com.synodex.jojoprocurelib.screen.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoprocurelib.R;

public final class JJPVendorCompareRightMenuFragment_ViewBinding implements Unbinder {
  private JJPVendorCompareRightMenuFragment target;

  @UiThread
  public JJPVendorCompareRightMenuFragment_ViewBinding(JJPVendorCompareRightMenuFragment target,
      View source) {
    this.target = target;

    // The class check accepts subclasses, so a RecyclerView subclass in the layout also binds
    // here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.vendor_compare_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.vendor_compare_search_edit_text, "field 'searchEditText'", EditText.class);
    target.noDataTextView = Utils.findRequiredViewAsType(source, R.id.vendor_compare_no_data_text_view, "field 'noDataTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    JJPVendorCompareRightMenuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.searchEditText = null;
    target.noDataTextView = null;
  }
}
