/*
 * Binds the fragment's one content text view from a root view and nulls it again in unbind.
 */
package com.synodex.biztrip.newscreen.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;

public final class BTDetailHotelDescriptionPolicyFragment_ViewBinding implements Unbinder {
    private BTDetailHotelDescriptionPolicyFragment target;



    @UiThread
    public BTDetailHotelDescriptionPolicyFragment_ViewBinding(BTDetailHotelDescriptionPolicyFragment
                                                                      target, View source) {
        this.target = target;

        // Throws at bind time if source has no contentTextView or the view there is not a
        // TextView.
        target.contentTextView = Utils.findRequiredViewAsType(source, R.id.contentTextView, "field 'contentTextView'", TextView.class);

    }
    @Override
    public void unbind() {
        BTDetailHotelDescriptionPolicyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first lets a repeated unbind be caught by the null check above.
        this.target = null;
        target.contentTextView = null;
    }
}
