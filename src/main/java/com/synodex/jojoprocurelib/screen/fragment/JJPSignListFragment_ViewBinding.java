/*
 * Binds a sign-list fragment's tab layout and view pager from its layout root, and clears both in
 * unbind.
 */
package com.synodex.jojoprocurelib.screen.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.synodex.jojoprocurelib.R;

public final class JJPSignListFragment_ViewBinding implements Unbinder {
    private JJPSignListFragment target;

    @UiThread
    public JJPSignListFragment_ViewBinding(JJPSignListFragment target, View source) {
        this.target = target;

        // Only the two views are stored here; this binding does not link the tabs to the pages.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.sign_list_tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.sign_list_view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        JJPSignListFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
