/*
 * Builds each attendance, leave and overtime endpoint as a computed property: every read calls
 * JJUConfig.getBaseUrl(), appends "v1/" and then the endpoint's path, and nothing is cached. Query
 * strings noted in the KDocs are appended by the callers.
 */
package com.synodex.jojoattendancelib.Utilities

import com.synodex.jojoutilitieslib.utilities.JJUConfig

/**
 * The attendance, leave and overtime endpoints, under the server's app/api/ base. Each is read
 * from JJUConfig on every use, so a changed server address applies at once.
 */
object JJAConstantConnection {
    /**
     * No separator is inserted between the base and "v1/"; a base B gives B +
     * "v1/attendance/create" for URL_CREATE_ATTENDANCE.
     */
    private val BASE_URL get() = JJUConfig.getBaseUrl() + "v1/"

    // attendance
    val URL_CREATE_ATTENDANCE get() = BASE_URL + "attendance/create"
    /**
     * The check-out post wraps its fields under "checkout" and carries the attendance's server id.
     */
    val URL_CHECK_OUT_ATTENDANCE get() = BASE_URL + "attendance/checkout"
    val URL_SEND_ADDITIONAL_DATA get() = BASE_URL + "attendance/additional-data/create"
    val URL_SEND_ADDITIONAL_GROUP get() = BASE_URL + "attendance/additional-data/group"
    /** + "?type=" check_in, check_out or within. */
    val URL_GET_ATTENDANCE_ADDITIONAL_INPUT get() = BASE_URL + "attendance/additional-input"
    /** + "?attendance_id=". */
    val URL_GET_ATTENDANCE_ADDITIONAL_DATA get() = BASE_URL + "attendance/additional-data"
    val URL_GET_ATTENDANCE_LIST get() = BASE_URL + "attendance/list"
    val URL_GET_CHALLENGE_APPROVAL get() = BASE_URL + "attendance/challenge/approval"
    /**
     * Challenge and leave approvals post the same {ids, status, notes} body to their submit URLs.
     */
    val URL_SUBMIT_CHALLENGE_APPROVAL get() = BASE_URL + "attendance/challenge/approval/submit"

    // leave
    /** + "?id=". */
    val URL_GET_LEAVE_DETAIL get() = BASE_URL + "leave/detail"
    val URL_CREATE_LEAVE get() = BASE_URL + "leave/create"
    /**
     * The leave report and the leave approval list are separate GETs, but both answers are read
     * under "leaves".
     */
    val URL_GET_LEAVE_LIST get() = BASE_URL + "leave/list"
    val URL_GET_LEAVE_APPROVAL get() = BASE_URL + "leave/approval"
    val URL_SUBMIT_LEAVE_APPROVAL get() = BASE_URL + "leave/approval/submit"

    // overtime
    val URL_GET_OVERTIME_TYPES get() = BASE_URL + "overtime/types"
    /** + "?type_id=". */
    val URL_GET_OVERTIME_ATTENDANCES get() = BASE_URL + "overtime/attendances"
    /** + "?type_id=". */
    val URL_GET_OVERTIME_ADDITIONAL_INPUT get() = BASE_URL + "overtime/additional-input"
    /** + "?id=". */
    val URL_GET_OVERTIME_DETAIL get() = BASE_URL + "overtime/detail"
    val URL_CREATE_OVERTIME get() = BASE_URL + "overtime/create"
    val URL_RESUBMIT_OVERTIME get() = BASE_URL + "overtime/resubmit"
    val URL_GET_OVERTIME_LIST get() = BASE_URL + "overtime/list"
    val URL_GET_OVERTIME_APPROVAL get() = BASE_URL + "overtime/approval"
    val URL_SUBMIT_OVERTIME_APPROVAL get() = BASE_URL + "overtime/approval/submit"
}
