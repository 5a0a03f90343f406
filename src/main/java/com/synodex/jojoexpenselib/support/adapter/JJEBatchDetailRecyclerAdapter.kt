/*
 * Shows one batch-detail card at position 0, followed by one row per transaction in
 * listTransaction. Transaction rows sit one position below their list index. When a transaction
 * checkbox is toggled, the adapter updates listTransactionSelected and broadcasts the new
 * selection count through LocalBroadcastManager under the action "action_batch_approval_list".
 * setOnItemClickListener must be called before transaction rows are bound, or binding throws
 * NullPointerException. The detail card gets the model, currency, withdraw amount and detail
 * listener passed to the constructor.
 */
package com.synodex.jojoexpenselib.support.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJEBatchCashAdvanceModel
import com.synodex.jojoexpenselib.model.JJEDetailApprovalModel
import com.synodex.jojoexpenselib.support.adapter.listener.JJEDetailBatchCashAdvanceListener
import com.synodex.jojoexpenselib.support.adapter.listener.JJEItemClickListener
import com.synodex.jojoexpenselib.support.adapter.viewholder.JJEBatchDetailRecyclerViewHolder
import com.synodex.jojoexpenselib.support.adapter.viewholder.JJEDetailBatchCashAdvanceApprovalViewHolder

class JJEBatchDetailRecyclerAdapter(listTransactionApprove:List<JJEDetailApprovalModel>, private val type: String,
                                    private val model : JJEBatchCashAdvanceModel, private val currency: String,
                                    private var withdraw : Double, private val detailBatchCashAdvanceListener: JJEDetailBatchCashAdvanceListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), CompoundButton.OnCheckedChangeListener {
    private var listener: JJEItemClickListener? = null
    /**
     * Holds the checked transactions in the order they were checked. selectedCheckBox exposes this
     * same mutable list, not a copy.
     */
    private val listTransactionSelected = ArrayList<JJEDetailApprovalModel>()
    var listTransaction: List<JJEDetailApprovalModel> = ArrayList()

    val selectedCheckBox: MutableList<JJEDetailApprovalModel>
        get() = listTransactionSelected

    init {
        this.listTransaction = listTransactionApprove
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // TYPE_DETAIL is returned only for position 0 (see getItemViewType). Every other position
        // gets the transaction row layout.
        return if (viewType == TYPE_DETAIL) JJEDetailBatchCashAdvanceApprovalViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_batch_detail_approval, parent, false)
        )
        else JJEBatchDetailRecyclerViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.adapter_batch_layout_recycler, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is JJEBatchDetailRecyclerViewHolder) {
            // Only when type equals "approve", ignoring case, is the model's data put into the
            // row. The tag and the checkbox listener below are set for every transaction row.
            if (type.equals("approve", ignoreCase = true))
                // The minus one skips the detail card. With 3 transactions, positions 1 to 3 map
                // to indices 0 to 2.
                holder.setUpApprovalModel(listTransaction[position - 1])

            // The tag carries the row's model, so onCheckedChanged can find out which transaction
            // was toggled.
            holder.approvalCheckBox.tag = listTransaction[position - 1]
            holder.approvalCheckBox.setOnCheckedChangeListener(this)

            // A click listener is required here: if none was set, binding fails at once.
            if (listener != null)
                holder.setClickListener(listener!!)
            else
                throw NullPointerException()
        } else if (holder is JJEDetailBatchCashAdvanceApprovalViewHolder){
            holder.setUpModelToUI(model, currency, detailBatchCashAdvanceListener, withdraw)
        }
    }

    fun setOnItemClickListener(listener: JJEItemClickListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        // Adds one for the detail card at position 0. For example, 3 transactions give 4 rows.
        return listTransaction.size + 1
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val data = buttonView.tag as JJEDetailApprovalModel

        // The contains checks stop duplicate entries and removals of models that were never added.
        if (isChecked) {
            if (!listTransactionSelected.contains(data))
                listTransactionSelected.add(data)
        } else {
            if (listTransactionSelected.contains(data))
                listTransactionSelected.remove(data)
        }

        // The broadcast carries only the selection count, under the key "Data", not the selected
        // models.
        val intent = Intent("action_batch_approval_list")
        intent.putExtra("Data", listTransactionSelected.size)
        LocalBroadcastManager.getInstance(buttonView.context).sendBroadcast(intent)
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0)
            TYPE_DETAIL
        else TYPE_APPROVAL_LIST
    }

    companion object {
        private const val TYPE_DETAIL = 1
        private const val TYPE_APPROVAL_LIST = 2
    }
}
