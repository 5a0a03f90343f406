/*
 * Supplies the three tabs of a flight's detail screen (Flight, Facilities, Policy) from one
 * BTTripTransportationModel. getItem, getPageTitle and getCount agree on the order 0, 1, 2, so
 * adding a tab means changing all three.
 */
package com.synodex.biztrip.support.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.synodex.biztrip.model.BTTripTransportationModel
import com.synodex.biztrip.newscreen.fragment.BTFragmentDetailFlightFacilitiesList
import com.synodex.biztrip.newscreen.fragment.BTFragmentDetailFlightFareInfoList
import com.synodex.biztrip.newscreen.fragment.BTFragmentDetailFlightTransitList

class BTNewDetailFlightPagerAdapter(fm: FragmentManager, private val model: BTTripTransportationModel)
    : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return when(position){
            // The transit and facilities fragments read the model from their arguments under the
            // key "Data". The fare info fragment is built through its own createInstance.
            0 -> {
                val fragment = BTFragmentDetailFlightTransitList()
                val args = Bundle()
                args.putParcelable("Data", model)
                fragment.arguments = args
                return fragment
            }
            1 -> {
                val fragment = BTFragmentDetailFlightFacilitiesList()
                val args = Bundle()
                args.putParcelable("Data", model)
                fragment.arguments = args
                return fragment
            }else -> {
            return BTFragmentDetailFlightFareInfoList.createInstance(model)
            }
        }
    }

    /**
     * Titles follow the same position order as getItem, so tab labels match their pages.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return when(position){
            0 -> "Flight"
            1 -> "Facilities"
            else -> "Policy"
        }
    }


    override fun getCount() = 3
}
