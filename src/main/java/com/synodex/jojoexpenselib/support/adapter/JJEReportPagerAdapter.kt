/*
 * Builds one page for each string in the list given at construction. Each page is a new
 * JJEReportListFragment, and its arguments bundle holds that string under the key "Type", so the
 * fragment reads which list to show from its arguments.
 */
package com.synodex.jojoexpenselib.support.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.synodex.jojoexpenselib.screen.fragment.JJEReportListFragment

class JJEReportPagerAdapter(fm: FragmentManager, listType: List<String>) : FragmentPagerAdapter(fm){
    private var listType: List<String> = listOf()

    init {
        this.listType = listType
    }

    override fun getItem(position: Int): Fragment {
        val fragment = JJEReportListFragment()
        val bundle = Bundle()
        bundle.putString("Type", listType[position])
        fragment.arguments = bundle
        return fragment
    }

    override fun getCount(): Int {
        return listType.size
    }
}
