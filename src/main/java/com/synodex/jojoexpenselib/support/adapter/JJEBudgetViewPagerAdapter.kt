/*
 * Creates one fresh JJEBudgetContentFragment per page and passes the page's title as the "Type"
 * string argument. Page positions are shifted by one and the count is two less than the number of
 * titles. So the first and last titles never get a page: with 5 titles there are 3 pages, and they
 * use titles 1 to 3.
 */
package com.synodex.jojoexpenselib.support.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.synodex.jojoexpenselib.screen.fragment.JJEBudgetContentFragment
import com.synodex.jojoutilitieslib.model.JJUTitleModel

class JJEBudgetViewPagerAdapter(fm:FragmentManager, private var titleModels: List<JJUTitleModel>):FragmentStatePagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        val budget = JJEBudgetContentFragment()
        val bundle = Bundle()
        // The plus one skips titleModels[0].
        bundle.putString("Type", titleModels[position + 1].title)
        budget.arguments = bundle
        return budget
    }

    override fun getCount(): Int {
       // Minus two leaves out the first and last titles. With fewer than 2 titles this is
       // negative.
       return  titleModels.size - 2
    }

}
