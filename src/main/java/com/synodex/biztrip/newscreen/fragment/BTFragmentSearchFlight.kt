/*
 * Holds one result code, `RESULT_SELECT`, whose value is 99.
 */
package com.synodex.biztrip.newscreen.fragment

class BTFragmentSearchFlight {
    companion object {
        const val RESULT_SELECT = 99
    }
}
