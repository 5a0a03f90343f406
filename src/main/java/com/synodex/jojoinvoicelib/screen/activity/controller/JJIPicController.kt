/*
 * Base for the PIC form controllers. It routes button clicks from the activity, and for each of
 * the three submit buttons it calls the subclass's submit only after the name and job title fields
 * pass validation.
 */
package com.synodex.jojoinvoicelib.screen.activity.controller

import com.synodex.jojoinvoicelib.R
import com.synodex.jojoinvoicelib.model.JJIPicModel
import com.synodex.jojoinvoicelib.model.JJIVendorModel
import com.synodex.jojoinvoicelib.screen.activity.JJIPicActivity

abstract class JJIPicController constructor(activity: JJIPicActivity) {

    /**
     * These are protected and mutable so subclasses can read the form through the activity and
     * fill pic and vendorModel inside submit.
     */
    protected var activity: JJIPicActivity = activity
    protected var pic: JJIPicModel = JJIPicModel()
    protected var vendorModel: JJIVendorModel = JJIVendorModel()

    fun onClick(id: Int) {
        when (id) {
            R.id.pic_submit_button -> {
                if (isValidInput()) {
                    submit()
                }
            }
            R.id.toolbar_back_image_button -> {
                activity.onBackPressed()
            }
            R.id.toolbar_submit_image_button -> {
                if (isValidInput()) {
                    submit()
                }
            }
            R.id.items_submit_button -> {
                if (isValidInput()) {
                    submit()
                }
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * This is only called after isValidInput has returned true.
     */
    abstract fun submit()

    /**
     * Checks the name first and then the job title, showing one error and stopping at the first
     * empty field. Whitespace-only text is not empty, so it passes.
     */
    private fun isValidInput(): Boolean {
        val picName = activity.picNameEditText.text

        if (picName.isEmpty()) {
            activity.showError(activity.resources.getString(R.string.error_message_pic_name))

            return false
        }

        val picJob = activity.jobTitleEditText.text

        if (picJob.isEmpty()) {
            activity.showError(activity.resources.getString(R.string.error_message_pic_job))

            return false
        }

        return true
    }
}
