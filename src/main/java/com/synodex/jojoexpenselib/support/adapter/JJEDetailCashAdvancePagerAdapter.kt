/*
 * Maps each label in listType to a cash advance detail page. "Detail" gives the edit fragment,
 * "Expense" the report fragment, and "cash_card" or any unrecognised label the cash card fragment.
 * Whenever the pager sets a page as primary, that fragment's onReload runs before the base
 * adapter's handling.
 */
package com.synodex.jojoexpenselib.support.adapter

import android.os.Bundle
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.synodex.jojoexpenselib.screen.fragment.JJEBaseCashAdvanceFragment
import com.synodex.jojoexpenselib.screen.fragment.JJECashCardFragment
import com.synodex.jojoexpenselib.screen.fragment.JJEEditCashAdvanceFragment
import com.synodex.jojoexpenselib.screen.fragment.JJEReportCashAdvanceFragment

class JJEDetailCashAdvancePagerAdapter(fm: FragmentManager, listType: List<String>, isHasCashCard: Boolean) : FragmentStatePagerAdapter(fm) {
    private var listType = listOf<String>()
    private var isHasCashCard = false

    init {
        this.listType = listType
        this.isHasCashCard = isHasCashCard
    }

    override fun getItem(position: Int): Fragment {
        val bundle = Bundle()
        // The isHasCashCard flag is stored under "Type", but the bundle is attached only to the
        // Expense fragment; the other pages get no arguments.
        bundle.putBoolean("Type", isHasCashCard)
        when (listType[position]) {
            "cash_card" -> {
                return JJECashCardFragment()
            }
            "Detail" -> {
                return JJEEditCashAdvanceFragment()
            }
            "Expense" -> {
                val expenseFragment = JJEReportCashAdvanceFragment()
                expenseFragment.arguments = bundle
                return expenseFragment
            }
            else -> {
                return JJECashCardFragment()
            }
        }
    }

    override fun getCount(): Int {
        return listType.size
    }

    /**
     * The cast requires every fragment returned by getItem to extend JJEBaseCashAdvanceFragment;
     * otherwise a ClassCastException is thrown.
     */
    override fun setPrimaryItem(container: ViewGroup, position: Int, fragment: Any) {
        (fragment as JJEBaseCashAdvanceFragment).onReload()

        super.setPrimaryItem(container, position, fragment)
    }
}
