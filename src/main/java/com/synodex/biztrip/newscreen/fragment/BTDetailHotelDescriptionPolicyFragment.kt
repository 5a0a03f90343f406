/*
 * Shows one block of text given at creation: createInstance stores it in the fragment arguments
 * and initiateDefaultValue puts it into the text view. Keeping it in arguments rather than a field
 * lets it survive the system recreating the fragment.
 */
package com.synodex.biztrip.newscreen.fragment

import android.os.Bundle
import android.widget.TextView

import butterknife.BindView

import com.synodex.biztrip.R
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseAutoFragment

class BTDetailHotelDescriptionPolicyFragment : JJUBaseAutoFragment() {

    companion object {
        private const val EXTRA_CONTENT = "extra-content"

        fun createInstance(content: String): BTDetailHotelDescriptionPolicyFragment {
            val instance = BTDetailHotelDescriptionPolicyFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_CONTENT, content)
            instance.arguments = bundle
            return instance
        }
    }

    @BindView(R.id.contentTextView)
    lateinit var contentTextView: TextView

    override fun getLayoutId(): Int = R.layout.bt_hotel_detail_description_fragment

    override fun initiateDefaultValue() {
        arguments?.let {
            // A missing key shows an empty string; with no arguments the text view is left
            // unchanged.
            contentTextView.text = it.getString(EXTRA_CONTENT, "")
        }
    }
}
