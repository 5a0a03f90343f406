/*
 * Lists cash advance records either for approval or for verification, chosen by the type string.
 * "approve" in any letter case uses detailApprovalModels and view type 2; anything else uses
 * verifyTransactionList and view type 3. Each bound row's checkbox carries its model as a tag and
 * reports back to this adapter. The adapter keeps the checked models in one selection list per
 * mode, and callers read those selections through selectedListApprove and selectedListVerify.
 */
package com.synodex.jojoexpenselib.support.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJEBatchCashAdvanceModel
import com.synodex.jojoexpenselib.model.JJEDetailApprovalModel
import com.synodex.jojoexpenselib.support.adapter.listener.JJEApproveVerifyListener
import com.synodex.jojoexpenselib.support.adapter.viewholder.JJECashAdvanceApprovalViewHolder

class JJECashAdvanceApprovalAdapter(private val context: Context, verifyTransactionList: List<JJEBatchCashAdvanceModel>, detailApprovalModels: List<JJEDetailApprovalModel>, private val type: String, private val listener: JJEApproveVerifyListener): RecyclerView.Adapter<JJECashAdvanceApprovalViewHolder>(), CompoundButton.OnCheckedChangeListener {
    /**
     * The selection lists start empty and are changed only by onCheckedChanged; they are also
     * handed to the holders at bind time.
     */
    private val verifySelectedList = arrayListOf<JJEBatchCashAdvanceModel>()
    private var verifyTransactionList = listOf<JJEBatchCashAdvanceModel>()
    private var detailApprovalModels = listOf<JJEDetailApprovalModel>()
    private val approvalSelectedList = arrayListOf<JJEDetailApprovalModel>()

    init {
        this.verifyTransactionList = verifyTransactionList
        this.detailApprovalModels = detailApprovalModels
    }

    /**
     * Returns the backing list itself, so later checkbox changes show up in any reference a caller
     * keeps.
     */
    val selectedListApprove: MutableList<JJEDetailApprovalModel>
        get() = approvalSelectedList

    val selectedListVerify: MutableList<JJEBatchCashAdvanceModel>
        get() = verifySelectedList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JJECashAdvanceApprovalViewHolder {
        // Only 2 selects the approval layout; 3, and any other value, inflate the verify layout,
        // and the view type is also passed on to the holder.
        val view = if (viewType == 2) {
            LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_transaction_approval, parent, false)
        } else {
            LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_verify_transaction, parent, false)
        }
        return JJECashAdvanceApprovalViewHolder(view, viewType, context, listener)
    }

    override fun onBindViewHolder(holder: JJECashAdvanceApprovalViewHolder, position: Int) {
        if (type.equals("approve", true)) {
            // The holder gets the current selection list along with the model. The tag and
            // listener are set next, so the checkbox callback can map a toggle back to this row's
            // model.
            holder.setUpApprovalModel(detailApprovalModels[position], approvalSelectedList)
            holder.getApproveSelectedCheckBox?.tag = detailApprovalModels[position]
            holder.getApproveSelectedCheckBox?.setOnCheckedChangeListener(this)
        } else {
            holder.setUpVerifyTransactionModel(verifyTransactionList[position], verifySelectedList)
            holder.getVerifySelectedCheckBox?.tag = verifyTransactionList[position]
            holder.getVerifySelectedCheckBox?.setOnCheckedChangeListener(this)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (type.equals("approve", true)) {
            2
        } else {
            3
        }
    }

    override fun getItemCount(): Int {
        return if (type.equals("approve", true))
            detailApprovalModels.size
        else
            verifyTransactionList.size
    }


    /**
     * Adds or drops the toggled model in the current mode's selection list; the tag cast relies on
     * onBindViewHolder having set a model of the matching class.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        if (type == "approve") {
            val model = compoundButton.tag as JJEDetailApprovalModel
            if (isChecked) {
                approvalSelectedList.add(model)
            } else {
                // Unchecking removes one matching entry; a model that is not in the list is
                // ignored.
                if (approvalSelectedList.contains(model))
                    approvalSelectedList.remove(model)
            }
        } else {
            val model = compoundButton.tag as JJEBatchCashAdvanceModel

            if (isChecked) {
                verifySelectedList.add(model)
            } else {
                if (verifySelectedList.contains(model))
                    verifySelectedList.remove(model)
            }
        }
    }
}
