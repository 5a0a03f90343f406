/*
 * Backs a ViewPager of approval tabs whose order and titles come from typeList. Each entry picks
 * its tab's fragment. The two known list types get a JJEUserApprovalListFragment told which data
 * to show, and "menu_trip" gets the trip approval screen. The pager asks for a reload when a tab
 * after the first becomes current.
 */
package com.synodex.biztrip.support.adapter

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.synodex.biztrip.screen.fragment.ApprovalUser.BTApprovalUserFragment
import com.synodex.jojoexpenselib.screen.fragment.JJEUserApprovalListFragment

class BTApprovalPagerAdapter(
        fm: FragmentManager,
        private val typeList : List<String>) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        val type = typeList[position]

        val userApprovalListFragment = JJEUserApprovalListFragment()
        val bundle = Bundle()

        // The type goes in under the "Data" key. An unknown type still gets a list fragment, but
        // one with no arguments.
        when(type){
            "Pre-Approval" -> {
                bundle.putString("Data", "Pre-Approval")
                userApprovalListFragment.arguments = bundle

                return userApprovalListFragment
            }
            "Reimbursement" ->{
                bundle.putString("Data", "Reimbursement")
                userApprovalListFragment.arguments = bundle

                return userApprovalListFragment
            }
            "menu_trip" ->{
                return BTApprovalUserFragment()
            }

            else -> {
                return userApprovalListFragment
            }
        }

    }

    override fun getCount(): Int {
        return typeList.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return typeList[position]
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)

        // Position 0 is left alone. Every other tab is cast to the list fragment and reloaded when
        // it becomes the primary item.
        if (position > 0) {
            val fragment = `object` as JJEUserApprovalListFragment
            fragment.reloadData()
            super.setPrimaryItem(container, position, `object`)
        }
    }
}
