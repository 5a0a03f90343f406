/*
 * Shows two vendor items side by side and lets the user swap either side from a sliding right-hand
 * list, or pick one to send back to the calling screen. Intent extras are read once in
 * initiateDefaultValue and handed to JJPVendorCompareController. The controller answers through
 * the listener methods: setData, setUpFragment, backToVendorActivity and the loading and error
 * hooks. Button handlers pass side index 0 for left and 1 for right. The right menu fragment field
 * also records whether the menu is open, and back presses close an open menu before they close the
 * screen.
 */
package com.synodex.jojoprocurelib.screen.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.OnClick

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.R2
import com.synodex.jojoprocurelib.model.JJPVendorConnectModelPackage.JJPItemVCModel
import com.synodex.jojoprocurelib.screen.activity.controller.JJPVendorCompareController
import com.synodex.jojoprocurelib.screen.activity.listener.JJPVendorCompareActivityListener
import com.synodex.jojoprocurelib.screen.fragment.JJPVendorCompareRightMenuFragment
import com.synodex.jojoprocurelib.screen.fragment.listener.JJPVendorCompareListener
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper
import com.nostra13.universalimageloader.core.ImageLoader
import com.synodex.jojoprocurelib.utilities.JJPConstant

class JJPVendorCompareActivity : JJUBaseAutoActivity(), JJPVendorCompareActivityListener {

    @BindView(R2.id.back_toolbar_image_view)
    protected lateinit var backToolbarImageButton: ImageButton

    @BindView(R2.id.title_change_left_text_view)
    protected lateinit var titleLeftTextView: JJUTextView
    @BindView(R2.id.title_change_right_text_view)
    protected lateinit var titleRightTextView: JJUTextView

    @BindView(R2.id.price_change_left_text_view)
    protected lateinit var priceLeftTextView: JJUTextView
    @BindView(R2.id.price_change_right_text_view)
    protected lateinit var priceRightTextView: JJUTextView

    @BindView(R2.id.vendor_change_left_text_view)
    protected lateinit var vendorLeftTextView: JJUTextView
    @BindView(R2.id.vendor_change_right_text_view)
    protected lateinit var vendorRightTextView: JJUTextView

    @BindView(R2.id.description_change_left_text_view)
    protected lateinit var descriptionLeftTextView: JJUTextView
    @BindView(R2.id.description_change_right_text_view)
    protected lateinit var descriptionRightTextView: JJUTextView

    @BindView(R2.id.image_change_left_image_view)
    protected lateinit var leftImageView: ImageView
    @BindView(R2.id.image_change_right_image_view)
    protected lateinit var rightImageView: ImageView

    @BindView(R2.id.vendor_compare_relative_layout)
    lateinit var fragmentRelativeLayout: RelativeLayout
    @BindView(R2.id.vendor_compare_frame_layout)
    lateinit var compareFrameLayout: FrameLayout

    @BindView(R2.id.purchase_change_left_text_view)
    protected lateinit var purchaseLeftTextView: JJUTextView

    @BindView(R2.id.purchase_change_right_text_view)
    protected lateinit var purchaseRightTextView: JJUTextView

    @BindView(R2.id.title_text_view)
    protected lateinit var titleToolbarTextView: JJUTextView

    /**
     * Non-null only between setUpFragment and removeFragmentAction; removeFragmentAction checks it
     * to choose between closing the menu and finishing the activity.
     */
    private var compareRightMenuFragment: JJPVendorCompareRightMenuFragment? = null

    /**
     * Set in initiateDefaultValue; every handler and compareListener use it, so none of them may
     * run before that call.
     */
    private lateinit var controller: JJPVendorCompareController

    /**
     * Forwards a pick made in the right menu fragment to the controller. Controller is read only
     * when a pick happens, and by then initiateDefaultValue has set it.
     */
    private val compareListener: JJPVendorCompareListener = object : JJPVendorCompareListener {
        override fun onClickSelect(model: JJPItemVCModel) {
            controller.onClickSelect(model)
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_vendor_compare
    }

    /**
     * The controller is built before getDataFromIntent because that step writes into it and may
     * call reloadData, which can call back into this activity.
     */
    override fun initiateDefaultValue() {
        controller = JJPVendorCompareController(this)

        purchaseLeftTextView.text = getString(R.string.purchase)
        purchaseRightTextView.text = getString(R.string.purchase)
        titleToolbarTextView.text = getString(R.string.compare)

        getDataFromIntent()
    }

    @OnClick(R2.id.back_toolbar_image_view)
    protected fun onBackAction() {
        finish()
    }

    /**
     * Asks the controller to change the left item, side index 0.
     */
    @OnClick(2131493923)
    protected fun changeItemLeftAction() {
        controller.changeItemAction(0)

    }

    /**
     * Same as the left action, but for side index 1.
     */
    @OnClick(2131493924)
    protected fun changeItemRightAction() {
        controller.changeItemAction(1)
    }

    @OnClick(R2.id.back_toolbar_image_view)
    protected fun layoutClickAction() {
        finish()
    }

    /**
     * Hands the left item, index 0, to the controller as the purchase choice.
     */
    @OnClick(R2.id.purchase_left_relative_layout)
    protected fun selectLeftModel() {
        controller.selectModelToPurchase(0)
    }

    @OnClick(R2.id.purchase_right_relative_layout)
    protected fun selectRightModel() {
        controller.selectModelToPurchase(1)
    }

    @OnClick(R2.id.back_toolbar_image_view)
    protected fun onBackClicked() {
        finish()
    }

    /**
     * Back first closes an open right menu. Only when no menu is open does removeFragmentAction
     * finish the activity, so with the menu shown two presses are needed to leave.
     */
    override fun onBackPressed() {
        removeFragmentAction()
    }

    /**
     * Fills both columns from the two models. Each price formatter is built from its own model's
     * currency code, so the left and right prices may show different currencies. The first entry
     * of each fileModelList supplies the image, so each list needs at least one entry or get(0)
     * throws.
     */
    override fun setData(leftModel: JJPItemVCModel, rightModel: JJPItemVCModel) {
        val leftFormatter = JJUCurrencyHelper.generateCurrencyFormatter(this, leftModel.pricingModel.currencyModel.currencyCode)
        val rightFormatter = JJUCurrencyHelper.generateCurrencyFormatter(this, rightModel.pricingModel.currencyModel.currencyCode)

        val leftFileModel = leftModel.fileModelList.get(0)
        val rightFileModel = rightModel.fileModelList.get(0)

        ImageLoader.getInstance().displayImage(leftFileModel.fileUrl, leftImageView)
        ImageLoader.getInstance().displayImage(rightFileModel.fileUrl, rightImageView)

        titleLeftTextView.text = leftModel.name
        titleRightTextView.text = rightModel.name

        priceLeftTextView.text = leftFormatter.format(leftModel.pricingModel.price)
        priceRightTextView.text = rightFormatter.format(rightModel.pricingModel.price)

        vendorLeftTextView.text = leftModel.vendorModel.name
        vendorRightTextView.text = rightModel.vendorModel.name

        descriptionLeftTextView.text = leftModel.description
        descriptionRightTextView.text = rightModel.description
    }

    /**
     * Puts the full vendor list in a new right menu fragment under the "Data" key and wires
     * compareListener so picks reach the controller. It then slides the frame in and shows the
     * dimmed overlay. The list must be an ArrayList at runtime for the cast to succeed. Because
     * replace is used, a second call swaps in a fresh fragment rather than stacking another.
     */
    override fun setUpFragment(allVendorList: List<JJPItemVCModel>) {
        val bundle: Bundle = Bundle()
        bundle.putParcelableArrayList("Data", allVendorList as java.util.ArrayList<JJPItemVCModel>)

        compareRightMenuFragment = JJPVendorCompareRightMenuFragment()
        compareRightMenuFragment?.vendorCompareListener = compareListener
        compareRightMenuFragment?.setArguments(bundle)

        val animSlideInRight = AnimationUtils.loadAnimation(this, R.anim.slide_in_right)
        compareFrameLayout.animation = animSlideInRight
        fragmentRelativeLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.black_transparent))
        fragmentRelativeLayout.visibility = View.VISIBLE

        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        compareRightMenuFragment?.let { transaction.replace(R.id.vendor_compare_frame_layout, it) }
        transaction.commit()
    }

    /**
     * The empty handler still registers a click listener, which makes the overlay clickable so
     * taps on it do not reach the views underneath.
     */
    @OnClick(R2.id.vendor_compare_relative_layout)
    protected fun clickableFragment() {

    }

    /**
     * If a menu is open, slides it out, hides the overlay, removes the fragment and clears the
     * field, so the next back press finishes. If no menu is open, finishes at once.
     */
    override fun removeFragmentAction() {
        compareRightMenuFragment?.let {
            val animSlideInRight = AnimationUtils.loadAnimation(this, R.anim.slide_out_right)
            compareFrameLayout.animation = animSlideInRight
            fragmentRelativeLayout.visibility = View.GONE
            val fragmentManager = supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            transaction.remove(it)
            transaction.commit()
            compareRightMenuFragment = null
        } ?: run {
            finish()
        }

    }

    /**
     * Returns the chosen item to the caller under the "Model" extra with
     * RESULT_CODE_VENDOR_PICKER, then closes.
     */
    override fun backToVendorActivity(model: JJPItemVCModel) {
        val intent: Intent = Intent()
        intent.putExtra("Model", model as Parcelable)
        setResult(JJPConstant.RESULT_CODE_VENDOR_PICKER, intent)
        finish()
    }

    override fun onShowLoading() {
        showLoading()
    }

    override fun onDismissLoading() {
        dismissLoading()
    }

    override fun onShowError(message: String) {
        showError(message)
    }

    /**
     * Each extra is optional and checked by key. reloadData runs right after modelList is set,
     * before keyword and allVendorList are assigned. During that call those two still hold
     * whatever the newly built controller starts with.
     */
    private fun getDataFromIntent() {
        if (intent.hasExtra("Data")) {
            val array = intent.getParcelableArrayListExtra<JJPItemVCModel>("Data")
            controller.modelList = array
            controller.reloadData()
        }

        if (intent.hasExtra("value")) {
            val keyword = intent.getStringExtra("value")
            controller.keyword = keyword
        }

        if (intent.hasExtra("vendor_list")) {
            val allVendorList = intent.getParcelableArrayListExtra<JJPItemVCModel>("vendor_list")
            controller.allVendorList = allVendorList
        }
    }
}
