/*
 * Supplies a one-page pager whose only page is a thread list fragment with the Type
 * "cash-advance". As a FragmentPagerAdapter, it keeps that fragment once it has been created.
 */
package com.synodex.welverix.support.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.synodex.jojoexpenselib.screen.fragment.JJEThreadListFragment

class JNCommentPagerAdapter(fm : FragmentManager): FragmentPagerAdapter(fm) {

    override fun getItem(position : Int) : Fragment {
        var fragment: Fragment? = null
        var bundle: Bundle = Bundle()
        when (position) {
            0 -> {
                val type = "cash-advance"
                fragment = JJEThreadListFragment()
                bundle.putString("Type", type)
                fragment.arguments = bundle
            }
        }
        // Only position 0 sets fragment, so any other position would throw here. A getCount of 1
        // keeps the pager from asking for one.
        return fragment!!
    }

    override fun getCount(): Int {
        return 1
    }

}
