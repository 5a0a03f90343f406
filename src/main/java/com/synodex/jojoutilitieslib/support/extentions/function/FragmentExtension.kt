package com.synodex.jojoutilitieslib.support.extentions.function

import androidx.fragment.app.Fragment

object FragmentExtension {

    /**
     * Whether the fragment may still be touched from a callback: added to a live activity and its
     * view not destroyed.
     */
    @JvmStatic
    fun isFragmentAvailable(fragment: Fragment?): Boolean {
        if (fragment == null) return false
        val activity = fragment.activity ?: return false
        return fragment.isAdded && !fragment.isDetached && !fragment.isRemoving &&
                fragment.view != null && !activity.isFinishing
    }
}
