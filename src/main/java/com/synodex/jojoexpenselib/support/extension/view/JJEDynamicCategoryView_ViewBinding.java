/*
 * Wires a JJEDynamicCategoryView to its layout. It finds a title label, a category image and a
 * name label, and makes both the image and the name label call the target's
 * onChangeCategoryClicked$JojoExpenseLib_release when tapped. The two clickable views are also
 * kept in private fields so unbind can detach their listeners after the target's fields are
 * nulled.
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

public final class JJEDynamicCategoryView_ViewBinding implements Unbinder {
  private JJEDynamicCategoryView target;

  /**
   * Holds the category image view so unbind can remove its click listener; null after unbind.
   */
  private View view2131493474;

  private View view2131493476;

  @UiThread
  public JJEDynamicCategoryView_ViewBinding(JJEDynamicCategoryView target) {
    this(target, target);
  }

  @UiThread
  public JJEDynamicCategoryView_ViewBinding(final JJEDynamicCategoryView target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the target field, remembered
    // here, then given a listener.
    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.dynamic_category_title_text_view, "field 'titleTextView'", JJUTextView.class);
    view = Utils.findRequiredView(source, R.id.dynamic_category_expense_category_image, "field 'placeholderImageView' and method 'onChangeCategoryClicked$JojoExpenseLib_release'");
    target.placeholderImageView = Utils.castView(view, R.id.dynamic_category_expense_category_image, "field 'placeholderImageView'", ImageView.class);
    view2131493474 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap on the
    // image does not start the category change twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeCategoryClicked$JojoExpenseLib_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.dynamic_category_name_text_view, "field 'nameTextView' and method 'onChangeCategoryClicked$JojoExpenseLib_release'");
    target.nameTextView = Utils.castView(view, R.id.dynamic_category_name_text_view, "field 'nameTextView'", JJUTextView.class);
    view2131493476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeCategoryClicked$JojoExpenseLib_release();
      }
    });
  }

  @Override
  public void unbind() {
    JJEDynamicCategoryView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.placeholderImageView = null;
    target.nameTextView = null;

    // The listeners capture target, so removing them stops these views from calling into a target
    // whose bindings are gone.
    view2131493474.setOnClickListener(null);
    view2131493474 = null;
    view2131493476.setOnClickListener(null);
    view2131493476 = null;
  }
}
