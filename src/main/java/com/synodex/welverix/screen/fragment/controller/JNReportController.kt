/*
 * Constructing this controller only asks the report fragment to set up its view pager.
 */
package com.synodex.welverix.screen.fragment.controller

import com.synodex.welverix.screen.fragment.JNReportFragment

class JNReportController(val fragment: JNReportFragment){

    init {
        fragment.setUpViewPager()
    }

}
