/*
 * Shows a file's name in a row and passes the bound file to the listener when the row is tapped.
 * setData stores the file that onClick sends. A tap before any setData sends the empty default
 * JJPFileModel.
 */
package com.synodex.jojoprocurelib.support.adapter.viewholder

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.welverix.R
import com.synodex.jojoprocurelib.model.JJPFileModel
import com.synodex.jojoprocurelib.support.adapter.listener.JJPFileListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJPBodyDetailPOViewHolder(itemView: View, private val listener : JJPFileListener?) : RecyclerView.ViewHolder(itemView) {

    private var model = JJPFileModel()

    init {
        ButterKnife.bind(this, itemView)
    }

    @BindView(R.id.imageView)
    lateinit var imageView : ImageView
    @BindView(R.id.nameTextView)
    lateinit var nameTextView : JJUTextView

    fun setData(fileModel: JJPFileModel){
        this.model = fileModel
        nameTextView.text = fileModel.name
    }

    /**
     * With no id given, the whole row is the click target.
     */
    @OnClick()
    fun onClick() {
        listener?.onSelectItem(model)
    }
}
