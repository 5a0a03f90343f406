/*
 * A two-page pager for a PO, where page 0 is JJPDetailPOFragment and page 1 is
 * JJPDetailPODocumentFragment, titled from resources in that order. Every page receives the same
 * JJPPurchaseOrderModel through its arguments. The same JJPDetailPOListener is also assigned
 * directly on each fragment.
 */
package com.synodex.jojoprocurelib.support.adapter

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.model.JJPPurchaseOrderModel
import com.synodex.jojoprocurelib.screen.fragment.JJPDetailPODocumentFragment
import com.synodex.jojoprocurelib.screen.fragment.JJPDetailPOFragment
import com.synodex.jojoprocurelib.screen.fragment.listener.JJPDetailPOListener

class JJPDetailPOPagerAdapter(
        fm : FragmentManager,
        context : Context,
        private val model: JJPPurchaseOrderModel,
        private val listener : JJPDetailPOListener
) : FragmentStatePagerAdapter(fm){

    private val titleList = mutableListOf<String>()

    init {
        titleList.add(context.getString(R.string.detail_po))
        titleList.add(context.getString(R.string.document))
    }

    /**
     * Builds a fresh Bundle on each call; positions other than 0 or 1 return a plain Fragment that
     * still gets the arguments.
     */
    override fun getItem(position: Int): Fragment {
        var fragment : Fragment = Fragment()
        val bundle = Bundle()
        // The model is stored under the key "Data", so a fragment reading its arguments must use
        // that same key.
        bundle.putParcelable("Data", model)

        when(position){
            0 -> {
                fragment = JJPDetailPOFragment().apply {
                    this.listener = this@JJPDetailPOPagerAdapter.listener
                }
            }
            1 -> {
                fragment = JJPDetailPODocumentFragment().apply {
                    this.listener = this@JJPDetailPOPagerAdapter.listener
                }
            }
        }
        fragment.arguments = bundle
        return fragment
    }

    override fun getCount(): Int = titleList.size

    override fun getPageTitle(position: Int): CharSequence? = titleList[position]
}
