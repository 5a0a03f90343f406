/*
 * A two-page pager for the cart, where page 0 holds JJPCartListOfItemsFragment and page 1 holds
 * JJPCartListOfPoFragment. Page titles come from string resources in the same order.
 * setPrimaryItem tracks which page is current and asks that page's fragment to reload each time
 * the primary page changes.
 */
package com.synodex.jojoprocurelib.support.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.screen.fragment.JJPCartListOfItemsFragment
import com.synodex.jojoprocurelib.screen.fragment.JJPCartListOfPoFragment

class JJPCartPagerAdapter(
        fm           : FragmentManager,
        context      : Context
): FragmentStatePagerAdapter(fm){

    /**
     * Starts at 1, so page 0 triggers a reload the first time it becomes primary, while page 1
     * does not reload until the user leaves it and returns.
     */
    private var currentPosition = 1
    private val titleList = mutableListOf<String>()

    init{
        titleList.add(context.getString(R.string.list_of_items))
        titleList.add(context.getString(R.string.list_of_po))
    }

    override fun getItem(position: Int): Fragment = when(position){
        0 -> JJPCartListOfItemsFragment()
        1 -> JJPCartListOfPoFragment()
        else -> Fragment()
    }

    override fun getPageTitle(position: Int): CharSequence? = titleList[position]

    override fun getCount(): Int = titleList.size

    /**
     * When the position differs, currentPosition moves first; if reloadDataFromServer returns
     * false, the old position is restored so that the next call for the same page tries the reload
     * again. For example, with current 1 and page 0 shown, a false result leaves currentPosition
     * at 1. The casts expect the fragments that getItem creates for these positions.
     */
    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        val pos = currentPosition
        if(currentPosition != position){
            currentPosition = position
            when(position){
                0 -> (`object` as JJPCartListOfItemsFragment).let {
                    if(!it.reloadDataFromServer()) {
                        currentPosition = pos
                    }
                }
                1 -> (`object` as JJPCartListOfPoFragment).let {
                    if(!it.reloadDataFromServer()) currentPosition = pos
                }
            }
        }
        super.setPrimaryItem(container, position, `object`)
    }
}
