/*
 * Runs the withholding-tax list screen: ButterKnife binds the views, and every button click, row
 * callback and activity result is passed on to a JJEWithHoldingTaxController. The controller is
 * created in initiateDefaultValue with this activity, and it can build the list through
 * setUpRecyclerView and read it back through getAdapter. The activity keeps no list data itself;
 * the adapter holds whatever list was last handed to setUpRecyclerView.
 */
package com.synodex.jojoexpenselib.screen.activity

import android.content.Intent
import android.view.View
import android.widget.ImageButton

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.R2
import com.synodex.jojoexpenselib.model.JJEWithHoldingTaxModel
import com.synodex.jojoexpenselib.screen.activity.controller.JJEWithHoldingTaxController
import com.synodex.jojoexpenselib.support.adapter.JJEWithHoldingAdapter
import com.synodex.jojoexpenselib.support.adapter.listener.JJEWithHoldingListener
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJEWithHoldingTaxActivity : JJUBaseAutoActivity(){

    @BindView(R2.id.activity_withho_tax_btn_add) lateinit var addMoreButton: JJUButton
    @BindView(R2.id.activity_withho_tax_btn_submit) lateinit var submitButton: JJUButton
    @BindView(R2.id.activity_withho_tax_list) lateinit var listRecyclerView: RecyclerView
    @BindView(R2.id.img_btn_submit) lateinit var submitImageButton: ImageButton
    @BindView(R2.id.img_btn_back) lateinit var backImageButton: ImageButton
    @BindView(R2.id.txt_txtView_title) lateinit var titleTextView: JJUTextView
    private lateinit var controller: JJEWithHoldingTaxController
    private lateinit var adapter: JJEWithHoldingAdapter
    /**
     * Row callbacks forward the adapter position unchanged; since controller is lateinit, a
     * callback firing before initiateDefaultValue would throw
     * UninitializedPropertyAccessException.
     */
    private val listener = object : JJEWithHoldingListener {
        override fun onDeleteItem(position: Int) {
            controller.onDeleteItem(position)
        }
        override fun onTaxPickerClicked(position: Int) {
            controller.onTaxPickerClicked(position)
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_withholding_tax
    }

    /**
     * Hides the toolbar submit icon and shows back, because submitting on this screen goes through
     * submitButton instead.
     */
    override fun initiateDefaultValue() {
        submitImageButton.visibility = View.GONE
        titleTextView.setText(R.string.pph)
        backImageButton.visibility = View.VISIBLE
        controller = JJEWithHoldingTaxController(this)
    }

    @OnClick(R2.id.activity_withho_tax_btn_add)
    internal fun onAddMoreButtonClicked(){
        controller.onAddMoreButtonClicked()
    }

    @OnClick(R2.id.activity_withho_tax_btn_submit)
    internal fun onSubmitClicked(){
        controller.onSubmitClicked()
    }

    @OnClick(R2.id.img_btn_back)
    internal fun onBackButtonPressed(){
        // Calls the base back handling directly, skipping any onBackPressed override in this
        // class.
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The base class handles the result first, then the controller gets the same request code,
        // result code and data.
        controller.onActivityResult(requestCode, resultCode, data)
    }

    public fun setUpRecyclerView(list: List<JJEWithHoldingTaxModel>) {
        // Each call builds a new adapter around the given list, so the list and click handling
        // from an earlier call are dropped.
        adapter = JJEWithHoldingAdapter(list, listener)
        listRecyclerView.layoutManager = LinearLayoutManager(this)
        listRecyclerView.itemAnimator = DefaultItemAnimator()
        listRecyclerView.adapter = adapter
    }

    /**
     * Throws UninitializedPropertyAccessException if called before setUpRecyclerView has assigned
     * adapter.
     */
    public fun getAdapter():JJEWithHoldingAdapter{
        return adapter
    }

}
