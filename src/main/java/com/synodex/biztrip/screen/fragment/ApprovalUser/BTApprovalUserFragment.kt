/*
 * Shows the user-approval list with per-item checkboxes and a select-all checkbox, and passes user
 * choices to the controller it creates. The adapter listener and the select-all handler keep the
 * selected-count text and the select-all state in step with adapter.selectedList. After each
 * selection change, a local broadcast reports whether any item is selected. The controller calls
 * back into this fragment for loading, errors, dialogs and list refreshes, and it reads
 * adapter.selectedList directly.
 */
package com.synodex.biztrip.screen.fragment.ApprovalUser

import android.content.Intent
import android.widget.CheckBox
import android.widget.CompoundButton

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnCheckedChanged

import com.synodex.biztrip.R
import com.synodex.biztrip.model.BTUserApprovalModel
import com.synodex.biztrip.screen.contract.fragment.BTApprovalContract
import com.synodex.biztrip.support.adapter.BTUserApprovalAdapter
import com.synodex.biztrip.support.adapter.listener.BTApprovalListAdapterListener
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseAutoFragment
import com.synodex.jojoutilitieslib.support.dialog.JJUConfirmationWithMessageAlertDialog
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationWithMessageAlertDialogListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class BTApprovalUserFragment : JJUBaseAutoFragment(), BTApprovalContract.View {
    @BindView(R.id.txt_selected_count) lateinit var selectedCountTextView: JJUTextView
    @BindView(R.id.chk_select_all) lateinit var selectAllCheckBox: CheckBox
    @BindView(R.id.rv_approval_list) lateinit var listApprovalUserRecycler: RecyclerView

    private lateinit var controller : BTApprovalUserController
    /**
     * Assigned in configureRecylerView, which the controller's init calls; reading it earlier
     * throws.
     */
    lateinit var adapter   : BTUserApprovalAdapter

    private val listener = object : BTApprovalListAdapterListener<BTUserApprovalModel> {
        // Called after a checkbox change in the list. Example: 3 of 5 selected shows "3" and
        // resets select-all to unchecked, while 5 of 5 checks it. With an empty list and no
        // selection the two sizes match, so the box ends up checked.
        override fun onItemChecked(selectedList: List<BTUserApprovalModel>, data: List<BTUserApprovalModel>) {
            selectedCountTextView.text = selectedList.size.toString()
            if(selectedList.size != data.size) setForCheckAll()
            else setForUnCheckAll()

            checkShowHideButton()
        }

        override fun onSelectItem(model: BTUserApprovalModel) {
            controller.onSelectData(model)
        }
    }

    override fun getLayoutId(): Int { return R .layout.bt_fragment_approval_user }

    /**
     * Constructing the controller at once configures the recycler and starts the load, so the
     * bound views must already exist here.
     */
    override fun initiateDefaultValue() { controller = BTApprovalUserController(this) }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the broadcast receiver that the controller registered in its init.
        controller.unregisterServices()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        controller.onActivityResult(requestCode, resultCode, data)
    }

    override fun configureRecylerView(list: List<BTUserApprovalModel>) {
        adapter = BTUserApprovalAdapter(listener,list)
        listApprovalUserRecycler.itemAnimator = DefaultItemAnimator()
        listApprovalUserRecycler.layoutManager = LinearLayoutManager(activity)
        listApprovalUserRecycler.adapter = adapter
    }

    fun showConfirmationAlertDialog(message: String, listener: JJUConfirmationWithMessageAlertDialogListener,
                                    notesMandatori : Boolean, notes : String) {
        val dialog = JJUConfirmationWithMessageAlertDialog(activity)
        dialog.setTitle(resources.getString(R.string.confirmation))
        dialog.setMessage(message)
        dialog.setListener(listener)
        // When notesMandatori is true, the dialog's note field is made mandatory; notes prefills
        // that field.
        dialog.setEditTextMandatory(notesMandatori)
        dialog.setNote(notes)
        dialog.show()
    }

    /**
     * Checks the box and shows the unselect-all label, so the next tap clears the selection.
     */
    fun setForUnCheckAll(){
        selectAllCheckBox.text = resources.getString(R.string.userapproval_unselectall)
        selectAllCheckBox.isChecked = true
    }

    fun setForCheckAll(){
        selectAllCheckBox.text = resources.getString(R.string.userapproval_selectall)
        selectAllCheckBox.isChecked = false
    }

    override fun refreshRecyclerVieW() { adapter.notifyDataSetChanged() }

    /**
     * This also fires when setForCheckAll or setForUnCheckAll change isChecked from code. The
     * isPressed checks keep those calls from changing the selection, while the count update and
     * refresh below still run.
     */
    @OnCheckedChanged(R.id.chk_select_all)
    fun onCheckedChanged(compoundButton: CompoundButton, b: Boolean) {
        if (selectAllCheckBox.isChecked && compoundButton.isPressed) {
            setForUnCheckAll()
            adapter.selectedList.clear()
            adapter.selectedList.addAll(adapter.data)
            checkShowHideButton()

        } else if (compoundButton.isPressed) {
            setForCheckAll()
            adapter.selectedList.clear()
            checkShowHideButton()
        }

        selectedCountTextView.text = adapter.selectedList.size.toString()
        refreshRecyclerVieW()
    }

    /**
     * Sends true when at least one item is selected and false when none are.
     */
    fun checkShowHideButton(){
        if(adapter.selectedList.size > 0) sendBroadCast(true)
        else sendBroadCast(false)
    }

    private fun sendBroadCast(_value : Boolean){
        // This action differs from the "action_approval" action the controller listens for, though
        // the extra uses the same "action" key. Nothing is sent while the fragment has no context.
        val intent = Intent("action_approval_show_hide_biztrip")
        intent.putExtra("action", _value)
        if(context != null){
            LocalBroadcastManager.getInstance(context!!).sendBroadcast(intent)
        }
    }
}
