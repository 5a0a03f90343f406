/*
 * Shows one attendance and, while it is open on this phone, lets blocks be added or removed and
 * the check-out be stored. The constructor picks the database copy over the passed one, paints the
 * header, then starts loads whose results come back through onLoadFinished, onSaveFinished and
 * onUpdateFinished. Those callbacks fill the input lists, which the show methods hand to the
 * activity's containers. onClickAddBlock, onLongClickBlock and checkOut each refuse unless isLocal
 * holds and isCheckedOut does not. Block saves, block deletes and the check-out each wake the
 * upload service with a local broadcast. While open, the check-out inputs come from the server's
 * form; once checked out, they come from the database.
 */
package com.synodex.jojoattendancelib.screen.activity.controller

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.Utilities.JJAHelper
import com.synodex.jojoattendancelib.manager.connection.JJAAttendanceConnectionManager
import com.synodex.jojoattendancelib.manager.connection.listener.JJAAdditionalInputRequestListener
import com.synodex.jojoattendancelib.manager.database.JJADatabaseAttendanceManager
import com.synodex.jojoattendancelib.manager.database.JJADatabaseCheckOutManager
import com.synodex.jojoattendancelib.model.JJAAdditionalDataGroupInputModel
import com.synodex.jojoattendancelib.model.JJAAdditionalDataGroupModel
import com.synodex.jojoattendancelib.model.JJAAdditionalDataModel
import com.synodex.jojoattendancelib.model.JJAAttendanceModel
import com.synodex.jojoattendancelib.model.JJACheckOutModel
import com.synodex.jojoattendancelib.screen.activity.JJAAttendanceDetailActivity
import com.synodex.jojoattendancelib.support.adapter.JJAListAdapter
import com.synodex.jojoattendancelib.task.AdditionalDataTask
import com.synodex.jojoattendancelib.task.listener.LoadAdditionalDataListener
import com.synodex.jojoattendancelib.task.listener.SaveAdditionalDataListener
import com.synodex.jojoattendancelib.task.listener.UpdateAdditionalDataListener
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.screen.activity.JJUAdditionalInputContainerActivity
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationAlertDialogListener
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData

/**
 * An attendance's detail. One stored on this phone is read from the database (and, when its
 * check-in data is missing there, from the server and stored); any other is shown as the server
 * has it. While it is open, blocks may be added or removed and it may be checked out: not twice,
 * and not before its check-in time. Everything is stored with send status 1 for the upload
 * service.
 */
class JJAAttendanceDetailController(val activity: JJAAttendanceDetailActivity) :
        LoadAdditionalDataListener, SaveAdditionalDataListener, UpdateAdditionalDataListener {

    companion object {
        /**
         * Request code that onActivityResult matches; it acts only on this code with RESULT_OK.
         */
        private const val REQUEST_ADD_BLOCK = 301
        private const val GROUP_WITHIN = "group_within_check_in"
    }

    /**
     * The listener interfaces ask for a context and the activity serves as it;
     * SaveAdditionalDataTask uses it to reach the database.
     */
    override val context: Context
        get() = activity

    var model: JJAAttendanceModel
    /**
     * onLoadFinished fetches missing check-in data from the server only while this is false.
     */
    var isWasLoadDataFromServer = false
    var listAdditionalInputCheckInModel: MutableList<JJUAdditionalInputModel> = ArrayList()
    var listAdditionalInputCheckOutModel: MutableList<JJUAdditionalInputModel> = ArrayList()
    /**
     * The blocks, each a group of filled inputs, replaced whole on every load; its size sets the
     * order of the next saved block.
     */
    var listAdditionalInputWithInModel: MutableList<JJAAdditionalDataGroupInputModel> = ArrayList()
    /**
     * The template for a new block, filled by the "within" request; while it is empty, adding a
     * block reports that no data was found.
     */
    private var listWithinInput: List<JJUAdditionalInputModel> = emptyList()

    /** Stored on this phone, so it can still take blocks and its check-out. */
    private val isLocal: Boolean
    /**
     * Currency passed to every container, or "" when the company has none.
     */
    private val currency = JJUGlobalValue.getCurrentUser().company.companyCurrency ?: ""

    /**
     * True when the attendance carries a check-out model, whether it came from the database or was
     * set by checkOut just before the screen closes.
     */
    private val isCheckedOut: Boolean
        get() = model.attendanceCheckOutModel != null

    init {
        // A missing extra falls back to a default model.
        val attendance: JJAAttendanceModel = activity.intent.getParcelableExtra("Data") ?: JJAAttendanceModel()
        // Local id 0 means the attendance has no database row, so no lookup is made and it counts
        // as not local.
        val stored = if (attendance.attendanceLocalId == 0L) null
                else JJADatabaseAttendanceManager.getSingleton(activity).getAttendance(attendance.attendanceLocalId)
        isLocal = stored != null
        // The stored copy wins over the passed one, so the database's check-out and notes are what
        // is shown.
        model = stored ?: attendance
        // The header is painted before any load so it appears at once, with its buttons already
        // following isLocal and isCheckedOut.
        showAttendance()

        if (isLocal) {
            loadLocalData()
            // A checked-out attendance needs no form inputs, because its check-out data comes from
            // the database and nothing more can be added.
            if (!isCheckedOut) {
                loadInputs()
            }
        } else {
            // An attendance not stored here has its data requested from the server instead of the
            // database.
            activity.showLoading()
            JJAAttendanceConnectionManager.requestGetEmployeeAdditionalData(model.attendanceId, JJAEmployeeAdditionalDataListener(this, false))
        }
    }

    private fun showAttendance() {
        activity.checkInTextView.text = activity.getString(R.string.jja_checked_in_at,
                JJUFormatData.convertDateTimeToString("dd MMM yyyy - HH:mm", model.attendanceDateLong))
        activity.notesTextView.text = model.notes
        activity.notesTextView.visibility = if (model.notes.isEmpty()) View.GONE else View.VISIBLE
        val checkOut = model.attendanceCheckOutModel
        if (checkOut != null) {
            activity.checkOutTextView.text = activity.getString(R.string.jja_checked_out_at,
                    JJUFormatData.convertDateTimeToString("dd MMM yyyy - HH:mm", checkOut.offlineCreatedDate))
        } else {
            activity.checkOutTextView.setText(R.string.jja_not_checked_out)
        }
        // Both buttons show only for a stored attendance without a check-out; for example, one
        // that is not in the database shows neither.
        val isOpen = isLocal && !isCheckedOut
        activity.checkOutButton.visibility = if (isOpen) View.VISIBLE else View.GONE
        activity.addBlockButton.visibility = if (isOpen) View.VISIBLE else View.GONE
    }

    /** The check-in data, blocks and check-out data stored for this attendance. */
    fun loadLocalData() {
        // Results arrive through onLoadFinished; SaveAdditionalDataTask also calls this after it
        // stores the server's data.
        AdditionalDataTask.Load(model.attendanceLocalId, this).execute()
    }

    /** What the check-out and a block ask for. */
    private fun loadInputs() {
        // The two requests are independent and may answer in either order; a failure in one leaves
        // the other's result in place.
        JJAAttendanceConnectionManager.requestGetAdditionalInput("check_out", object : JJAAdditionalInputRequestListener {
            override fun onRequestSuccess(message: String, additionalInputModelList: List<JJUAdditionalInputModel>) {
                listAdditionalInputCheckOutModel = additionalInputModelList.toMutableList()
                // While open, the fetched form replaces the check-out list and is shown editable.
                showDataCheckOut()
            }

            override fun onRequestFailed(message: String) {
                activity.showError(message)
            }
        })
        JJAAttendanceConnectionManager.requestGetAdditionalInput("within", object : JJAAdditionalInputRequestListener {
            override fun onRequestSuccess(message: String, additionalInputModelList: List<JJUAdditionalInputModel>) {
                // Kept without being shown; onClickAddBlock hands copies of it to the form.
                listWithinInput = additionalInputModelList
            }

            override fun onRequestFailed(message: String) {
                activity.showError(message)
            }
        })
    }

    override fun onLoadFinished(checkInList: List<JJUAdditionalInputModel>?, withinList: List<JJAAdditionalDataGroupInputModel>?, checkOutList: List<JJUAdditionalInputModel>?) {
        // Results that arrive after the screen starts closing are dropped.
        if (activity.isFinishing) return
        // A null list leaves that part's current value and view as they are.
        if (checkInList != null) {
            listAdditionalInputCheckInModel = checkInList.toMutableList()
            showDataCheckIn()
            // Check-in data that never reached this phone (a sent attendance) comes from the server once.
            if (checkInList.isEmpty() && model.attendanceId != 0L && !isWasLoadDataFromServer) {
                activity.showLoading()
                JJAAttendanceConnectionManager.requestGetEmployeeAdditionalData(model.attendanceId, JJAEmployeeAdditionalDataListener(this, true))
            }
        }
        if (withinList != null) {
            listAdditionalInputWithInModel = withinList.toMutableList()
            showWithinData()
        }
        // Stored check-out rows replace the list only once checked out; while open, the list is
        // the form from loadInputs and keeps its entries.
        if (checkOutList != null && isCheckedOut) {
            listAdditionalInputCheckOutModel = checkOutList.toMutableList()
            showDataCheckOut()
        }
    }

    /**
     * Builds a fresh list filled by JJAHelper from the given data rows.
     */
    fun convertToAdditionalInput(list: MutableList<JJAAdditionalDataModel>): MutableList<JJUAdditionalInputModel> {
        val result = ArrayList<JJUAdditionalInputModel>()
        JJAHelper.convertAdditionalInputCheckIn(result, list)
        return result
    }

    fun convertGroupDataToGroupInput(list: MutableList<JJAAdditionalDataGroupModel>): MutableList<JJAAdditionalDataGroupInputModel> {
        val result = ArrayList<JJAAdditionalDataGroupInputModel>()
        JJAHelper.convertGroupDataToGroupInput(result, list)
        return result
    }

    /** The server's check-out data takes the place of the check-out inputs. */
    fun copyAdditionalInputChekedOut(listCheckOut: MutableList<JJAAdditionalDataModel>) {
        // An empty server list leaves the current check-out inputs unchanged.
        if (listCheckOut.isNotEmpty()) {
            val result = ArrayList<JJUAdditionalInputModel>()
            JJAHelper.convertAdditionalInputCheckOut(result, listCheckOut)
            listAdditionalInputCheckOutModel = result
        }
    }

    fun showDataCheckIn() {
        activity.setUpCheckInContainer(listAdditionalInputCheckInModel, currency)
    }

    fun showDataCheckOut() {
        // The last argument makes the container editable only while the attendance is open.
        activity.setUpCheckOutContainer(listAdditionalInputCheckOutModel, currency, isLocal && !isCheckedOut)
    }

    fun showWithinData() {
        val blocks = listAdditionalInputWithInModel
        // A new adapter is built on each call and rows are titled by position, so after a delete
        // the later blocks are renumbered down by one. Each input shows as "title: value"; an
        // empty value is replaced by the names of its picked options, joined with ", ".
        activity.withinRecyclerView.adapter = JJAListAdapter(blocks, { block ->
            JJAListAdapter.Row(activity.getString(R.string.jja_block_title, blocks.indexOf(block) + 1),
                    block.additionalInputModels.joinToString("\n") { "${it.titleName}: ${it.value.ifEmpty { it.multipleValueList.joinToString { picked -> picked.name } }}" })
        }, onLongClick = { onLongClickBlock(it) })
    }

    fun onClickAddBlock() {
        // The same rule that hides the buttons in showAttendance, checked again here.
        if (!isLocal || isCheckedOut) {
            activity.showError(activity.getString(R.string.jja_already_checked_out))
            return
        }
        // The "within" template has not arrived yet, or arrived empty.
        if (listWithinInput.isEmpty()) {
            activity.showError(activity.getString(R.string.error_data_not_found))
            return
        }
        // The form gets the results of copy(), not the entries of listWithinInput, which stay the
        // template for the next block.
        val intent = JJUAdditionalInputContainerActivity.createIntent(activity, listWithinInput.map { it.copy() },
                activity.getString(R.string.jja_add_block), true)
        activity.startActivityForResult(intent, REQUEST_ADD_BLOCK)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A canceled form or a missing result list stores nothing.
        if (requestCode == REQUEST_ADD_BLOCK && resultCode == Activity.RESULT_OK && data != null) {
            val inputs: List<JJUAdditionalInputModel> = data.getParcelableArrayListExtra(JJUAdditionalInputContainerActivity.RESULT_DATA_ADDITIONALINPUT_LIST)
                    ?: return
            saveBlock(inputs)
        }
    }

    /** Stores a filled block as the next one of this attendance. */
    fun saveBlock(inputs: List<JJUAdditionalInputModel>) {
        // orderId is one past the blocks shown, so with 2 blocks listed the new one gets 3;
        // blockOrderId is the save time in ms. Each data row is filled from its input and typed
        // "within".
        val block = JJAAdditionalDataGroupModel(orderId = (listAdditionalInputWithInModel.size + 1).toLong(),
                blockOrderId = System.currentTimeMillis(),
                additionalDataModels = inputs.map { input -> JJAAdditionalDataModel().also { it.updateData(input); it.type = "within" } }.toMutableList())
        // onSaveFinished follows; it wakes the upload service and reloads the blocks.
        AdditionalDataTask.SaveDataWithin(block, model.attendanceLocalId, this).execute()
    }

    private fun onLongClickBlock(block: JJAAdditionalDataGroupInputModel) {
        // Blocks of an attendance that is not stored here, or is checked out, ignore the long
        // click.
        if (!isLocal || isCheckedOut) return
        activity.dialogConfirmationSimple(activity.getString(R.string.confirmation), activity.getString(R.string.jja_delete_block_confirmation),
                object : JJUConfirmationAlertDialogListener {
            override fun onChoose() {
                deleteBlock(block)
            }
        })
    }

    fun deleteBlock(block: JJAAdditionalDataGroupInputModel) {
        // Only the identity, attendance and order fields are copied from the row; the data models
        // are left out.
        val group = JJAAdditionalDataGroupModel(id = block.id, localId = block.localId, attendanceLocalId = model.attendanceLocalId,
                orderId = block.orderId, blockOrderId = block.blockOrderId)
        // onUpdateFinished follows, with the broadcast and a reload of the blocks.
        AdditionalDataTask.UpdateDataWithin(group, true, this).execute()
    }

    override fun onSaveFinished() {
        // Save and update end alike: the upload service is woken to send the stored change, then
        // the blocks are read again so the list matches the database.
        startUploadService()
        AdditionalDataTask.LoadDataWithin(model.attendanceLocalId, this).execute()
    }

    override fun onUpdateFinished() {
        startUploadService()
        AdditionalDataTask.LoadDataWithin(model.attendanceLocalId, this).execute()
    }

    fun onClickCheckOut() {
        checkOut(System.currentTimeMillis())
    }

    /** Stores the check-out at time now (epoch ms) with its data, unless a rule forbids it. */
    fun checkOut(now: Long) {
        // The rules are checked before anything is written, and any failure returns with nothing
        // stored.
        if (!isLocal || isCheckedOut) {
            activity.showError(activity.getString(R.string.jja_already_checked_out))
            return
        }
        // Example: with check-in at 1,000,000 ms, a now of 999,000 ms is refused; equal times
        // pass.
        if (now < model.attendanceDateLong) {
            activity.showError(activity.getString(R.string.jja_check_out_before_check_in))
            return
        }
        // A failed check in the container returns without a message from this class.
        if (!activity.checkOutContainer.validateInput()) {
            return
        }

        val checkOut = JJACheckOutModel(model.attendanceId, model.attendanceLocalId, now, model.attendanceImageUrl, "", 1)
        JJADatabaseCheckOutManager.getSingleton(activity).insertCheckOut(checkOut)
        // The check-out inputs as they stand are each copied into a data row typed "type_checkout"
        // and stored after the check-out row itself.
        val data = listAdditionalInputCheckOutModel.map { input -> JJAAdditionalDataModel().also { it.updateData(input); it.type = "type_checkout" } }
        JJADatabaseAttendanceManager.getSingleton(activity).insertMultipleAdditionalData(data, model.attendanceLocalId, 0, 0, false, 0)
        // Marks the model checked out, so isCheckedOut holds until the screen closes.
        model.attendanceCheckOutModel = checkOut

        startUploadService()
        // RESULT_OK tells the opener that a check-out was stored.
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    private fun startUploadService() {
        // A local broadcast reaches only receivers in this process registered for
        // "action_start_service".
        LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("action_start_service"))
    }
}
