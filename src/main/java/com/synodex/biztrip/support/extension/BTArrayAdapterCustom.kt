/*
 * Adapts a list of person entries for an autocomplete or spinner view, inflating a passenger row
 * for each position and filling in its name, email and image. Rows come from an internal list that
 * only setData fills, not from the list given to the constructor, so getCount returns 0 until
 * setData runs. The filter never narrows anything: any non-null text returns the whole list, and
 * publishing then refreshes the views or invalidates them depending on the count.
 */
package com.synodex.biztrip.support.extension

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import com.github.siyamed.shapeimageview.CircularImageView
import com.synodex.biztrip.R
import com.synodex.biztrip.model.ui.BTUiModelPersonSpinner
import com.nostra13.universalimageloader.core.ImageLoader

class BTArrayAdapterCustom @JvmOverloads constructor(
        context: Context,
        resource: Int,
        textId: Int,
        list: List<BTUiModelPersonSpinner>)
    : ArrayAdapter<BTUiModelPersonSpinner>(context,resource, textId, list), Filterable {

    private var passengerList = mutableListOf<BTUiModelPersonSpinner>()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A new row is inflated on every call, because convertView is never reused.
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_passenger,parent, false)

        // These go into the shared fields at the bottom of the class, so after each call they
        // point at the most recently built row.
        name = view.findViewById(R.id.namePassengerTextView)
        email = view.findViewById(R.id.emailPassengerTextView)
        image = view.findViewById(R.id.imageProfilePassenger)

        val item = this.passengerList[position]

        name.text = item.name
        email.text = item.email

        ImageLoader.getInstance().displayImage(item.image, image)

        return view
    }

    fun setData (passengerList:List<BTUiModelPersonSpinner>) {
        this.passengerList.clear()
        this.passengerList.addAll(passengerList)
    }

    override fun getItem(position: Int): BTUiModelPersonSpinner {
        return passengerList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return passengerList.size
    }

    override fun getFilter(): Filter {
        return object : Filter(){
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val result = FilterResults()
                // A null constraint leaves count at 0, which publishResults treats as a reason to
                // invalidate the views. An empty passenger list gives the same result.
                if (constraint != null) {
                    result.values = passengerList
                    result.count = passengerList.size
                }
                return result
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                if (results!= null && results.count > 0){
                    notifyDataSetChanged()
                }else{
                    notifyDataSetInvalidated()
                }
            }
        }
    }

    lateinit var name: TextView
    lateinit var email: TextView
    lateinit var image: CircularImageView
}
