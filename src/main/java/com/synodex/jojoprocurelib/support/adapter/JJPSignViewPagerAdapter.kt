/*
 * Supplies three pager tabs (requested, signed and canceled) as fragments that each list purchase
 * orders with one status. When a tab becomes the shown page, its fragment is asked to reload from
 * the server.
 */
package com.synodex.jojoprocurelib.support.adapter

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.screen.fragment.JJPSignListByStatusFragment

class JJPSignViewPagerAdapter(fm: FragmentManager, context: Context): FragmentStatePagerAdapter(fm) {
    /**
     * The order of the titles must match the positions used in getItem; the size of this list is
     * also the page count.
     */
    private val titleList:MutableList<String> = mutableListOf()
    /**
     * Starts at -1 so that the first page shown always counts as a change and triggers a reload.
     */
    private var currentPosition = -1

    init {
        titleList.add(context.getString(R.string.requested))
        titleList.add(context.getString(R.string.signed))
        titleList.add(context.getString(R.string.canceled))
    }

    override fun getItem(position: Int): Fragment {
        // A new fragment is built on each call, and its "target" argument tells it which status to
        // list.
        val fragment = JJPSignListByStatusFragment()
        when(position){
            0 -> setBundle("unsigned", fragment)
            1 -> setBundle("signed", fragment)
            2 -> setBundle("canceled", fragment)
        }
        return fragment
    }

    override fun getPageTitle(position:Int): CharSequence?{
        return titleList[position]
    }

    override fun getCount(): Int = titleList.size

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        val lastPosition = currentPosition
        // The pager calls this repeatedly for the same page, so the check stops a reload on every
        // call. If the reload reports false, the old position is restored so the next call
        // retries. For example, from -1 to page 0 with a false result, currentPosition returns to
        // -1.
        if(currentPosition != position){
            currentPosition = position
            // The cast holds because getItem only ever returns this fragment type.
            val result: Boolean = (`object` as JJPSignListByStatusFragment).reloadDataFromServer()

            if(!result){
                currentPosition = lastPosition
            }
        }

        super.setPrimaryItem(container, position, `object`)
    }

    private fun setBundle(target:String, fragment: JJPSignListByStatusFragment){
        val bundle = Bundle()
        bundle.putString("target", target)
        fragment.arguments = bundle
    }
}
