package com.synodex.jojoutilitieslib.utilities

/**
 * Shared constants of the utilities library. The modules' constant objects (BTConstant,
 * JJPConstant, JJFConstant) extend it.
 */
open class JJUConstant {

    /** Colour scheme of the home menu. */
    enum class UIStyleMode {
        LIGHT
    }
}
