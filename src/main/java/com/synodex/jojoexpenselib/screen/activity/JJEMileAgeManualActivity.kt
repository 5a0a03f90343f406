/*
 * Shows a mileage record screen whose map the user cannot pan or zoom. Start and end location
 * picks, activity results and back navigation go to a JJEMileageManuallController created in
 * initiateDefaultValue. The layout handling and the map callback belong to
 * JJEMileageDetailActivity, which receives the map through getMapAsync(this). Every handler casts
 * the shared controller field, so each one relies on initiateDefaultValue having run first.
 */
package com.synodex.jojoexpenselib.screen.activity

import android.content.Intent
import android.view.MotionEvent
import android.view.View

import butterknife.OnClick

import com.google.android.gms.maps.SupportMapFragment
import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.screen.activity.controller.JJEMileageManuallController

class JJEMileAgeManualActivity : JJEMileageDetailActivity() {

    override fun getContentViewId(): Int {
        return R.layout.activity_mileage_manual
    }

    override fun initiateDefaultValue() {
        titleTextView.setText(R.string.mileage_record)
        // Replaces the inherited controller, and the casts in the click and lifecycle handlers
        // below assume this exact type.
        controller = JJEMileageManuallController(this)

        val mapFragment = supportFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment?
        mapFragment?.let {
            it.getMapAsync(this)
        }

        // Consume all touches so the map cannot be moved by the user
        mapFragment?.let {
            it.getView()?.setOnTouchListener(object: View.OnTouchListener {
                override fun onTouch(p0: View?, p1: MotionEvent?): Boolean {
                    return true
                }
            })
        }
    }

    @OnClick(R.id.start_location_edit_text)
    fun onClickStartLocationPicker() {
        (controller as JJEMileageManuallController).onClickStartLocationPicker()
    }

    @OnClick(R.id.end_location_edit_text)
    fun onClickEndLocationPicker() {
        (controller as JJEMileageManuallController).onClickEndLocationPicker()
    }

    /**
     * Passes the request code, result code and data unchanged to the controller, which handles
     * what the location pickers return.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        (controller as JJEMileageManuallController).onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        (controller as JJEMileageManuallController).onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        (controller as JJEMileageManuallController).onBackPressed()
    }
}
