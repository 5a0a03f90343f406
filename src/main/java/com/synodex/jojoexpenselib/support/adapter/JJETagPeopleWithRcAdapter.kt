/*
 * Shows the rows of personModelView.dataList, each inflated from item_tag_person_with_rc. The
 * currency string goes to each holder when it is created. Each bind gives the holder the listener,
 * the model with the isDisableView flag, and the model's amount for its edit text. At
 * construction, init copies every item's amount and id into two parallel lists.
 */
package com.synodex.jojoexpenselib.support.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJETagPersonModelView
import com.synodex.jojoexpenselib.support.adapter.listener.JJETagPeopleRcListener
import com.synodex.jojoexpenselib.support.adapter.viewholder.JJETagPeopleWithRcViewHolder

class JJETagPeopleWithRcAdapter(private val context: Context, private var currency: String, private var personModelView: JJETagPersonModelView) : RecyclerView.Adapter<JJETagPeopleWithRcViewHolder>(){

    private var listener: JJETagPeopleRcListener? = null
    private var listMapAmount: MutableList<Double> = mutableListOf()
    private var listId: MutableList<Long> = mutableListOf()

    /**
     * Both lists follow dataList order, so index i holds the amount and id of the item at position
     * i. This is a snapshot taken at construction.
     */
    init {
        for (item in personModelView.dataList) {
            listMapAmount.add(item.amount)
            listId.add(item.id)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): JJETagPeopleWithRcViewHolder {

        val itemView = LayoutInflater.from(context).inflate(R.layout.item_tag_person_with_rc, viewGroup, false)

        // Currency is passed only when the holder is created, so binding does not change it.
        return JJETagPeopleWithRcViewHolder(itemView, currency)
    }

    /**
     * The count reads dataList live, but listMapAmount and listId keep the size and values they
     * had at construction.
     */
    override fun getItemCount() = this.personModelView.dataList.size

    override fun onBindViewHolder(holder: JJETagPeopleWithRcViewHolder, position: Int) {
        val model = this.personModelView.dataList[position]
        holder.listener = listener
        holder.bindStaticView(model,  this.personModelView.isDisableView)
        // The edit text takes the amount from the current model, not from listMapAmount. For
        // example, if an item's amount changes from 10.0 to 25.0 after construction, the row shows
        // 25.0.
        holder.bindEditText(model.amount)
    }

    fun setOnItemClickListener(listener: JJETagPeopleRcListener){
        this.listener = listener
    }
}
