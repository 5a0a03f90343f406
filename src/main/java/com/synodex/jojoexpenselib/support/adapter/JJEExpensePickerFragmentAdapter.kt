/*
 * Turns each JJETransactionPickerModel into its own JJETransactionPickerFragment page of a
 * FragmentPagerAdapter, and reports the page that becomes primary to the optional listener. The
 * model, the page index and the shared personId reach each page through its arguments bundle,
 * while the listener is set on the fragment directly.
 */
package com.synodex.jojoexpenselib.support.adapter

import android.os.Bundle
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.synodex.jojoexpenselib.model.JJETransactionPickerModel
import com.synodex.jojoexpenselib.screen.fragment.JJETransactionPickerFragment
import com.synodex.jojoexpenselib.support.adapter.listener.JJEExpensePickerFragmentAdapterListener

class JJEExpensePickerFragmentAdapter(fm: FragmentManager, private val expensePickerModels: List<JJETransactionPickerModel>, private val listener: JJEExpensePickerFragmentAdapterListener?, private val personId: Long) :
    FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        val model = expensePickerModels[position]
        val fragment = JJETransactionPickerFragment()
        val bundle = Bundle()
        bundle.putParcelable("Data", model)
        // The index is stored as a String under "position", so the page has to read it back with
        // getString, not getInt.
        bundle.putString("position", "" + position.toString())
        bundle.putLong("person_id", personId)
        fragment.arguments = bundle
        fragment.fragmentAdapterListener = listener
        return fragment
    }

    override fun getCount(): Int {
        return expensePickerModels.size
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, fragment: Any) {
        super.setPrimaryItem(container, position, fragment)
        if (listener != null)
            listener?.expensePickerFragmentOnSelectIndex(position)
    }
}
