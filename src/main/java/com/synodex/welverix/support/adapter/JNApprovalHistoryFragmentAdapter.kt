/*
 * Supplies the pages of an approval history pager and titles each page with its label from
 * listOfType.
 */
package com.synodex.welverix.support.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.synodex.jojoinvoicelib.screen.fragment.JJIListHistoryUserFragment

/**
 * Only "Invoice" has a page. Any other label in listOfType has none, and getItem throws for it.
 */
class JNApprovalHistoryFragmentAdapter(fm: FragmentManager, private var listOfType: List<String>): FragmentStatePagerAdapter(fm){

    override fun getItem(position: Int): Fragment {
        var fragment: JJIListHistoryUserFragment? = null
        when(listOfType[position]){
            "Invoice" -> {
                var fragment: JJIListHistoryUserFragment? = null
                val bundle = Bundle()
                fragment = JJIListHistoryUserFragment()
                // The Bundle is empty, so the fragment receives arguments that hold no keys.
                fragment.arguments = bundle
                return fragment
            }
        }
        return fragment!!
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return listOfType[position]
    }


    /**
     * Every label is counted, including labels getItem cannot build, so the pager may still
     * request those positions.
     */
    override fun getCount(): Int {
        return listOfType.size
    }
}
