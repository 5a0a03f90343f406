/*
 * Shows the transaction picker models followed by one extra trailing row, and binds every row with
 * the same JJEMenuExpensePickerListener.
 */
package com.synodex.jojoexpenselib.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJETransactionPickerModel
import com.synodex.jojoexpenselib.support.adapter.listener.JJEMenuExpensePickerListener
import com.synodex.jojoexpenselib.support.adapter.viewholder.JJEMenuExpensePickerViewHolder

class JJEMenuExpensePickerAdapter(private val models : List<JJETransactionPickerModel>, private val listener : JJEMenuExpensePickerListener) : RecyclerView.Adapter<JJEMenuExpensePickerViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JJEMenuExpensePickerViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_menu_expense_picker, parent, false)
        // The holder is built without the listener, which is passed on each bind instead.
        return JJEMenuExpensePickerViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: JJEMenuExpensePickerViewHolder, position: Int) {
        // The extra last item is bound without a model
        if(position == models.size){
            holder.configureModel(null, listener)
        }else{
            holder.configureModel(models[position], listener)
        }
    }

    /**
     * One more than the model count: with 3 models the count is 4, positions 0 to 2 get models[0]
     * to models[2], and position 3 gets null. An empty list still shows that one row.
     */
    override fun getItemCount(): Int {
        return models.size + 1
    }

}
