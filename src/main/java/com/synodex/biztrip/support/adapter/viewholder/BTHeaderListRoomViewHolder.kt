/*
 * Wraps a header row view; it binds no data and handles no clicks.
 */
package com.synodex.biztrip.support.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class BTHeaderListRoomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
