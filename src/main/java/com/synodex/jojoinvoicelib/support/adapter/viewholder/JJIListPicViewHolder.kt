/*
 * Binds one contact entry (name, email, phone) into a list row and keeps a single selection across
 * the shared list. Tapping the row or toggling its checkbox marks as selected only the entries
 * whose id matches this row's entry and clears all others. It then asks the adapter to redraw
 * every row so the other checkboxes show the change. Tapping the edit icon passes the bound entry
 * to the listener instead. Both handlers return early until modelToUI has bound an entry.
 */
package com.synodex.jojoinvoicelib.support.adapter.viewholder

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoinvoicelib.R
import com.synodex.jojoinvoicelib.model.JJIPicModel
import com.synodex.jojoinvoicelib.support.adapter.JJIListPicAdapter
import com.synodex.jojoinvoicelib.support.adapter.listener.JJIListPicSelectedListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJIListPicViewHolder(
    private val view: View,
    private val context: Context,
    private val listener : JJIListPicSelectedListener,
    private val adapter : JJIListPicAdapter) : RecyclerView.ViewHolder(view), View.OnClickListener,CompoundButton.OnCheckedChangeListener {

    /**
     * Entry bound to this row; it stays null until modelToUI runs, and both handlers ignore events
     * while it is null.
     */
    private var pic : JJIPicModel? = null
    /**
     * True only while modelToUI writes the checkbox, so the change listener fired by that write
     * does not rewrite selection or start another full redraw.
     */
    private var onBind = false
    /**
     * List last passed to modelToUI; selection flags are set on its entries in place, so whoever
     * owns the list sees them.
     */
    private var picList : List<JJIPicModel> = mutableListOf()

    init {
        initiateDefaultValue()
    }

    private fun initiateDefaultValue() {
        view.apply {
            // Listeners are attached once per holder rather than per bind, because the same holder
            // is reused for different positions.
            findViewById<CheckBox>(R.id.checkbox).setOnCheckedChangeListener(this@JJIListPicViewHolder)
            findViewById<LinearLayout>(R.id.itemLinearLayout).setOnClickListener(this@JJIListPicViewHolder)
            findViewById<ImageView>(R.id.editImageView).setOnClickListener(this@JJIListPicViewHolder)
        }
    }

    fun modelToUI(position : Int, picList : List<JJIPicModel>) {
        // position must be a valid index into picList, or this lookup throws.
        pic = picList[position]
        this.picList = picList

        view.findViewById<JJUTextView>(R.id.nameTextView).text = pic?.name
        view.findViewById<JJUTextView>(R.id.emailTextView).text = pic?.email
        view.findViewById<JJUTextView>(R.id.contactNumberTextView).text = pic?.phone

        // Suppress selection handling while the checkbox state is restored
        onBind = true
        view.findViewById<CheckBox>(R.id.checkbox).isChecked = pic?.isSelected ?: false
        view.findViewById<CheckBox>(R.id.checkbox).tag = pic
        onBind = false
    }

    override fun onClick(v: View) {
        if(pic == null) return
        when(v.id){
            R.id.editImageView -> {
                listener.onEditListener(pic!!)
            }
            // The branch matches the row container's id, looked up at run time.
            view.findViewById<LinearLayout>(R.id.itemLinearLayout).id -> {
                if (!onBind) {
                    // Single-select pass: for ids 3, 7 and 9 with this row bound to 7, only 7 ends
                    // up selected, and any entries sharing id 7 would all be selected.
                    picList.forEach {
                        it.isSelected = it.id == pic?.id
                    }
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        if (pic != null && !onBind) {
            // Same single-select pass as a row tap; isChecked is not read, so the bound entry ends
            // up selected whichever way the box was toggled.
            picList.forEach {
                it.isSelected = it.id == pic?.id
            }
            adapter.notifyDataSetChanged()
        }
    }
}
