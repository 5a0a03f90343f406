/*
 * Shows accommodation photos passed in through an Intent as a grid and opens a preview screen when
 * one is tapped. createIntent packs the photos, column count and optional title as extras, and
 * initiateDefaultValue reads them back, sets the title, builds the grid and hands the list to the
 * adapter. A tap reaches adapterListener, which looks the photo up by position in the adapter's
 * current list.
 */
package com.synodex.biztrip.newscreen

import android.content.Context
import android.content.Intent
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.synodex.biztrip.R
import com.synodex.biztrip.model.PhotosAccomodationModel
import com.synodex.biztrip.support.adapter.BTPhotoListAdapter
import com.synodex.biztrip.support.adapter.listener.BTPickerListener
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUImagePreviewActivity

class BTPhotoListActivity : JJUBaseAutoActivity() {
    companion object {
        private const val DEFAULT_GRID = 4
        private const val EXTRA_DATA = "extra-data"
        private const val EXTRA_NUMBER_GRID = "extra-grid"
        private const val EXTRA_TITLE = "extra-title"

        /**
         * The list is copied into an ArrayList because the parcelable-list extra needs that type;
         * a null title makes the screen fall back to a string resource.
         */
        fun createIntent(context: Context, photos : List<PhotosAccomodationModel>, numberOfGrid : Int = DEFAULT_GRID, title : String? = null) : Intent {
            return Intent(context, BTPhotoListActivity::class.java).also { intent ->
                intent.putParcelableArrayListExtra(EXTRA_DATA, ArrayList(photos))
                intent.putExtra(EXTRA_NUMBER_GRID, numberOfGrid)
                intent.putExtra(EXTRA_TITLE, title)
            }
        }
    }

    @BindView(R.id.photoRecyclerView)
    lateinit var photoRecyclerView: RecyclerView
    @BindView(R.id.titleTextView)
    lateinit var titleTextView: TextView

    /**
     * Declared above adapter because adapter's initializer passes this object in; adapter itself
     * is only read when a click arrives, after construction.
     */
    private val adapterListener: BTPickerListener = object : BTPickerListener {
        override fun onSelectItem(position: Int) {
            Intent(this@BTPhotoListActivity, JJUImagePreviewActivity::class.java).apply {
                // position indexes adapter.photos, so it must fall inside the list the adapter
                // currently holds.
                putExtra("FilePath", adapter.photos[position].fileUrl)
                startActivity(this)
            }
        }
    }
    val adapter : BTPhotoListAdapter = BTPhotoListAdapter(listOf(), adapterListener)

    /**
     * getInt returns 0 for a missing key, so a missing extra takes the below-1 path; an extra of 0
     * or -2 gives 4 and an extra of 3 gives 3, and GridLayoutManager needs at least one column.
     */
    private fun getNumberOfGrid() : Int {
        val numberOfGrid = intent?.let {
            if (it.extras != null) {
                val defaultGrid = it.extras?.getInt(EXTRA_NUMBER_GRID) ?: DEFAULT_GRID
                if (defaultGrid < 1) { // Default grid
                    return DEFAULT_GRID
                } else {
                    defaultGrid
                }
            } else {
                DEFAULT_GRID
            }
        }

        return numberOfGrid ?: DEFAULT_GRID
    }

    override fun getContentViewId(): Int = R.layout.bt_activity_photo_list

    override fun initiateDefaultValue() {
        titleTextView.text = intent.getStringExtra(EXTRA_TITLE) ?: resources.getString(R.string.allphotoactivity_title)
        photoRecyclerView.itemAnimator = DefaultItemAnimator()
        photoRecyclerView.layoutManager = GridLayoutManager(this, getNumberOfGrid())
        photoRecyclerView.adapter = adapter

        // Without the extra the adapter keeps the empty list it was built with.
        if (intent.hasExtra(EXTRA_DATA)) {
            adapter.setUpData(intent.getParcelableArrayListExtra(EXTRA_DATA)!!)
        }
    }

    @OnClick(R.id.backImageButton)
    fun onBackClick() {
        onBackPressed()
    }
}
