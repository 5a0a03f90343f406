/*
 * Fills a dropdown of item suggestions: each row shows only the item's name. Views are reused when
 * possible, and any failure while building a row is logged rather than thrown.
 */
package com.synodex.jojoprocurelib.support.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.model.JJPItemModel

class JJPSearchItemAdapter (
    context: Context, resource: Int,
    objects: MutableList<JJPItemModel>) :
    ArrayAdapter<JJPItemModel>(context, resource, objects)
{

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        try{
            // A view is inflated only when there is no recycled view to reuse.
            if (view == null) {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_item_sugestion, parent, false)
            }

            val model = getItem(position)
            // If the layout has no view with the id text1, the name is not set.
            view?.findViewById<TextView>(android.R.id.text1)?.text = model.name

        }catch (e: Exception){
            e.printStackTrace()
        }

        // If inflation failed and view is still null, an empty View is returned so the list always
        // gets a non-null row.
        return view ?: View(parent.context)
    }
}
