/*
 * Builds a mileage entry by hand from two location picks and, once both have coordinates, fetches
 * a route and saves it to the mileage database. Each picker reply comes back through
 * onActivityResult, which updates the shared model's names and the local start and end models,
 * refreshes the screen and calls generatePath. generatePath puts the two endpoints into
 * routeNodes, requestGetPath reads them by index, and the fetched nodes then replace them.
 */
package com.synodex.jojoexpenselib.screen.activity.controller

import android.content.Intent

import com.google.android.gms.maps.model.LatLng
import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.manager.connection.JJEUtilitiesConnectionManager
import com.synodex.jojoexpenselib.manager.connection.listener.JJEGetRoutesRequestListener
import com.synodex.jojoexpenselib.manager.database.JJEDatabaseMileageManager
import com.synodex.jojoexpenselib.model.JJECategoryTransactionModel
import com.synodex.jojoexpenselib.model.JJEMileageLocationModel
import com.synodex.jojoexpenselib.model.JJEMileageVehicleModel
import com.synodex.jojoexpenselib.screen.activity.JJEMileageDetailActivity
import com.synodex.jojoexpenselib.utilities.JJEConstant
import com.synodex.jojoutilitieslib.screen.activity.JJULocationWithSearchActivity

class JJEMileageManuallController(activity: JJEMileageDetailActivity) : JJEMileageDetailController(activity) {
    /**
     * Coordinates from the start picker, kept apart from routeNodes, which generatePath rebuilds
     * from this field and endLocationModel.
     */
    internal var startLocationModel: JJEMileageLocationModel = JJEMileageLocationModel()
    internal var endLocationModel: JJEMileageLocationModel = JJEMileageLocationModel()

    init {
        // Shows the prompt text right away for any location name that is still empty on the model.
        setSelectLocationHint()
        trackingType = "manual_tracking"
    }

    fun onClickStartLocationPicker() {
        startLocationPikcerActivity(true)
    }

    fun onClickEndLocationPicker() {
        startLocationPikcerActivity(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A picker closed without returning an Intent changes nothing.
        if(data == null) { return }
        if (requestCode == JJEConstant.REQUEST_CODE_CATEGORY_PICKER && resultCode == JJEConstant.RESULT_CODE_CATEGORY_PICKER) {
            if (data.hasExtra("Data")) {
                val categoryModel: JJECategoryTransactionModel = data.getParcelableExtra("Data")
                onSelectCategory(categoryModel)
            }
        } else if (requestCode == 31 && resultCode == 106) {
            // Result 106 is what the vehicle picker controller sets when it returns the chosen
            // vehicle under "Data".
            if (data.hasExtra("Data")) {
                selectedVehicleModel = data.getParcelableExtra<JJEMileageVehicleModel>("Data")
                selectedVehicleModel?.let {
                    activity.onSelectedVehicle(it, currency)
                    activity.vehicleNameTextView.text = it.name

                }
            }
        } else if (requestCode == JJEConstant.REQUEST_CODE_START_LOCATION) {
            if (data.hasExtra("address")) {
                model?.startLocationName = data.getStringExtra("address")
            }
            model?.let {
                activity.configureUI(it, currency)
            }

            // Each coordinate is overwritten only when its extra is present, so a reply missing
            // one keeps the earlier value.
            if (data.hasExtra("Latitude")) {
                startLocationModel.latitude = data.getDoubleExtra("Latitude", 0.0)
            }
            if (data.hasExtra("Longitude")) {
                startLocationModel.longitude = data.getDoubleExtra("Longitude", 0.0)
            }
            // Re-applies the prompt for whichever endpoint is still unnamed, then tries to build
            // the route.
            setSelectLocationHint()
            generatePath()
        } else if (requestCode == JJEConstant.REQUEST_CODE_END_LOCATION) {
            if (data.hasExtra("address")) {
                model?.endLocationName = data.getStringExtra("address")
            }
            if (data.hasExtra("Latitude")) {
                endLocationModel.latitude = data.getDoubleExtra("Latitude", 0.0)
            }
            if (data.hasExtra("Longitude")) {
                endLocationModel.longitude = data.getDoubleExtra("Longitude", 0.0)
            }
            model?.let {
                activity.configureUI(it, currency)
            }

            setSelectLocationHint()
            generatePath()
        }
    }

    private fun generatePath() {
        // A latitude of exactly 0.0 counts as not yet picked, so no route is requested until both
        // pickers have answered.
        if (startLocationModel.latitude == 0.0 || endLocationModel.latitude == 0.0) { return }
        // Clearing first leaves exactly two nodes, start at index 0 and end at index 1, which
        // requestGetPath reads by position.
        model?.routeNodes?.clear()
        model?.routeNodes?.add(startLocationModel)
        model?.routeNodes?.add(endLocationModel)
        requestGetPath()
    }

    /**
     * Both endpoints use the same search screen, and only the request code tells onActivityResult
     * which endpoint the reply is for.
     */
    private fun startLocationPikcerActivity(isStartLocationPicker: Boolean) {
        val intent = Intent(activity, JJULocationWithSearchActivity::class.java)
        if (isStartLocationPicker) {
            activity.startActivityForResult(intent, JJEConstant.REQUEST_CODE_START_LOCATION)
        } else {
            activity.startActivityForResult(intent, JJEConstant.REQUEST_CODE_END_LOCATION)
        }
    }

    private fun requestGetPath() {
        activity.showLoading()
        model?.let { m ->
            val startLocation = m.routeNodes!![0]
            val endLocation = m.routeNodes!![1]
            val start = LatLng(startLocation.latitude, startLocation.longitude)
            val end = LatLng(endLocation.latitude, endLocation.longitude)

            JJEUtilitiesConnectionManager.requestGetPathFromLocation(activity, m, start, end, object : JJEGetRoutesRequestListener {
                override fun onRequestSuccess(message: String, dataList: List<JJEMileageLocationModel>, d: Double, polylines: String) {
                    // The two endpoints are replaced by the node list the service returned, which
                    // drawPathOnMaps then draws.
                    m.routeNodes!!.clear()
                    m.routeNodes!!.addAll(dataList)
                    // distance rounded to whole kilometres, stored in metres
                    m.distance = Math.round(d / 1000f) * 1000.0
                    // Every fetched route resets the entry to uncategorized with sendStatus 0
                    // before saving, so picking again overwrites any earlier status.
                    m.status = "uncategorized"
                    m.sendStatus = 0
                    m.polylines = polylines

                    activity.configureUI(m, currency)
                    JJEDatabaseMileageManager.saveMileage(activity, m)
                    activity.drawPathOnMaps(m.routeNodes)
                    activity.dismissLoading()
                }

                // On failure the model keeps its two endpoints and nothing is saved.
                override fun onRequestFailed(message: String) {
                    activity.dismissLoading()
                    activity.showError(message)
                }
            })
        }
    }

    private fun setSelectLocationHint() {
        model?.let { m ->
            if (m.startLocationName.equals("", ignoreCase = true)) {
                activity.startLocationTextView.text = activity.resources.getString(R.string.please_select_start_point)
            }
            if (m.endLocationName.equals("", ignoreCase = true)) {
                activity.endLocationTextView.text = activity.resources.getString(R.string.please_select_end_point)
            }
        }
    }

    /**
     * Backing out deletes the entry by id and localId, including one that requestGetPath has
     * already saved.
     */
    fun onBackPressed() {
        deleteActiveMileAge()
        activity.finish()
    }

    private fun deleteActiveMileAge() {
        model?.let { JJEDatabaseMileageManager.deleteMileage(activity, it.id, it.localId) }
    }
}
