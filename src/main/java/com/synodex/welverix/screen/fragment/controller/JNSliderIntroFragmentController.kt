/*
 * Fills one intro slide's title, description, image and title colour from the SliderModel stored
 * under "data" in the fragment arguments. This happens as soon as the controller is constructed,
 * so the fragment's views must already exist by then. Missing arguments or a missing model leave
 * the views untouched.
 */
package com.synodex.welverix.screen.fragment.controller

import android.graphics.Color
import com.synodex.welverix.model.SliderModel
import com.synodex.welverix.screen.fragment.JNSliderIntroFragment

class JNSliderIntroFragmentController (private val fragment : JNSliderIntroFragment){
    private var sliderModel : SliderModel? = null

    init {
        getArgument()
        setData()
    }

    private fun getArgument(){
        val arguments = fragment.arguments
        arguments?.apply {
            sliderModel = getParcelable("data")
        }
    }

    private fun setData(){
        sliderModel?.apply {
            fragment.titleSliderTextView.text = title
            fragment.descriptionSliderTextView.text = description
            fragment.imageSliderImageView.setImageResource(icon)
            // colorHexa is stored without the leading '#', so "FF0000" becomes "#FF0000". A
            // malformed value makes parseColor throw.
            fragment.titleSliderTextView.setTextColor(Color.parseColor("#"+colorHexa))
        }
    }
}
