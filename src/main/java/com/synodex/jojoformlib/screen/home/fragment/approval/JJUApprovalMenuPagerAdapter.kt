/*
 * Pager adapter that makes one titled page per menu entry and passes whichever page becomes
 * primary to the owner through onSetItem. The list starts empty, so there are no pages until
 * setMenuList is called.
 */
package com.synodex.jojoformlib.screen.home.fragment.approval

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.synodex.jojoformlib.screen.home.fragment.approval.child.JJUApprovalUserFragment

class JJUApprovalMenuPagerAdapter(
    fm: FragmentManager,
    private val onSetItem: (JJUMenuApprovalListener) -> Unit
) :
    FragmentPagerAdapter(fm) {

    private var menuList: List<JJUMenuApprovalModel> = emptyList()

    fun setMenuList(menuList: List<JJUMenuApprovalModel>) {
        this.menuList = menuList
        notifyDataSetChanged()
    }

    /**
     * Position is ignored, so every page is a new fragment of the same type.
     */
    override fun getItem(position: Int): Fragment = JJUApprovalUserFragment.newInstance()

    override fun getCount(): Int {
        return menuList.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return menuList[position].title
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
        super.setPrimaryItem(container, position, item)

        // The cast needs each page object to implement JJUMenuApprovalListener, or it throws.
        val listener = item as JJUMenuApprovalListener
        onSetItem.invoke(listener)
    }
}
