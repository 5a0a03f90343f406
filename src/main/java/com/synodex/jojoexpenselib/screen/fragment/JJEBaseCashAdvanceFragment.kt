package com.synodex.jojoexpenselib.screen.fragment

import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseAutoFragment

/**
 * Base for cash advance fragments, so callers can trigger onReload() without knowing the subclass.
 */
abstract class JJEBaseCashAdvanceFragment: JJUBaseAutoFragment() {
    
    abstract fun onReload()
}
