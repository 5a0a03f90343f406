/*
 * Backs a FragmentPagerAdapter with one page per voucher in list, so the page count always equals
 * the list size.
 */
package com.synodex.biztrip.support.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.synodex.biztrip.model.BTVoucherModel

class BTVoucherPagerAdapter(fm: FragmentManager, internal var list: List<BTVoucherModel>) :
    FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return Fragment()
    }

    override fun getCount(): Int {
        return list.size
    }
}
