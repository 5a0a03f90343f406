/*
 * Supplies a two-page ViewPager for a hotel's details, titled "Description" and "Policy". Each
 * page is a BTDetailHotelDescriptionPolicyFragment made from one of the two strings given at
 * construction.
 */
package com.synodex.biztrip.support.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.synodex.biztrip.newscreen.fragment.BTDetailHotelDescriptionPolicyFragment

class BTDetailHotelDescriptionPagerAdapter(
        fm: FragmentManager,
        val description: String,
        val policy: String
) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        // Any position other than 0 maps to the policy page, and getCount keeps positions to 0 and
        // 1.
        return when (position) {
            0 -> BTDetailHotelDescriptionPolicyFragment.createInstance(description)

            else -> BTDetailHotelDescriptionPolicyFragment.createInstance(policy)
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> "Description"

            else -> "Policy"
        }
    }

    override fun getCount(): Int {
        return 2
    }
}
