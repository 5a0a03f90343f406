/*
 * Binds ButterKnife to the given view at construction, then has the fragment set up its view
 * pager.
 */
package com.synodex.jojoprocurelib.screen.fragment.controller

import android.view.View
import butterknife.ButterKnife
import com.synodex.jojoprocurelib.screen.fragment.JJPSignListFragment

class JJPSignListController(private val fragment : JJPSignListFragment, view : View){

    init {
        ButterKnife.bind(this, view)
        fragment.settingViewPager()
    }


}
