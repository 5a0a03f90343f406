/*
 * Wraps each network call that the approval detail screen needs. Every method asks a singleton
 * connection manager for data and passes an anonymous listener. That listener forwards success to
 * a matching controller callback and any failure message to controller.onRequestFailed. The
 * interactor holds no state beyond the controller reference, so each reply is routed only by the
 * listener that received it. Results pass through unchanged, except the approval log, which is
 * mapped into the utilities library's log type.
 */
package com.synodex.biztrip.screen.activity.approval.detail

import com.synodex.biztrip.manager.connection.BTAccommodationConnectionManager
import com.synodex.biztrip.manager.connection.BTApprovalConnectionManager
import com.synodex.biztrip.manager.connection.BTRequestConnectionManager
import com.synodex.biztrip.manager.connection.BTTransportationConnectionManager
import com.synodex.biztrip.manager.listener.BTMultipleDataConnectionListener
import com.synodex.biztrip.manager.listener.BTNoDataConnectionListener
import com.synodex.biztrip.manager.listener.BTSingleDataConnectionListener
import com.synodex.biztrip.model.BTRequestModel
import com.synodex.biztrip.model.BTVoucherAccomodationModel
import com.synodex.biztrip.model.BTVoucherTransportationModel
import com.synodex.biztrip.model.mapper.BTMapperLog
import com.synodex.biztrip.model.remotemodel.BTLogModel
import com.synodex.biztrip.screen.contract.activity.BTApprovalDetailContract
import com.synodex.jojoutilitieslib.model.JJULogModel

import java.util.Arrays

class BTApprovalDetailInteractor(controller: BTApprovalDetailController) :
    BTApprovalDetailContract.Interactor {
    internal var controller: BTApprovalDetailController = controller

    override fun requestGetApprovalDetailData(model: BTRequestModel) {
        // Only the id of the passed model is sent; the reply is a separate model object that the
        // controller stores.
        BTRequestConnectionManager.getSingleton().requestGetRequestDetail(
            model.id, object : BTSingleDataConnectionListener<BTRequestModel> {
                override fun onRequestSuccess(model: BTRequestModel, message: String) {
                    controller.onRequestApprovalDetailDataSuccess(model)
                }

                override fun onRequestFailed(message: String) {
                    controller.onRequestFailed(message)
                }

            })
    }

    override fun requestApproveData(model: BTRequestModel, note: String, isApprove: Boolean) {
        // The action endpoint takes a list, so the single request is wrapped in a one-element
        // list; the success message is not passed on.
        BTApprovalConnectionManager.getSingleton().requestActionForApproval(Arrays.asList(model), note, isApprove, object :
            BTNoDataConnectionListener {
            override fun onRequestSuccess(message: String) {
                controller.onRequestApproveDataSuccess()
            }

            override fun onRequestFailed(message: String) {
                controller.onRequestFailed(message)
            }

        })
    }

    fun requestLogRequest(requestId: Long){
        BTRequestConnectionManager.getSingleton().requestGetLogRequest(requestId, object : BTMultipleDataConnectionListener<BTLogModel>{
            override fun onRequestSuccess(model: List<BTLogModel>, message: String) {
                // Maps each server log entry, in order, into a new list; an empty reply gives an
                // empty list, which is still passed on. The list comes from mutableListOf, which
                // on the JVM is an ArrayList, and the router's cast relies on that.
                var list : MutableList<JJULogModel> = mutableListOf()
                for(logModel in model){
                    list.add(BTMapperLog.mapToLogUtilities(logModel))
                }
                controller.onRequestLogSuccess(list)
            }

            override fun onRequestFailed(message: String) {
                controller.onRequestFailed(message)
            }

        })
    }

    fun requestGetFlightVoucher(tripId : Long) {
        // The Long trip id is narrowed with toInt(), which keeps only its low 32 bits.
        BTTransportationConnectionManager.getSingleton().requestGetTransportationVoucherDetail(tripId.toInt(),
            object : BTMultipleDataConnectionListener<BTVoucherTransportationModel> {
                override fun onRequestSuccess(model: List<BTVoucherTransportationModel>, message: String) {
                    controller.onRequestGetFlightVoucherSuccess(model)
                }

                override fun onRequestFailed(message: String) {
                    controller.onRequestFailed(message)
                }
            })
    }

    fun requestGetTrainVoucher(tripId : Long) {
        // Uses the same endpoint and id handling as the flight lookup; only the controller
        // callback differs, so the controller can tell the two replies apart.
        BTTransportationConnectionManager.getSingleton().requestGetTransportationVoucherDetail(tripId.toInt(),
            object : BTMultipleDataConnectionListener<BTVoucherTransportationModel> {
                override fun onRequestSuccess(model: List<BTVoucherTransportationModel>, message: String) {
                    controller.onRequestGetTrainVoucherSuccess(model)
                }

                override fun onRequestFailed(message: String) {
                    controller.onRequestFailed(message)
                }
            })
    }

    fun requestGetHotelVoucher(tripId : Long) {
        // Accommodation vouchers come from a separate manager but follow the same id narrowing and
        // callback pattern.
        BTAccommodationConnectionManager.getSingleton()
            .requestGetAccommodationVoucherDetail(tripId.toInt(), object : BTMultipleDataConnectionListener<BTVoucherAccomodationModel> {
                override fun onRequestSuccess(model: List<BTVoucherAccomodationModel>, message: String) {
                    controller.onRequestGetHotelVoucherSuccess(model)
                }

                override fun onRequestFailed(message: String) {
                    controller.onRequestFailed(message)
                }
            })
    }
}
