/*
 * Provides one pager page per voucher, keeping each position's fragment and title in step with
 * listVoucher. Transportation vouchers get a transportation fragment and accommodation vouchers
 * get an accommodation fragment, each receiving the state and the voucher through a Bundle. Titles
 * are built once in the constructor so getPageTitle works before any page is created. getItem then
 * rewrites a position's title when a voucherTitle is present.
 */
package com.synodex.biztrip.support.adapter.voucher

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.synodex.biztrip.model.BTJourneyModel
import com.synodex.biztrip.model.BTVoucherAccomodationModel
import com.synodex.biztrip.model.BTVoucherModel
import com.synodex.biztrip.model.BTVoucherTransportationModel
import com.synodex.biztrip.screen.fragment.voucheraccomodation.BTVoucherAccomodationFragment
import com.synodex.biztrip.screen.fragment.vouchertransportation.BTVoucherTransportationFragment

class VoucherAdapter : FragmentPagerAdapter {

    /**
     * Holds the fragment that getItem built most recently.
     */
    private var fragment: Fragment? = null
    private val listVoucher: List<BTVoucherModel> ;
    private val titleList: MutableList<String>
    /**
     * Passed unchanged to every page under the "state" key.
     */
    private var state: Int
    /**
     * Only transportation pages receive it.
     */
    private val journeyModel: BTJourneyModel



    /**
     * Titles are filled here so that titleList has one entry per voucher from the start.
     */
    constructor(fm: FragmentManager, listVoucher: List<BTVoucherModel>, state: Int, journeyModel: BTJourneyModel) : super(fm) {
        this.titleList = ArrayList()
        this.listVoucher =  listVoucher
        this.state = state
        this.journeyModel = journeyModel
        getTitle(listVoucher)
    }


    /**
     * Every voucher adds exactly one entry, empty when its first trip or room has no `voucherTitle`,
     * so `titleList` lines up with `listVoucher`.
     */
    private fun getTitle(listVoucher: List<BTVoucherModel>){
        for (model in listVoucher){
            if (model is BTVoucherTransportationModel){
                this.titleList.add(
                    model.detail?.departure?.listTripTransportation?.firstOrNull()?.voucherTitle ?: ""
                )

            } else if (model is BTVoucherAccomodationModel){
                this.titleList.add(
                    model.detail?.roomList?.listTripAccomodation?.firstOrNull()?.voucherTitle ?: ""
                )
            } else {
                this.titleList.add("")
            }
        }
    }

    override fun getItem(position: Int): Fragment {
        // The page's fragment type follows the voucher shown at this position
        val model = listVoucher[position]
        if (model is BTVoucherTransportationModel){
            fragment = BTVoucherTransportationFragment()
            val bundle = Bundle()
            // Values go in the fragment's arguments Bundle, which the framework keeps when it
            // recreates the fragment.
            bundle.putInt("state", this@VoucherAdapter.state)
            bundle.putParcelable("Data", listVoucher[position])
            bundle.putParcelable("journey-model", journeyModel)
            fragment?.arguments = bundle
            // The title is replaced only when the first trip has a non-null voucherTitle. For
            // example, if that title is "Outbound", position 0 shows "Outbound"; otherwise the
            // title from the constructor stays.
            model.detail?.departure?.listTripTransportation?.firstOrNull()?.voucherTitle?.let {
                this.titleList[position] =
                    it
            }

        } else if (model is BTVoucherAccomodationModel){
            fragment = BTVoucherAccomodationFragment()
            val bundle = Bundle()
            bundle.putInt("state", this@VoucherAdapter.state)
            bundle.putParcelable("Data", listVoucher[position])
            // Unlike the transportation branch, no journey model is put in this bundle.
            fragment?.arguments = bundle
            // Same rule as above, applied to the first room entry of an accommodation voucher.
            model.detail?.roomList?.listTripAccomodation?.firstOrNull()?.voucherTitle?.let {
                this.titleList[position] =
                    it
            }
        }

        return fragment!!
    }

    override fun getCount(): Int {
        // This equals titleList's size, so getPageTitle stays in range for every position the
        // pager asks for.
        return listVoucher.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titleList[position]
    }





}
