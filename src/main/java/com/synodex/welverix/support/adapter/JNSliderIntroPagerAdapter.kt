/*
 * Pages through the intro slides with one JNSliderIntroFragment per SliderModel; the page count
 * equals the list size.
 */
package com.synodex.welverix.support.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.synodex.welverix.model.SliderModel
import com.synodex.welverix.screen.fragment.JNSliderIntroFragment

class JNSliderIntroPagerAdapter(fm: FragmentManager, private val listContentSlider : List<SliderModel>) : FragmentStatePagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        val bundle = Bundle()
        val fragment = JNSliderIntroFragment()
        // The key "data" must match the key JNSliderIntroFragmentController reads when it fills
        // the slide.
        bundle.putParcelable("data",listContentSlider[position])
        fragment.arguments = bundle
        return fragment
    }

    override fun getCount(): Int {
        return listContentSlider.size
    }

}
