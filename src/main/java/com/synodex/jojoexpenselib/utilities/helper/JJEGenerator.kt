/*
 * Supplies fixed lists and settings for the expense screens: onboarding slides, the side menu,
 * status filters, mileage vehicles and tracking modes, plus a location request and a distance
 * between two coordinates. Each list is built as a new ArrayList on every call, so callers can
 * change what they get back without affecting later calls. Only the menu depends on outside state:
 * it reads two feature flags from JJUJojoSharePreference, so its result can change between calls
 * as those flags change.
 */
package com.synodex.jojoexpenselib.utilities.helper

import com.google.android.gms.location.LocationRequest
import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJEMileageVehicleModel
import com.synodex.jojoexpenselib.model.JJESliderModel
import com.synodex.jojoexpenselib.model.JJEStatusModel
import com.synodex.jojoexpenselib.model.JJETrackingModeModel
import com.synodex.jojoutilitieslib.model.JJUMenuModel
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.jojoutilitieslib.utilities.helper.JJUGenerator
import kotlin.jvm.JvmStatic

object JJEGenerator : JJUGenerator() {
    /**
     * A computed getter, not a stored field: each read builds three new slide models in display
     * order.
     */
    @JvmStatic
    val sliderModelList : List<JJESliderModel>
        get() {
            val list = ArrayList<JJESliderModel>()
            list.add(JJESliderModel(R.drawable.slider_capture, "CAPTURE!", "Easily Capture Your Expense Receipt", "F09348"))
            list.add(JJESliderModel(R.drawable.slider_approve, "APPROVE!", "Approve Reimbursement in Real Time", "41AD49"))
            list.add(JJESliderModel(R.drawable.slider_reimburse, "REIMBURSE!", "Easily Manage Reimbursement", "30B2D7"))
            return list
        }

    /**
     * A companyId of 0 selects a fixed six-entry menu that ignores approvalId and the feature
     * flags. Otherwise home, cash advance, report and settings are always present. Approval is
     * added only when approvalId is positive, and mileage and comment only when their stored flags
     * are true. For example, approvalId 0 with both flags off yields four entries.
     */
    @JvmStatic fun generateMenuList(approvalId: Long, companyId: Long) : List<JJUMenuModel>{
        val list = ArrayList<JJUMenuModel>()
        if(companyId == 0L){
            list.add(JJUMenuModel("home", R.drawable.ic_home_menu, 201))
            list.add(JJUMenuModel("approval", R.drawable.ic_checklist_circle, 210))
            list.add(JJUMenuModel("cash advance", R.drawable.ic_cashadvance_menu, 210))
            list.add(JJUMenuModel("report", R.drawable.ic_report_menu, 206))
            list.add(JJUMenuModel("settings", R.drawable.ic_setting_menu, 207))
            list.add(JJUMenuModel("register company", R.drawable.ic_logo, 210))
        }else{
            list.add(JJUMenuModel("home", R.drawable.ic_home_menu, 201))
            if(approvalId > 0L) list.add(JJUMenuModel("approval", R.drawable.ic_checklist_circle, 204))
            if(JJUJojoSharePreference.getDataBoolean("features_expense_6")) list.add(JJUMenuModel("mileage", R.drawable.ic_mileage_menu, 216))
            list.add(JJUMenuModel("cash advance", R.drawable.ic_cashadvance_menu, 203))
            if(JJUJojoSharePreference.getDataBoolean("features_expense_7")) list.add(JJUMenuModel("comment", R.drawable.ic_comment, 211))
            list.add(JJUMenuModel("report", R.drawable.ic_report_menu, 206))
            list.add(JJUMenuModel("settings", R.drawable.ic_setting_menu, 207, false, false, true))
        }
        return list
    }


    /**
     * Each entry pairs a display label with a key, and the key does not always match the label
     * (Draft maps to ready, Sent to process), so filtering must use the second value.
     */
    @JvmStatic fun generateStatusReimbursementList() : List<JJEStatusModel>{
        val list = ArrayList<JJEStatusModel>()
        list.add(JJEStatusModel("All", "all"))
        list.add(JJEStatusModel("Draft", "ready"))
        list.add(JJEStatusModel("Sent", "process"))
        list.add(JJEStatusModel("Approved", "approved"))
        list.add(JJEStatusModel("Rejected", "rejected"))
        list.add(JJEStatusModel("Reimbursed", "reimbursed"))
        return list
    }

    /**
     * Uses the same label-and-key pairing, with All first; Not reported is keyed as disbursed.
     */
    @JvmStatic fun generateStatusApprovalList() : List<JJEStatusModel>{
        val list = ArrayList<JJEStatusModel>()
        list.add(JJEStatusModel("All", "all"))
        list.add(JJEStatusModel("Not reported", "disbursed"))
        list.add(JJEStatusModel("Reported", "reported"))
        list.add(JJEStatusModel("Closed", "closed"))
        return list
    }

    /**
     * The two branches use disjoint ids (4 and 5 against 1 to 3), so an id saved under one setting
     * is not found in the other list.
     */
    @JvmStatic fun generateMileageVehicleList(isSynodex: Boolean) : List<JJEMileageVehicleModel>{
        val list = ArrayList<JJEMileageVehicleModel>()
        if(isSynodex){
            list.add(JJEMileageVehicleModel(4,"Car","driving", 2000.0))
            list.add(JJEMileageVehicleModel(5,"Motorcycle","walking", 1000.0))
        }else{
            list.add(JJEMileageVehicleModel(1,"Personal Car","driving",2500.0))
            list.add(JJEMileageVehicleModel(2,"Car","driving",2000.0))
            list.add(JJEMileageVehicleModel(3,"Motorcycle","walking",1000.0))
        }
        return list
    }

    @JvmStatic fun generateMileageModeList() : List<JJETrackingModeModel>{
        val list = ArrayList<JJETrackingModeModel>()
        list.add(JJETrackingModeModel(1,"Auto Tracking","Track your position real time, and save your path to track your trip"))
        list.add(JJETrackingModeModel(2,"Generate Path","Track your start and stop position, then generate the fastest track"))
        list.add(JJETrackingModeModel(3,"Manual Tracking","Input your start and stop position, then generate the fastest track"))
        return list
    }

    @JvmStatic
    fun generateLocationRequest() : LocationRequest{
        // A new request is created on every call; interval values are in milliseconds.
        val locationRequest = LocationRequest()
        locationRequest.interval = 1000
        locationRequest.fastestInterval = 5000
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        return locationRequest
    }

    @JvmStatic
    fun distanceFromTwoLocation(lat1: Double, lng1: Double, lat2: Double, lng2: Double) : Double{
        // The spherical law of cosines gives the central angle in radians. For identical or very
        // close points, rounding can push the acos argument just past 1, so it is clamped to [-1, 1].
        var dist = Math.acos((Math.sin(deg2rad(lat1))
            * Math.sin(deg2rad(lat2))
            + Math.cos(deg2rad(lat1))
            * Math.cos(deg2rad(lat2))
            * Math.cos(deg2rad(lng1 - lng2))).coerceIn(-1.0, 1.0))

        // The central angle is turned back into degrees so the constant below scales degrees of
        // arc. Two points one degree of latitude apart on the same meridian give acos(cos 1°) = 1
        // degree, hence 69090.0.
        dist = rad2deg(dist)
        dist *= 69090.0

        return dist
    }

    private fun deg2rad(deg: Double): Double {
        return deg * Math.PI / 180.0
    }

    private fun rad2deg(rad: Double): Double {
        return rad * 180.0 / Math.PI
    }
}
