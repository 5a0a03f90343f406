/*
 * Drives the transaction list screen as a thin view layer. initiateDefaultValue sets up the bottom
 * buttons, creates the camera manager and JJETransactionListController, and places
 * JJEBudgetFragment in the graph container. Button clicks, item selection, refresh and load-more,
 * the reimburse-all confirmation and the camera permission grant are all forwarded to the
 * controller. The controller in turn calls back configureList, showReimburseButton,
 * updateScrollHeight and showConfirmationForReimburseAll to change the views. The controller and
 * camera manager are lateinit, so every callback here depends on initiateDefaultValue having run
 * first.
 */
package com.synodex.jojoexpenselib.screen.fragment

import android.animation.LayoutTransition
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView

import butterknife.BindView
import butterknife.OnClick

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.R2
import com.synodex.jojoexpenselib.model.JJETransactionExpenseModel
import com.synodex.jojoexpenselib.screen.fragment.controller.JJETransactionListController
import com.synodex.jojoexpenselib.support.adapter.JJETransactionListAdapter
import com.synodex.jojoexpenselib.support.adapter.listener.JJETransactionListListener
import com.synodex.jojoexpenselib.support.extension.view.JJEGraphView
import com.synodex.jojoutilitieslib.manager.camera.JJUCameraManager
import com.synodex.jojoutilitieslib.manager.camera.listener.JJUCameraListener
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseAutoFragment
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationAlertDialogListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJULoadMoreListLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJULoadMoreListLayoutListener
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper

class JJETransactionListFragment : JJUBaseAutoFragment() {

    @BindView(R2.id.container_frame_layout)
    lateinit var containerRelativeLayout: RelativeLayout

    @BindView(R2.id.container_relative_layout)
    lateinit var rootRelativeLayout: RelativeLayout

    @BindView(R2.id.receipt_relative_layout)
    lateinit var receiptRelativeLayout: RelativeLayout

    @BindView(R2.id.container_linear_layout)
    lateinit var containerLinearLayout: LinearLayout

    @BindView(R2.id.button_expense)
    lateinit var buttonExpense: ImageButton

    @BindView(R2.id.button_receipt)
    lateinit var buttonReceipt: ImageButton

    @BindView(R2.id.button_reimburse)
    lateinit var buttonReimburse: ImageButton

    @BindView(R2.id.text_expense)
    lateinit var textExpense: JJUTextView

    @BindView(R2.id.text_reimburse)
    lateinit var textReimburse: JJUTextView

    @BindView(R2.id.text_receipt)
    lateinit var textReceipt: JJUTextView
    @BindView(R2.id.body_load_more_view)
    lateinit var loadMoreListLayout: JJULoadMoreListLayout
    @BindView(R2.id.no_transaction_label)
    lateinit var noTransactionText: JJUTextView
    @BindView(R2.id.container_graph_first)
    lateinit var expanderRelativeLayout: RelativeLayout
    @BindView(R2.id.button_expander)
    lateinit var buttonExpander: ImageButton

    @BindView(R2.id.graph_title_text_view)
    lateinit var titleGraph: JJUTextView

    @BindView(R2.id.list_graph_view)
    lateinit var graphList: JJEGraphView

    @BindView(R2.id.container_budget_frame_layout)
    lateinit var containerBudgetFrameLayout: FrameLayout

    @BindView(R2.id.graph_scroll_view)
    lateinit var graphScrollView: ScrollView

    /**
     * Replaced by a new adapter each time configureList runs while a context is attached.
     */
    lateinit var adapter: JJETransactionListAdapter
    lateinit var cameraManager: JJUCameraManager
    private lateinit var controller: JJETransactionListController

    override fun getLayoutId(): Int {
        return R.layout.fragment_transaction_list
    }

    override fun initiateDefaultValue() {
        // getLayoutTransition returns null unless the view has a LayoutTransition, so these three
        // lines need the layout to declare one on each container. CHANGING makes the height and
        // visibility changes from updateScrollHeight animate instead of jumping.
        containerRelativeLayout.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        rootRelativeLayout.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        containerLinearLayout.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

        initBottomButton()

        // A camera permission grant reaches the controller through cameraListener, so the listener
        // is attached as soon as the manager exists.
        cameraManager =  JJUCameraManager(activity)
        cameraManager.setOnCameraListener(cameraListener)

        controller = JJETransactionListController(this)

        // Using replace rather than add means a second run of this setup swaps the budget fragment
        // instead of stacking another copy in the same container.
        val fragmentTransaction = childFragmentManager.beginTransaction()
        fragmentTransaction.replace(
            R.id.graph_container_frame_layout, JJEBudgetFragment()
        )
        fragmentTransaction.commit()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The camera manager gets the permission outcome, and a grant comes back through
        // cameraListener.
        cameraManager.onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        controller?.let {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super, so the controller is torn down only once the fragment's own destroy
        // work is done.
        controller.onDestroy()
    }

    /**
     * The same listener is handed to every adapter that configureList builds, so selection always
     * goes to controller.onItemClicked.
     */
    private val transactionListListener: JJETransactionListListener = object : JJETransactionListListener{
        override fun onSelectItem(model: JJETransactionExpenseModel) {
            controller.onItemClicked(model)
        }
    }

    @OnClick(R2.id.button_add_receipt, R2.id.text_add_receipts)
    internal fun onButtonReceiptClick(){
        controller.onClickAddReceipts()
    }

    @OnClick(R2.id.button_add_expense, R2.id.text_add_expenses)
    internal fun onButtonAddExpenseClick(){
        controller.onClickAddExpense(null, 0.0)
    }

    @OnClick(R2.id.button_add_reimburse, R2.id.text_add_reimburse)
    internal fun onReimburseClick(){
        controller.onClickReimburse()
    }

    @OnClick(R2.id.button_expander)
    internal fun onMinimizeClick() {
        controller.onClickMinimizeGraph()
    }

    fun showReimburseButton(isShown: Boolean){
        // Enabled shows the icon and label fully opaque (imageAlpha 255, alpha 1.0). Disabled
        // shows them at about half opacity (127, 0.5) and turns off both views.
        if(isShown){
            buttonReimburse.imageAlpha = 255
            textReimburse.alpha = 1.0f
            buttonReimburse.isEnabled = true
            textReimburse.isEnabled = true
        } else {
            buttonReimburse.imageAlpha = 127
            textReimburse.alpha = 0.5f
            buttonReimburse.isEnabled = false
            textReimburse.isEnabled = false
        }
    }

    fun configureList(transactionList: List<JJETransactionExpenseModel>) {
        // With no context attached, nothing happens and the previous adapter and list stay in
        // place.
        context?.let {
            adapter =
                JJETransactionListAdapter(
                    it,
                    transactionList,
                    true
                )
            adapter.setOnItemClicked(transactionListListener)
            // The flag tells the controller which gesture fired: true for a pull-to-refresh, false
            // for loading the next page.
            loadMoreListLayout.configureList(adapter, object : JJULoadMoreListLayoutListener{
                override fun onRefresh() {
                    controller.onLoadMoreData(true)
                }

                override fun onLoadMore() {
                    controller.onLoadMoreData(false)
                }
            })
        }
    }

    /**
     * Quarter of the display height in pixels, for example 480 on a 1920-pixel-tall screen. The
     * cast needs the fragment to be attached to an activity.
     */
    private fun getGraphScrollViewHeight(): Int{
        val display = (activity?.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val size = Point()
        display.getSize(size)
        val height = size.y

        return height/4
    }

    /**
     * The graph area height is set first, and the budget footer then gets whatever space remains
     * below it.
     */
    fun updateScrollHeight(isHide: Boolean){
        val graphAreaHeight =
            if(isHide){
                // Multiplying before dividing keeps integer precision. For a 481-pixel quarter
                // this gives 4810/4 = 1202, where 481/4*10 would give 1200. With a 1920 screen the
                // hidden state uses 1200 pixels.
                getGraphScrollViewHeight()*10/4
            } else {
                // For the shown state, the quarter height plus menu_text_view_size, for example
                // 480 plus that dimension in pixels.
                getGraphScrollViewHeight() + resources.getDimension(R.dimen.menu_text_view_size).toInt()
            }
        // Hiding collapses the budget frame and flips the expander icon to up. Showing restores
        // the frame with the icon pointing down.
        if (isHide) {
            containerBudgetFrameLayout.visibility = View.GONE
            buttonExpander.setImageResource(R.drawable.ic_menu_up)
        } else {
            containerBudgetFrameLayout.visibility = View.VISIBLE
            buttonExpander.setImageResource(R.drawable.ic_menu_down)
        }

        val layoutParams = expanderRelativeLayout.layoutParams
        // The height is only changed when the view already has layout params. Reassigning them
        // afterwards triggers a relayout.
        layoutParams?.let {
            it.height = graphAreaHeight
        }
        expanderRelativeLayout.layoutParams = layoutParams

        // The footer height is computed from the graph area height just applied, so the two
        // together fill the screen minus the fixed bars.
        updateFooter(getFooterHeight(graphAreaHeight))
    }

    fun showConfirmationForReimburseAll(){
        dialogConfirmationSimple(
            getString(R.string.confirmation),
            getString(R.string.reimbursement_confirmation),
            confirmationAlertDialogListener
        )
    }

    private val confirmationAlertDialogListener = object :
        JJUConfirmationAlertDialogListener {
        override fun onChoose() {
            controller.onReimburseAll()
        }
    }

    /**
     * Makes all three action buttons and the receipt row visible, and sets their labels to a fixed
     * 12-unit text size.
     */
    private fun initBottomButton(){
        receiptRelativeLayout.visibility = View.VISIBLE
        buttonReceipt.visibility = View.VISIBLE
        buttonExpense.visibility = View.VISIBLE
        buttonReimburse.visibility = View.VISIBLE

        textReceipt.text = getString(R.string.add_receipts)
        textReceipt.textSize = 12.0f

        textExpense.text = getString(R.string.add_expenses)
        textExpense.textSize = 12.0f

        textReimburse.text = getString(R.string.reimburse)
        textReimburse.textSize = 12.0f

        buttonReceipt.setImageResource(R.drawable.ic_receipt_dark)
    }

    // Screen height left after the toolbar, the list, the bottom menu and a 20dp margin
    private fun getFooterHeight(listViewHeight: Int): Int{
        val display = (activity?.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val size = Point()
        display.getSize(size)
        val height = size.y

        // getDimension returns a Float, so the sum is computed as a float and truncated once by
        // toInt. For example, 1920 - (toolbar + 1200 + bottom bar + 20dp) gives the footer height
        // when the graph is hidden.
        return height - (
                    JJUUIHelper.getToolBarHeight(context) +
                    listViewHeight +
                    resources.getDimension(R.dimen.menu_bottom_height) +
                    JJUUIHelper.dipToPixel(context, 20f)
                ).toInt()
    }

    private fun updateFooter(graphHeight: Int){
        // The cast requires the budget frame's parent to be a LinearLayout. Any other parent makes
        // this throw.
        val layoutParams: LinearLayout.LayoutParams = containerBudgetFrameLayout.layoutParams as LinearLayout.LayoutParams
        layoutParams.height = graphHeight
        containerBudgetFrameLayout.layoutParams = layoutParams
    }

    private val cameraListener: JJUCameraListener = object : JJUCameraListener {
        // Only the granted case is handled. It opens the camera through the controller.
        override fun onPermissionCameraGranted() {
            controller.intentToCameraActivity()
        }
    }
}
