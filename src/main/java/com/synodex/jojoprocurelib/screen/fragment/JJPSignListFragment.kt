package com.synodex.jojoprocurelib.screen.fragment

import android.os.Bundle
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.screen.fragment.controller.JJPSignListController
import com.synodex.jojoprocurelib.support.adapter.JJPSignViewPagerAdapter

/**
 * Home menu 213 (sign request): the purchase orders to sign, in three tabs (requested, signed,
 * canceled), each a JJPSignListByStatusFragment.
 */
class JJPSignListFragment : JJPBaseFragment() {
    lateinit var tabLayout: TabLayout
    lateinit var viewPager: ViewPager

    private lateinit var controller: JJPSignListController

    override fun getLayoutId(): Int = R.layout.fragment_sign_list

    override fun initiateDefaultValue() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controller = JJPSignListController(this, view)
    }

    /**
     * The pages live in the child fragment manager, so they follow this fragment's lifecycle.
     */
    fun settingViewPager() {
        viewPager.adapter = JJPSignViewPagerAdapter(childFragmentManager, requireContext())
        tabLayout.setupWithViewPager(viewPager)
    }
}
