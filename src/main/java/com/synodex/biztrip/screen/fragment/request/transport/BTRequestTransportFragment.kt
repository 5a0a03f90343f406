/*
 * Binds the journey list layout and hands the reset, booking and delete taps to a transport
 * request controller, which is created on first use and cached. Before each tap handler calls the
 * controller, it checks that getController() is not null. Deleting takes two steps. The controller
 * first asks the fragment to show a confirmation dialog. If the user chooses in that dialog, the
 * fragment calls onConfirmToDelete back on the same controller.
 */
package com.synodex.biztrip.screen.fragment.request.transport

import android.content.Context

import butterknife.BindView
import butterknife.OnClick

import com.synodex.biztrip.R
import com.synodex.biztrip.screen.fragment.baseRequest.BTBaseRequestController
import com.synodex.biztrip.screen.fragment.baseRequest.BTBaseRequestFragment
import com.synodex.biztrip.support.extension.BTJourneyListLayout
import com.synodex.jojoutilitieslib.support.dialog.JJUConfirmationAlertDialog
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationAlertDialogListener

class BTRequestTransportFragment : BTBaseRequestFragment() {
    @BindView(R.id.biztravJourneyLayout)
    lateinit var journeyListLayouts: BTJourneyListLayout

    /**
     * Assigned only inside getController(), so read the controller through that method instead of
     * this field.
     */
    lateinit var controller : BTRequestTransportController

    @OnClick(2131494376)
    fun onClickReset() {
        // The cast works because getController() only ever stores a BTRequestTransportController.
        if (getController() != null) {
            (getController() as BTRequestTransportController).onReset()
        }
    }

    @OnClick(2131493312)
    fun onClickBooking(){
        if (getController() != null) {
            (getController() as BTRequestTransportController).onBooking()
        }
    }

    @OnClick(2131493620)
    fun onClickDelete() {
        if (getController() != null) {
            (getController() as BTRequestTransportController).onDelete()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_request_transport
    }

    /**
     * Nothing is deleted when the dialog opens. Deletion goes ahead only when the dialog
     * listener's onChoose fires, which forwards to the controller.
     */
    override fun showConfirmationForDelete() {
        val warningDialog = JJUConfirmationAlertDialog(activity as Context)
        warningDialog.setListener(object : JJUConfirmationAlertDialogListener {
            override fun onChoose() {
                if (getController() != null) {
                    getController().onConfirmToDelete()
                }
            }
        })
        warningDialog.setMessage(getString(R.string.all_deletethisconfirmation))
        warningDialog.show()
    }

    /**
     * Exposes the bound layout to the base request fragment, so it must not be called before view
     * binding has run.
     */
    override fun getJourneyListLayout(): BTJourneyListLayout {
        return journeyListLayouts
    }

    // Creates the controller lazily on first access
    override fun getController(): BTBaseRequestController {
        // Because of the isInitialized check, repeated calls return the same controller, so tap
        // handlers and dialog callbacks all act on one instance.
        if (!this::controller.isInitialized) {
            controller = BTRequestTransportController(this)
        }
        return controller
    }
}
