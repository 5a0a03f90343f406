/*
 * Flattens a list of JJUPickerGroupModel groups into one RecyclerView list. Each group gives a
 * header row, followed by one row per entry in listModel only when isGroupActive is true.
 * getItemCount, getItemViewType and onBindViewHolder all walk the groups the same way to map a
 * flat position to a group and an offset, so they must stay in step.
 */
package com.synodex.jojoprocurelib.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.model.JJPFileModel
import com.synodex.jojoprocurelib.support.adapter.listener.JJPFileListener
import com.synodex.jojoprocurelib.support.adapter.viewholder.JJPBodyDetailPOViewHolder
import com.synodex.jojoprocurelib.support.adapter.viewholder.JJPHeaderDetailPOViewHolder
import com.synodex.jojoutilitieslib.model.JJUPickerGroupModel

class JJPDetailPODocumentAdapter(
        private val modelList   : List<JJUPickerGroupModel>,
        private val listener    : JJPFileListener?
): RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    companion object {
        private const val VIEW_TYPE_HEADER  = 1
        private const val VIEW_TYPE_BODY    = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder : RecyclerView.ViewHolder
        if(viewType == VIEW_TYPE_HEADER) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_header_detail_po, parent, false)
            holder = JJPHeaderDetailPOViewHolder(view, this)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_tag_picker, parent, false)
            holder = JJPBodyDetailPOViewHolder(view, listener)
        }
        return holder
    }

    /**
     * Subtracts each skipped group's row count from pos until pos is 0, which is that group's
     * header, or falls inside an active group's body, which is entry pos-1. Example: A is active
     * with 2 files, B is inactive, and C is active with 1; position 5 becomes 2 after A, then 1
     * after B, and binds C's entry 0.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var pos = position
        val mainSize = modelList.size

        for (i in 0 until mainSize) {
            val model = modelList[i]
            if(pos == 0){
                (holder as JJPHeaderDetailPOViewHolder).setData(model)
                break
            } else {
                // Body entries are cast to JJPFileModel, so active groups must hold only
                // JJPFileModel items.
                if(model.isGroupActive && pos <= model.listModel.size){
                    (holder as JJPBodyDetailPOViewHolder).setData(model.listModel[pos-1] as JJPFileModel)
                    break
                } else {
                    if(model.isGroupActive)
                        pos -= (model.listModel.size + 1)
                    else pos -= 1
                }
            }
        }
    }

    /**
     * Each group counts 1 for its header, plus its entries when active. The example groups give 3
     * + 1 + 2 = 6 rows, and an empty modelList gives 0.
     */
    override fun getItemCount(): Int {
        var size = 0
        modelList.mapIndexed { _, model ->
            if(model.isGroupActive) size += model.listModel.size
            size += 1
        }
        return size
    }

    override fun getItemViewType(position: Int): Int {
        var pos = position
        val mainSize = modelList.size

        for (i in 0 until mainSize) {
            val model = modelList[i]
            if(pos == 0){
                return VIEW_TYPE_HEADER
            } else {
                if(model.isGroupActive && pos <= model.listModel.size){
                    return VIEW_TYPE_BODY
                } else {
                    if(model.isGroupActive)
                        pos -= (model.listModel.size + 1)
                    else pos -= 1
                }
            }
        }
        // Reached only for positions beyond all groups; onCreateViewHolder builds a body holder
        // for any type other than VIEW_TYPE_HEADER.
        return super.getItemViewType(pos)
    }
}
