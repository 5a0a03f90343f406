/*
 * Callback interface that receives the integer position of a clicked item.
 */
package com.synodex.welverix.support.adapter.listener

interface ItemClickListener {
  fun onClick(position: Int)
}
