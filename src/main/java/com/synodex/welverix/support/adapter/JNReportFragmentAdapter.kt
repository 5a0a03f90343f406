/*
 * Maps each report type string in listType to a report fragment for a pager. Attendance, leave and
 * overtime share one fragment class that learns its kind through setType. Procurement has its own
 * fragment. Any other string falls through to the expense report list, which receives that string
 * as its Type argument.
 */
package com.synodex.welverix.support.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.synodex.jojoattendancelib.screen.fragment.JJAReportAttendanceLeaveFragment
import com.synodex.jojoexpenselib.screen.fragment.JJEReportListFragment
import com.synodex.jojoprocurelib.screen.fragment.JJPReportFragment

class JNReportFragmentAdapter(fm: FragmentManager, private var listType: List<String>): FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        val fragment: Fragment
        val type = listType[position]
        when (type) {
            "report_type_attendance" -> {
                fragment = JJAReportAttendanceLeaveFragment()
                fragment.setType("attendance_type_attendance")
            }
            "report_type_leave" -> {
                fragment = JJAReportAttendanceLeaveFragment()
                fragment.setType("attendance_type_leave")
            }
            "overtime" -> {
                fragment = JJAReportAttendanceLeaveFragment()
                fragment.setType("attendance_type_overtime")
            }
            "report_type_procurement" -> {
                // Returns at once because this fragment gets neither a setType call nor arguments.
                return JJPReportFragment()
            }
            else -> {
                fragment = JJEReportListFragment()
                val bundle = Bundle()
                bundle.putString("Type", type)
                fragment.arguments = bundle
            }
        }

        return fragment
    }

    override fun getCount(): Int {
        return listType.size
    }
}
