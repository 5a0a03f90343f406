/*
 * Supplies the pages of an approval pager. Each label in listOfType decides which approval
 * fragment getItem builds, and a Bundle argument tells a shared fragment class which kind of
 * approval to show. instantiateItem and destroyItem keep a position-to-fragment map in step with
 * the pager, so getFragment can return the page that is live now. When a page becomes primary, a
 * Reimbursement or Pre-Approval page reloads its data, and onSetItem learns whether the page is a
 * JJUMenuApprovalListener.
 */
package com.synodex.welverix.support.adapter

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.synodex.biztrip.screen.fragment.ApprovalUser.BTApprovalUserFragment
import com.synodex.jojoattendancelib.screen.fragment.JJAApprovalUserFragment
import com.synodex.jojoexpenselib.screen.fragment.JJEUserApprovalListFragment
import com.synodex.jojoformlib.screen.home.fragment.approval.JJUMenuApprovalListener
import com.synodex.jojoformlib.screen.home.fragment.approval.child.JJUApprovalUserFragment
import com.synodex.jojoinvoicelib.screen.fragment.JJIListDataInvoiceApprovalFragment
import com.synodex.jojoprocurelib.screen.fragment.JJPUserApproverFragment

class JNApprovalFragmentAdapter(fm: FragmentManager, private var listOfType: List<String>, private val onSetItem: (JJUMenuApprovalListener?) -> Unit): FragmentStatePagerAdapter(fm){

    /**
     * Holds only the pages the pager has instantiated and not yet destroyed, keyed by position.
     */
    private val fragments: HashMap<Int, Fragment> = HashMap()
    /**
     * Labels are matched case-sensitively. For example, "overtime" at position 1 yields a
     * JJAApprovalUserFragment whose Type argument is "overtime".
     */
    override fun getItem(position: Int): Fragment {
        var fragment: JJEUserApprovalListFragment? = null
        when(listOfType[position]){
            "Reimbursement" -> {
                fragment = JJEUserApprovalListFragment()
                val bundle = Bundle()
                bundle.putString("Data", "Reimbursement")
                fragment.arguments = bundle
                return fragment
            }
            "Pre-Approval" -> {
                fragment = JJEUserApprovalListFragment()
                val bundle = Bundle()
                bundle.putString("Data", "Pre-Approval")
                fragment.arguments = bundle
                return fragment
            }
            "Procurement" -> {
                return JJPUserApproverFragment()
            }
            "Invoice" -> {
                var fragment: JJIListDataInvoiceApprovalFragment? = null
                val bundle = Bundle()
                fragment = JJIListDataInvoiceApprovalFragment()
                bundle.putString("Type", "invoice_appoval_type_approval")
                bundle.putString("EXTRA_KEY_APP", "EXTRA_KEY_APP")
                fragment.arguments = bundle
                return fragment
            }
            "leave" -> {
                var fragment: JJAApprovalUserFragment? = null
                val bundle = Bundle()
                fragment = JJAApprovalUserFragment()
                bundle.putString("Type", "leave")
                fragment.arguments = bundle
                return fragment
            }
            "overtime" -> {
                var fragment: JJAApprovalUserFragment? = null
                val bundle = Bundle()
                fragment = JJAApprovalUserFragment()
                bundle.putString("Type", "overtime")
                fragment.arguments = bundle
                return fragment
            }
            "challenge" -> {
                var fragment: JJAApprovalUserFragment? = null
                val bundle = Bundle()
                fragment = JJAApprovalUserFragment()
                bundle.putString("Type", "challenge")
                fragment.arguments = bundle
                return fragment
            }
            "Smart Form" -> {
                return JJUApprovalUserFragment.newInstance()
            }
            "Biztrip" -> {
                return BTApprovalUserFragment()
            }
        }
        // A label that matches no case above reaches this line with fragment still null, so the !!
        // throws. Every entry in listOfType must therefore be one of the labels above.
        return fragment!!
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return listOfType[position]
    }

    /**
     * Returns null for any position whose page is not currently instantiated.
     */
    fun getFragment(position: Int): Fragment?{
        return fragments[position]
    }

    override fun getCount(): Int {
        return listOfType.size
    }

    /**
     * The pager calls this when a page becomes the current one, so visible expense lists refresh
     * on each switch.
     */
    override fun setPrimaryItem(container: ViewGroup, position: Int, fragmentObject: Any) {
        // This check ignores case, but getItem matches case-sensitively, so only the exact labels
        // ever reach the cast.
        if (listOfType[position].equals("Reimbursement", true) || listOfType[position].equals("Pre-Approval", true)) {
            (fragmentObject as JJEUserApprovalListFragment).reloadData()
        }
        super.setPrimaryItem(container, position, fragmentObject)

        // Passing null for other pages lets the host drop the listener of the page it showed
        // before.
        if (fragmentObject is JJUMenuApprovalListener) {
            onSetItem(fragmentObject)
        } else {
            onSetItem(null)
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The base class may return a restored fragment instead of calling getItem, so the map
        // records whatever it hands back.
        val fragment: Fragment = super.instantiateItem(container, position) as Fragment
        fragments[position] = fragment
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The entry is removed first so getFragment never returns a page that is being destroyed.
        fragments.remove(position)
        super.destroyItem(container, position, `object`)
    }
}
