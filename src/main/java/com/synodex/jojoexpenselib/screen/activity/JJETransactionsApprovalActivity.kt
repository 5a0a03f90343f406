/*
 * Shows a list of transactions awaiting approval together with a budget graph, and forwards every
 * user action to a JJETransactionsApprovalController. The controller drives the screen by calling
 * back into the public methods. configureListView installs the adapter, updateGraph feeds the
 * graph, showConfirmationForApprove and showConfirmationForReject open note dialogs, and
 * updateScrollHeight collapses or expands the graph area. Dialog choices and row taps come back
 * through three listener fields, which call the controller again. Views are injected through
 * Butter Knife annotations.
 */
package com.synodex.jojoexpenselib.screen.activity

import android.animation.LayoutTransition
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJEDetailApprovalModel
import com.synodex.jojoexpenselib.screen.activity.controller.JJEBaseController
import com.synodex.jojoexpenselib.screen.activity.controller.JJETransactionsApprovalController
import com.synodex.jojoexpenselib.support.adapter.JJETransactionApprovalAdapter
import com.synodex.jojoexpenselib.support.extension.view.JJEGraphView
import com.synodex.jojoutilitieslib.model.JJUBudgetModel
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUBaseViewHolderListener
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationWithMessageAlertDialogListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper

class JJETransactionsApprovalActivity : JJEBaseActivity() {
    /**
     * Created lazily on first access with this activity as its argument; getCastedController
     * relies on this concrete controller type.
     */
    override val controller: JJEBaseController by lazy { JJETransactionsApprovalController(this) }
    /**
     * Set only by configureListView, so calling getAdapter before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: JJETransactionApprovalAdapter

    @BindView(R.id.activity_transactions_approval_graph_root_relative_layout)
    lateinit var graphRootRelativeLayout: RelativeLayout

    @BindView(R.id.activity_transactions_approval_graph_view)
    lateinit var graphView: JJEGraphView

    @BindView(R.id.activity_transactions_approval_graph_main_container_relative_layout)
    lateinit var graphMainContainerRelativeLayout: RelativeLayout

    @BindView(R.id.activity_transactions_approval_graph_container_linear_layout)
    lateinit var graphContainerLinearLayout: LinearLayout

    @BindView(R.id.activity_transactions_approval_graph_scroll_view)
    lateinit var graphScrollView: ScrollView

    @BindView(R.id.activity_transactions_approval_graph_expander_relative_layout)
    lateinit var graphExpanderRelativeLayout: RelativeLayout

    @BindView(R.id.activity_transactions_approval_no_expense_text_view)
    lateinit var noExpenseTextView: JJUTextView

    @BindView(R.id.main_menu_title_text_view)
    lateinit var titleTextView: JJUTextView

    @BindView(R.id.main_menu_right_image_button)
    lateinit var refreshImageButton: ImageButton

    /**
     * Bound by a numeric id rather than an R.id constant. It is the same id that onMinimizeClicked
     * listens on, so the button whose icon updateScrollHeight swaps is the one wired to
     * onClickMinimize.
     */
    @BindView(2131493560)
    lateinit var minimizeImageButton: ImageButton

    @BindView(R.id.activity_transactions_approval_transaction_list_recycler_view)
    lateinit var transactionListRecyclerView: RecyclerView

    /**
     * The note typed into the confirmation dialog arrives as message and is passed unchanged to
     * the controller.
     */
    private val approveListener = object : JJUConfirmationWithMessageAlertDialogListener {
        override fun onChoose(message: String) {
            getCastedController().onApprove(message)
        }
    }

    private val rejectListener = object :  JJUConfirmationWithMessageAlertDialogListener {
        override fun onChoose(message: String) {
            getCastedController().onReject(message)
        }
    }

    /**
     * Attached to each new adapter in configureListView; a tapped row's model goes straight to the
     * controller's onItemClick.
     */
    private val baseViewHolderListener = object : JJUBaseViewHolderListener<JJEDetailApprovalModel> {
        override fun onSelectItem(transaction: JJEDetailApprovalModel) {
            getCastedController().onItemClick(transaction)
        }
    }

    /**
     * The cast holds as long as controller keeps the lazy initializer above; any other controller
     * type would throw ClassCastException here.
     */
    private fun getCastedController() : JJETransactionsApprovalController {
        return controller as JJETransactionsApprovalController
    }

    fun getAdapter() : JJETransactionApprovalAdapter {
        return adapter
    }

    private fun getGraphScrollViewHeight(): Int {
        val display = (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val size = Point()
        display.getSize(size)

        // Half the screen height in pixels, using integer math; for example, a 1920 px tall
        // display gives 960.
        return size.y * 2 / 4
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_transactions_approval
    }

    override fun initiateDefaultValue() {
        // Enabling CHANGING animates these layouts when child sizes change, which is what the
        // height updates in updateScrollHeight produce. Both layouts must have a LayoutTransition
        // set, because it is dereferenced without a null check.
        graphRootRelativeLayout.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        graphContainerLinearLayout.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        titleTextView.setText(R.string.transaction_list)
        refreshImageButton.visibility = (View.VISIBLE)
        refreshImageButton.setImageDrawable(resources.getDrawable(R.drawable.ic_refresh))
        // The base setup and then the controller's initialisation run only after the toolbar title
        // and the refresh button are configured.
        super.initiateDefaultValue()
        getCastedController().initiateDefaultValue()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The controller receives the same arguments after the base class, including a data Intent
        // that may be null.
        getCastedController().onActivityResult(requestCode, resultCode, data)
    }

    @OnClick(R.id.activity_transactions_approval_bottom_approve_text_view)
    internal fun onApproveClicked(){
        getCastedController().onClickApprove()
    }

    @OnClick(R.id.activity_transactions_approval_bottom_reject_text_view)
    internal fun onRejectClicked(){
        getCastedController().onClickReject()
    }

    @OnClick(2131493560)
    internal fun onMinimizeClicked() {
        getCastedController().onClickMinimize()
    }

    @OnClick(R.id.main_menu_back_image_button)
    internal fun onBackClicked(){
        getCastedController().onBackPressed()
    }

    @OnClick(R.id.main_menu_right_image_button)
    internal fun onSubmitClicked(){
        getCastedController().loadDataFromServer()
    }

    override fun onBackPressed() {
        // super is not called, so the default back behaviour is replaced entirely by the
        // controller, the same path as the toolbar back button.
        getCastedController().onBackPressed()
    }

    private fun getFooterHeight(listViewHeight : Int) : Int{
        val display = (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val size = Point()

        display.getSize(size)

        // Screen height minus the toolbar, the given height, the bottom menu and a 20 dp margin,
        // summed as a float and then truncated. Example: 1920 - (144 + 1008 + 150 + 60) = 558.
        return size.y - (JJUUIHelper.getToolBarHeight(this) + listViewHeight
                + resources.getDimension(R.dimen.menu_bottom_height) + JJUUIHelper.dipToPixel(this, 20f)).toInt()
    }

    /**
     * Despite its name, this resizes graphScrollView. Its parent must be a LinearLayout, or the
     * cast to LinearLayout.LayoutParams throws.
     */
    private fun updateFooter(graphHeight : Int){
        val layoutParams = graphScrollView.layoutParams as LinearLayout.LayoutParams
        layoutParams.height = graphHeight
        graphScrollView.layoutParams = layoutParams
    }

    fun configureListView(transactionList: List<JJEDetailApprovalModel>) {
        // Every call builds a fresh adapter over the given list and replaces the previous one,
        // rather than updating it.
        adapter = JJETransactionApprovalAdapter(transactionList)
        adapter.setOnItemClickedListener(baseViewHolderListener)
        transactionListRecyclerView.itemAnimator = DefaultItemAnimator()
        transactionListRecyclerView.layoutManager = LinearLayoutManager(this)
        transactionListRecyclerView.adapter = adapter
    }

    fun updateGraph(listBudget: List<JJUBudgetModel>, isLoadData: Boolean) {
        graphView.setData(listBudget, isLoadData)
    }

    fun showConfirmationForApprove(isApprovalAll: Boolean) {
        var message = getString(R.string.approve_some_message)
        if (isApprovalAll) {
            message = getString(R.string.approve_all_message)
        }

        // Approve uses the overload without the extra boolean argument that the reject dialog
        // passes.
        dialogConfirmationWithNote(getString(R.string.confirmation), message, approveListener)
    }

    fun showConfirmationForReject() {
        val message: String = getString(R.string.reject_some_message)

        dialogConfirmationWithNote(getString(R.string.confirmation), message, true, rejectListener)
    }

    fun updateScrollHeight(isHide: Boolean) {
        val layoutParams: ViewGroup.LayoutParams? = graphExpanderRelativeLayout.layoutParams
        val scrollHeight: Int

        if (isHide) {
            // Collapsed, the expander takes 7/4 of the base height, for example 960 * 7 / 4 =
            // 1680. Expanded, it takes the base height plus menu_text_view_size, for example 960 +
            // 48 = 1008.
            scrollHeight = getGraphScrollViewHeight() * 7 / 4
            graphScrollView.visibility = View.GONE
            minimizeImageButton.setImageResource(R.drawable.ic_menu_up)
        } else {
            scrollHeight = getGraphScrollViewHeight() + resources.getDimension(R.dimen.menu_text_view_size).toInt()
            graphScrollView.visibility = View.VISIBLE
            minimizeImageButton.setImageResource(R.drawable.ic_menu_down)
        }

        // If layoutParams is null, no height is set, but the null params are still assigned back
        // to the view.
        layoutParams?.height = scrollHeight
        graphExpanderRelativeLayout.layoutParams = layoutParams
        // The height left after the expander is applied to the graph scroll view through
        // getFooterHeight and updateFooter.
        updateFooter(getFooterHeight(scrollHeight))

    }
}
