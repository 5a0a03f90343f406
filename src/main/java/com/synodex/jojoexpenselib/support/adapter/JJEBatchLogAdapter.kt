/*
 * Builds one scrolling list from two sources: a "Batch Logs" header, one row per log entry, a
 * "Transaction Logs" header, then one row per transaction approval. getItemViewType and
 * onBindViewHolder both work out the section from the same position thresholds, which depend on
 * logModel.size. The casts in onBindViewHolder hold only while those two methods stay in step. For
 * example, with 2 logs and 3 transactions there are 7 rows: 0 header, 1 to 2 logs, 3 header, 4 to
 * 6 transactions.
 */
package com.synodex.jojoexpenselib.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJEDetailApprovalModel
import com.synodex.jojoexpenselib.support.adapter.viewholder.JJEBatchLogBodyViewHolder
import com.synodex.jojoexpenselib.support.adapter.viewholder.JJEBatchLogHeaderViewHolder
import com.synodex.jojoexpenselib.support.adapter.viewholder.JJEBatchLogTransactionViewHolder
import com.synodex.jojoutilitieslib.model.JJULogModel

class JJEBatchLogAdapter(private var logModel: List<JJULogModel>, private var approvalModels: List<JJEDetailApprovalModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // 1 = header, 2 = log entry, 3 = transaction
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return 1
        } else if (position <= logModel.size) {
            return 2
        } else if (position == logModel.size + 1) {
            return 1
        } else
            return 3
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                JJEBatchLogHeaderViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.adapter_header_batch, parent, false)
                )
            }

            2 -> {
                JJEBatchLogBodyViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.adapter_log_transaction, parent, false)
                )
            }

            else -> {
                JJEBatchLogTransactionViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.adapter_transaction_batch,
                        parent, false
                    )
                )
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == 0) {
            (holder as JJEBatchLogHeaderViewHolder).setUpHeader("Batch Logs")
        } else if (position <= logModel.size) {
            // The minus one skips the first header: position 1 is logModel[0].
            val model = logModel[position - 1]
            (holder as JJEBatchLogBodyViewHolder).setUpLogs(model)
        } else if (position == logModel.size + 1) {
            (holder as JJEBatchLogHeaderViewHolder).setUpHeader("Transaction Logs")
        } else {
            // Subtracts both headers and all log rows. With 2 logs, position 4 gives 4 - 2 - 2 =
            // 0, the first approval.
            val i = position - 2 - logModel.size
            val model = approvalModels[i]

            (holder as JJEBatchLogTransactionViewHolder).setUpTransactions(model)
        }

    }

    override fun getItemCount(): Int {
        // The two ones count the two section headers, which are shown even when both lists are
        // empty.
        return approvalModels.size + 1 + logModel.size + 1
    }
}
