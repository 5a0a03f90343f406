/*
 * Shows a refreshable, load-more list of purchase requests with approve and reject buttons under
 * an approval title, and hands nearly all behaviour to JJPApproverBySpecificUserController.
 * onCreate binds the views, fills the labels from string resources, then creates the controller.
 * Back presses, activity results, pull-to-refresh and load-more requests are all forwarded to that
 * controller. The list itself is only filled when settingLoadMoreList is called with models and an
 * item listener.
 */
package com.synodex.jojoprocurelib.screen.activity

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout

import butterknife.BindString
import butterknife.BindView
import butterknife.ButterKnife

import com.synodex.welverix.R
import com.synodex.jojoprocurelib.model.JJPPurchaseRequestModel
import com.synodex.jojoprocurelib.screen.activity.controller.JJPApproverBySpecificUserController
import com.synodex.jojoprocurelib.support.adapter.JJPApproverBySpecificUserAdapter
import com.synodex.jojoprocurelib.support.adapter.listener.JJPApproverBySpecificUserListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJULoadMoreListLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJULoadMoreListLayoutListener

class JJPApproverBySpecificUserActivity : JJPBaseActivity(){

  /**
   * Filled in by ButterKnife.bind in onCreate, so none of the bound views or strings may be
   * touched before that call.
   */
  @BindView(R.id.adapter_location) lateinit var userNameTextView : JJUTextView
  @BindView(R.id.approve_button) lateinit var approveButton: LinearLayout
  @BindView(R.id.approve_text_view) lateinit var approveTextView : JJUTextView
  @BindView(R.id.reject_button)lateinit var rejectButton: LinearLayout
  @BindView(R.id.reject_text_view) lateinit var rejectTextView: JJUTextView


  @BindString(R.string.approval_string) lateinit var approval: String
  @BindString(R.string.approve_string) lateinit var approve: String
  @BindString(R.string.reject_string) lateinit var reject : String

  @BindView(R.id.title_toolbar_text_view)lateinit var titleToolbarTextView: JJUTextView
  @BindView(R.id.back_toolbar_button) lateinit var backToolbarImageButton: ImageButton

  @BindView(R.id.load_more_list_layout) lateinit var loadMoreListLayout : JJULoadMoreListLayout
  @BindView(R.id.frame_layout) lateinit var frameLayout: FrameLayout
  lateinit var adapter : JJPApproverBySpecificUserAdapter

  /**
   * Created at the end of initiateDefaultValue; onBackPressed or onActivityResult arriving before
   * onCreate finishes would hit an uninitialized lateinit.
   */
  private lateinit var controller : JJPApproverBySpecificUserController

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(com.synodex.jojoprocurelib.R.layout.activity_approver_by_specific_user)
    // Binding must come before initiateDefaultValue, which writes into the bound text views.
    ButterKnife.bind(this)

    initiateDefaultValue()
  }

  /**
   * super is not called, so the activity only closes if the controller does it.
   */
  override fun onBackPressed() {
    controller.onBackPressed()
  }

  private fun initiateDefaultValue() {
    approveTextView.text = approve
    rejectTextView.text = reject
    titleToolbarTextView.text = approval

    controller = JJPApproverBySpecificUserController(this)
  }

  /**
   * Each call builds a new adapter over the given list and reconfigures the layout, replacing any
   * earlier adapter; the listener receives item events while refresh and load-more go to the
   * controller.
   */
  fun settingLoadMoreList(modelList: List<JJPPurchaseRequestModel>, listener: JJPApproverBySpecificUserListener) {
    adapter = JJPApproverBySpecificUserAdapter(modelList, listener, true)
    loadMoreListLayout.configureList(adapter, object : JJULoadMoreListLayoutListener{
      override fun onRefresh() {
        controller.onRefresh()
      }

      override fun onLoadMore() {
        controller.onLoadMore()
      }
    })
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    controller.onActivityResult(requestCode, resultCode, data)
  }
}
