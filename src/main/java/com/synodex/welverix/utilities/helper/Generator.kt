/*
 * Builds the app's navigation menu and holds a few fixed helper values. Which menu entries appear
 * depends first on whether a company is set, then on boolean flags read from shared preferences,
 * each adding one entry in a fixed order. A hash helper turns a string into a hex SHA-1 digest,
 * and a constant list holds the tutorial slider pages.
 */
package com.synodex.welverix.utilities.helper

import com.synodex.welverix.R
import com.synodex.welverix.model.SliderModel
import com.synodex.jojoutilitieslib.model.JJUMenuModel
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.welverix.utilities.Constant
import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlin.experimental.and

object Generator {
    /**
     * Entries are added in the order they appear in the code. Both branches end with the gajian on
     * demand entry, so the list is never empty.
     */
    fun generateMenuList(approvalId : Long, companyId: Long): List<JJUMenuModel> {
        var list = ArrayList<JJUMenuModel>()

        // On this branch approvalId is ignored, and most entries use the demo-request type instead
        // of their own feature type.
        if (companyId == 0L){
            // companyId == 0, person has not register company
            list.add(JJUMenuModel("home",R.drawable.ic_home_menu, Constant.MENU_TYPE_HOME))
            list.add(JJUMenuModel("report",R.drawable.ic_report_menu, Constant.MENU_TYPE_REPORT))
            list.add(JJUMenuModel("approval",R.drawable.ic_checklist_circle, Constant.MENU_TYPE_REQUEST_DEMO))
            list.add(JJUMenuModel("cash advance",R.drawable.ic_cashadvance_menu, Constant.MENU_TYPE_REQUEST_DEMO))
            list.add(JJUMenuModel("attendance",R.drawable.ic_add_leave, Constant.MENU_TYPE_REQUEST_DEMO))
            list.add(JJUMenuModel("invoice",R.drawable.ic_invoice_white, Constant.MENU_TYPE_REQUEST_DEMO))
            list.add(JJUMenuModel("procurement",R.drawable.ic_procurement, Constant.MENU_TYPE_REQUEST_DEMO))
            list.add(JJUMenuModel("settings",R.drawable.ic_setting_menu, Constant.MENU_TYPE_SETTINGS))
            list.add(JJUMenuModel("register company",R.drawable.ic_logo, Constant.MENU_TYPE_REQUEST_DEMO))
        }else{
            // companyId != 0, have company
            list.add(JJUMenuModel("home",R.drawable.ic_home_menu, Constant.MENU_TYPE_HOME))

            // An approvalId of 0 or less hides both the approval and history approval entries.
            if (approvalId > 0){
                // have approval
                list.add(JJUMenuModel("approval",R.drawable.ic_checklist_circle, Constant.MENU_TYPE_APPROVAL))

                // History approval depends on the invoice flag, not on an approval flag; a user
                // with approvalId 5 and is_have_invoice false sees approval but not history
                // approval.
                if (JJUJojoSharePreference.getDataBoolean("is_have_invoice")){
                    list.add(JJUMenuModel("history approval",R.drawable.ic_checklist_circle, Constant.MENU_TYPE_HISTORY_APPROVAL))
                }

            }
            list.add(JJUMenuModel("cash advance",R.drawable.ic_cashadvance_menu, Constant.MENU_TYPE_PRE_APPROVAL))

            // Each flag below is read again on every call, so the menu reflects preferences as
            // they are when it is built.
            if (JJUJojoSharePreference.getDataBoolean("features_expense_7")) {
                list.add(JJUMenuModel(
                    "comment",
                    R.drawable.ic_comment,
                    Constant.MENU_TYPE_COMMENT
                ))
            }


            if (JJUJojoSharePreference.getDataBoolean("is_have_biztrip")) {
                list.add(JJUMenuModel(
                    "biztrip",
                    R.drawable.ic_smart_travel_white,
                    Constant.MENU_TYPE_BIZTRIP
                ))
            }

            if (JJUJojoSharePreference.getDataBoolean("is_have_attendance")) {
                list.add(JJUMenuModel(
                    "attendance",
                    R.drawable.ic_add_leave,
                    Constant.MENU_TYPE_ATTENDANCE_LIST
                ))
            }

            if (JJUJojoSharePreference.getDataBoolean("is_have_invoice")) {
                list.add(JJUMenuModel(
                    "invoice",
                    R.drawable.ic_invoice_white,
                    Constant.MENU_TYPE_INVOICE
                ))
            }

            if (JJUJojoSharePreference.getDataBoolean("roles_13")) {
                list.add(JJUMenuModel(
                    "procurement",
                    R.drawable.ic_procurement,
                    Constant.MENU_TYPE_PROCUREMENT
                ))
            }

            if (JJUJojoSharePreference.getDataBoolean("features_expense_6")){
                // This entry uses the literal type 216 instead of a Constant, so code that matches
                // on menu type must use that value.
                list.add(JJUMenuModel("mileage",R.drawable.ic_mileage_menu, 216))
            }

            // Sign request needs a role (roles_14 or roles_10) and a procurement flag
            // (procurement_3 or procurement_4). For example, roles_10 with procurement_4
            // qualifies, but roles_10 alone does not.
            if ((JJUJojoSharePreference.getDataBoolean("roles_14")
                            || JJUJojoSharePreference.getDataBoolean("roles_10"))
                    && (JJUJojoSharePreference.getDataBoolean("procurement_3")
                            || JJUJojoSharePreference.getDataBoolean("procurement_4"))){
                list.add(JJUMenuModel("sign request",R.drawable.ic_signature, Constant.MENU_TYPE_SIGN))
            }

            // Any one of these three flags adds purchase, so roles_10 can produce both sign
            // request and purchase.
            if (JJUJojoSharePreference.getDataBoolean("roles_7")
                    ||JJUJojoSharePreference.getDataBoolean("roles_10")
                    ||JJUJojoSharePreference.getDataBoolean("procurement_1")){
                list.add(JJUMenuModel("purchase",R.drawable.ic_purchaser_menu, Constant.MENU_TYPE_PURCHASER))
            }

            if (JJUJojoSharePreference.getDataBoolean("is_have_form")){
                list.add(JJUMenuModel("form",R.drawable.ic_form, Constant.MENU_TYPE_FORM))
            }

            list.add(JJUMenuModel("report",R.drawable.ic_report_menu, Constant.MENU_TYPE_REPORT))
            // Settings here passes extra boolean arguments that the no-company branch leaves out.
            list.add(JJUMenuModel("settings",R.drawable.ic_setting_menu, Constant.MENU_TYPE_SETTINGS, false, false, true))
        }

        // Added on both branches, always last, with its fourth trailing boolean set to true.
        list.add(
            JJUMenuModel(
                "gajian on demand",
                R.drawable.ic_new_label,
                Constant.MENU_TYPE_GAJI_ON_DEMAND,
                false,
                false,
                false,
                true
            )
        )

        return list
    }

    /**
     * Returns the lowercase hex SHA-1 digest of the source's UTF-8 bytes, 40 characters long. If
     * either caught exception is thrown, the stack trace is printed and whatever output was built
     * so far, normally empty, is returned.
     */
    fun generateHash(source: String):String{
        val MD5 = "SHA1"
        var output = ""
        try {
            val digest = MessageDigest.getInstance(MD5)
            digest.reset()
            digest.update(source.toByteArray(charset("UTF-8")))
            for (aByte in digest.digest())
                // Adding 0x100 forces three hex digits, and substring(1) drops the leading 1 so
                // each byte keeps two zero-padded digits. For example, byte -1 masks to 0xff,
                // becomes 0x1ff, "1ff", then "ff"; byte 10 becomes 0x10a, "10a", then "0a".
                output += Integer.toString((aByte.toInt() and 0xff) + 0x100, 16).substring(1)
        }catch(e : NoSuchAlgorithmException) {
            e.printStackTrace()
        }catch(e : UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return output
    }

    // list of tutorial slider model
    val sliderModelList = listOf<SliderModel>(
            SliderModel(R.drawable.slider_capture,
                    "CAPTURE!",
                    "Easily Capture Your Expense Receipt",
                    "F09348"),
            SliderModel(R.drawable.slider_approve,
                    "APPROVE!",
                    "Approve Reimbursement in Real Time",
                    "41AD49"),
            SliderModel(R.drawable.slider_reimburse,
                    "REIMBURSE!",
                    "Easily Manage Reimbursement",
                    "30B2D7")
    )
}
