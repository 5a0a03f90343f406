/*
 * Drives the main home screen of the app on top of the shared JJUHomeController: it maps each menu
 * type to a content fragment plus toolbar setup, and routes the toolbar's right-hand button to the
 * matching screen. Three local broadcast receivers, created and registered during construction,
 * let other parts of the app refresh the notification counter, reload the card panel or jump to
 * the approval menu. The isOnReloadCards flag is shared by the resume path and the reload
 * broadcast, so only one card request runs at a time. Some menu types skip fragments and open a
 * browser page or a demo-request dialog. The dialog's validated input goes to a network call whose
 * result is shown as a warning or an error.
 */
package com.synodex.welverix.screen.activity.controller

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View

import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synodex.biztrip.screen.fragment.home.BTHomeFragment
import com.synodex.jojoattendancelib.manager.database.JJADatabaseAttendanceManager
import com.synodex.jojoattendancelib.model.JJAAttendanceModel
import com.synodex.jojoattendancelib.screen.activity.JJAAttendanceActivity
import com.synodex.jojoattendancelib.screen.activity.JJAAttendanceDetailActivity
import com.synodex.jojoattendancelib.screen.fragment.dashboard.JJADashboardFragment
import com.synodex.jojoexpenselib.screen.fragment.JJECashAdvanceListFragment
import com.synodex.jojoexpenselib.screen.fragment.JJEMileageFragment
import com.synodex.jojoexpenselib.screen.fragment.JJETransactionListFragment
import com.synodex.jojoformlib.screen.home.fragment.home.JJFDashboardFragment
import com.synodex.jojoinvoicelib.screen.fragment.JJIHomeFragment
import com.synodex.welverix.R
import com.synodex.welverix.manager.connection.UtilitiesConnectionManager
import com.synodex.welverix.model.JNCardModel
import com.synodex.welverix.screen.activity.JNDialogHelperActivity
import com.synodex.welverix.screen.activity.JNHomeActivity
import com.synodex.welverix.screen.fragment.JNApprovalFragment
import com.synodex.welverix.screen.fragment.JNApprovalHistoryFragment
import com.synodex.welverix.screen.fragment.JNCommentFragment
import com.synodex.welverix.screen.fragment.JNNotificationFragment
import com.synodex.welverix.screen.fragment.JNReportFragment
import com.synodex.welverix.support.dialog.JNMyCompanyAlertDialog
import com.synodex.welverix.support.dialog.listener.JNMyCompanyAlertDialogListener
import com.synodex.welverix.utilities.ConstantConnection
import com.synodex.welverix.utilities.helper.Generator
import com.synodex.jojoprocurelib.manager.connection.JJPPurchaserConnectionManager
import com.synodex.jojoprocurelib.manager.connection.listener.JJPCartListListener
import com.synodex.jojoprocurelib.model.JJPCartModel
import com.synodex.jojoprocurelib.screen.activity.JJPPurchaseCartActivity
import com.synodex.jojoprocurelib.screen.fragment.JJPCartListOfPoFragment
import com.synodex.jojoprocurelib.screen.fragment.JJPPurchaseRequestListFragment
import com.synodex.jojoprocurelib.screen.fragment.JJPPurchaserFragment
import com.synodex.jojoprocurelib.screen.fragment.JJPSignListFragment
import com.synodex.jojoutilitieslib.manager.connection.JJUUtilitiesConnectionManager
import com.synodex.jojoutilitieslib.manager.connection.listener.MultipleRequestListener
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.model.JJUMenuModel
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUHomeController
import com.synodex.welverix.screen.fragment.JNSettingsFragment
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.onesignal.OneSignal
import com.synodex.jojoprocurelib.utilities.JJPConstant
import com.synodex.welverix.utilities.Constant

import io.sentry.Sentry
import io.sentry.event.UserBuilder

/**
 * Works through the inherited activity reference, casting it to JNHomeActivity wherever card-panel
 * or toolbar-icon methods are needed.
 */
class JNHomeController(activity: JNHomeActivity) : JJUHomeController(activity) {
	/**
	 * Set when a card-list request starts and cleared in its callbacks, so a resume and a reload
	 * broadcast arriving together send only one request.
	 */
	private var isOnReloadCards = false
	private val notificationBroadcastReceiver: BroadcastReceiver
	private val aprovalFragmentReceiver: BroadcastReceiver
	private val reloadJojoCardBroadcastReceiver: BroadcastReceiver
	private val myCompanyAlertDialogListener: JNMyCompanyAlertDialogListener

	init {
		this.notificationBroadcastReceiver = object : BroadcastReceiver() {
			override fun onReceive(context: Context, intent: Intent) {
				// Broadcasts with no "action" extra are ignored entirely, and the counter is not
				// refreshed for them.
				if (intent.hasExtra("action")) {
					when (intent.getIntExtra("action", 0)) {
						Constant.VALUE_ACTION_UPDATE -> updateNotificationCounter()
						Constant.VALUE_ACTION_WARNING -> activity.showWarning("Message", intent.getStringExtra("Message"))
						else -> {}
					}
					// Runs for every action value, including ones neither branch matched, so any
					// broadcast carrying an "action" extra refreshes the counter.
					updateNotificationCounter()
				}
			}
		}
		this.reloadJojoCardBroadcastReceiver = object : BroadcastReceiver() {
			override fun onReceive(context: Context, intent: Intent) {
				requestReloadJojoCard()
			}
		}
		this.myCompanyAlertDialogListener = object : JNMyCompanyAlertDialogListener {
			override fun onResult(email: String, phone: String, company: String) {
				// Fields are checked in order and only the first empty one is reported. For
				// example, email "a@b", phone "" and company "" shows only the phone error.
				// Whitespace-only values pass, because only the exact empty string is rejected.
				if (email == "") {
					activity.showWarning("Message", activity.getString(R.string.error_email))
				} else if (phone == "") {
					activity.showWarning("Message", activity.getString(R.string.error_telepon))
				} else if (company == "") {
					activity.showWarning("Message", activity.getString(R.string.error_company))
				} else {
					requestDemoCompany(email, phone, company)
				}
			}
		}
		this.aprovalFragmentReceiver = object : BroadcastReceiver() {
			override fun onReceive(context: Context, intent: Intent) {
				// When the menu list is empty nothing happens. Otherwise the first menu whose name
				// equals "approval", ignoring case, is selected through the normal menu-change
				// path.
				if (menuList.size > 0) {
					for (model in getMenuList()) {
						if (model.getMenuName().equals("approval", ignoreCase = true)) {
							handleChangeMenu(model)
							break
						}
					}
				}
			}
		}
		// The three receivers and the dialog listener are assigned above because
		// registerLocalBroadCastReceiver passes them to LocalBroadcastManager, and the non-null
		// vals must be initialised before that call.
		handleNotification()
		registerLocalBroadCastReceiver()
		setUserSentry()
	}

	/**
	 * Tags Sentry events with the current user, using the profile's first name as the username and
	 * the profile email as the email.
	 */
	private fun setUserSentry() {
		val currentUser = JJUGlobalValue.getCurrentUser()
		val context = Sentry.getContext()
		context.user = UserBuilder().setUsername(currentUser.getUserProfile().getUserFirstName())
			.setEmail(currentUser.getUserProfile().getUserEmail())
			.build()
	}

	/**
	 * The card panel is re-requested every time the screen resumes, so balances stay current after
	 * returning from other screens.
	 */
	override fun onResume() {
		super.onResume()
		requestReloadJojoCard()
	}

	/**
	 * Rebuilt on every call from the current user's company approval id and company id, so the
	 * list follows any change to the stored user.
	 */
	override fun getMenuList(): List<JJUMenuModel> {
		val companyApprovalId = JJUGlobalValue.getCurrentUser().getCompany().getCompanyApprovalId()
		val companyId = JJUGlobalValue.getCurrentUser().getCompany().getCompanyId()
		return Generator.generateMenuList(companyApprovalId, companyId)
	}

	/**
	 * Each call first resets the toolbar to its default: action button invisible, title visible,
	 * header image gone. The matching branch then adjusts it. A menu type that no branch matches
	 * returns null with the default toolbar left in place.
	 */
	override fun generateContentFragment(model: JJUMenuModel): Fragment? {
		var fragment: Fragment? = null
		activity.getActionImageButton().visibility = View.INVISIBLE
		activity.getTitleTextView().visibility = View.VISIBLE
		activity.getHeaderImageView().visibility = View.GONE

		when (model.getMenuType()) {
			// Home is the only branch that hides the title and shows the header image.
			Constant.MENU_TYPE_HOME -> {
				fragment = JJETransactionListFragment()
				activity.getTitleTextView().setText(R.string.app_name_v2)
				activity.getTitleTextView().visibility = View.GONE
				activity.getHeaderImageView().visibility = View.VISIBLE
				(activity as JNHomeActivity).setToolbarIcon()
			}

			Constant.MENU_TYPE_PRE_APPROVAL -> {
				activity.getTitleTextView().setText(R.string.cash_advance)
				fragment = JJECashAdvanceListFragment()
				activity.getActionImageButton().visibility = View.VISIBLE
				activity.getActionImageButton().setImageResource(R.drawable.ic_plus)
			}

			Constant.MENU_TYPE_APPROVAL -> {
				activity.getTitleTextView().setText(R.string.approval)
				activity.getActionImageButton().visibility = View.VISIBLE
				activity.getActionImageButton().setImageResource(R.drawable.ic_refresh)
				fragment = JNApprovalFragment()
			}

			Constant.MENU_TYPE_NOTIFICATION -> {
				activity.getTitleTextView().setText(R.string.notification)
				activity.getActionImageButton().visibility = View.VISIBLE
				activity.getActionImageButton().setImageResource(R.drawable.ic_trash)
				fragment = JNNotificationFragment()
			}

			Constant.MENU_TYPE_SETTINGS -> {
				activity.getTitleTextView().setText(R.string.settings)
				fragment = JNSettingsFragment()
			}

			Constant.MENU_TYPE_SIGN -> {
				activity.getTitleTextView().setText(R.string.sign_request)
				fragment = JJPSignListFragment()
			}

			Constant.MENU_TYPE_PROCUREMENT -> {
				activity.getTitleTextView().setText(R.string.procurement)
				fragment = JJPPurchaseRequestListFragment()
			}

			Constant.MENU_TYPE_PURCHASER -> {
				activity.getTitleTextView().setText(R.string.purchase)
				// Either role flag leads to the purchaser screen with a cart button. Without them,
				// "procurement_1" leads to the PO cart list. With none of the three flags set,
				// fragment stays null.
				if (JJUJojoSharePreference.getDataBoolean("roles_7") || JJUJojoSharePreference.getDataBoolean("roles_10")) {
					activity.getActionImageButton().setImageResource(R.drawable.ic_cart)
					activity.getActionImageButton().visibility = View.VISIBLE
					// Runs asynchronously and may later swap the cart icon just set above.
					requestCartList()
					fragment = JJPPurchaserFragment()
				} else if (JJUJojoSharePreference.getDataBoolean("procurement_1")) {
					activity.getActionImageButton().visibility = View.INVISIBLE
					fragment = JJPCartListOfPoFragment()
				}
			}

			Constant.MENU_TYPE_HISTORY_APPROVAL -> {
				activity.getTitleTextView().setText(R.string.history_approval)
				activity.getActionImageButton().visibility = View.VISIBLE
				activity.getActionImageButton().setImageResource(R.drawable.ic_refresh)
				activity.getActionImageButton().visibility = View.GONE
				fragment = JNApprovalHistoryFragment()
			}

			Constant.MENU_TYPE_REPORT -> {
				activity.getTitleTextView().setText(R.string.report)
				fragment = JNReportFragment()
			}

			216 -> {
				activity.getTitleTextView().setText(R.string.mileage)
				fragment = JJEMileageFragment()
			}

			Constant.MENU_TYPE_COMMENT -> {
				activity.getTitleTextView().setText(activity.getString(R.string.comment))
				fragment = JNCommentFragment()
			}

			Constant.MENU_TYPE_INVOICE -> {
				activity.getTitleTextView().setText(R.string.invoice)
				fragment = JJIHomeFragment()
			}

			Constant.MENU_TYPE_BIZTRIP -> {
				activity.getTitleTextView().setText(activity.getString(R.string.biztrip))
				fragment = BTHomeFragment()
			}

			Constant.MENU_TYPE_ATTENDANCE_LIST -> {
				activity.getTitleTextView().setText(R.string.attendance)
				fragment = JJADashboardFragment()
			}

			Constant.MENU_TYPE_FORM -> {
				activity.getTitleTextView().setText(R.string.smart_form)
				fragment = JJFDashboardFragment()
			}
		}
		return fragment
	}

	/**
	 * Unregisters all three receivers registered in registerLocalBroadCastReceiver; this must be
	 * paired with that registration, since the receivers are held for the controller's lifetime.
	 */
	override fun unregisterNotification() {
		LocalBroadcastManager.getInstance(activity).unregisterReceiver(notificationBroadcastReceiver)
		LocalBroadcastManager.getInstance(activity).unregisterReceiver(reloadJojoCardBroadcastReceiver)
		LocalBroadcastManager.getInstance(activity).unregisterReceiver(aprovalFragmentReceiver)
	}

	override fun registerNotification() {
	}

	/**
	 * Returning true marks the menu as handled here. Any other type is passed to the superclass.
	 */
	protected override fun specialActionForChangeMenu(model: JJUMenuModel): Boolean {
		// Menu 221 opens a web page in the browser instead of a fragment
		if (Constant.MENU_TYPE_GAJI_ON_DEMAND == model.getMenuType()) {
			val currentUser = JJUGlobalValue.getCurrentUser()

			// The email and company name go through Uri.encode so that spaces, '&' or '=' in them
			// cannot split the query string. The company id is appended as is.
			val intent = Intent(
				Intent.ACTION_VIEW,
				Uri.parse("https://portal.example/gajianondemand/index.html?company_id=" + currentUser.company.companyId + "&email=" + Uri.encode(currentUser.userProfile.userEmail) + "&company_name=" + Uri.encode(currentUser.company.companyName) + "#")
			)
			activity.startActivity(intent)
			return true
		} else if (model.getMenuType() == Constant.MENU_TYPE_REQUEST_DEMO) {
			(activity as JNHomeActivity).setToolbarIcon()
			showPopUpRegisterCompany()
			return true
		} else {
			return super.specialActionForChangeMenu(model)
		}
	}

	/**
	 * Describes the notification entry used by the base controller, pointing at the same
	 * MENU_TYPE_NOTIFICATION branch that generateContentFragment handles.
	 */
	override fun generateNotificationMenuModel(): JJUMenuModel {
		return JJUMenuModel(
			"notification", R.drawable.ic_notif,
			Constant.MENU_TYPE_NOTIFICATION, false, false, false, false
		)
	}

	/**
	 * Each filter matches on its action. The added category only means intents carrying that
	 * category are also accepted, since an intent matches when all of its categories appear in the
	 * filter.
	 */
	private fun registerLocalBroadCastReceiver() {
		var filter = IntentFilter("action_notification")
		filter.addCategory("category_notification")
		LocalBroadcastManager.getInstance(activity).registerReceiver(notificationBroadcastReceiver, filter)

		filter = IntentFilter("action_jojocard")
		filter.addCategory("category_jojocard")
		LocalBroadcastManager.getInstance(activity).registerReceiver(reloadJojoCardBroadcastReceiver, filter)

		// Push registration is sent to the server only once a registration id exists. The
		// OneSignal user id is what gets submitted.
		OneSignal.idsAvailable(object : OneSignal.IdsAvailableHandler {
			override fun idsAvailable(userId: String?, registrationId: String?) {
				if (registrationId != null) {
					JJUUtilitiesConnectionManager.getSingleton()
						.requestRegisterUserNotification(userId, "WelveRix", null)
				}
			}
		})

		// This filter has no category, so only approval broadcasts that carry no categories reach
		// the receiver.
		filter = IntentFilter("approval_fragment")
		LocalBroadcastManager.getInstance(activity).registerReceiver(aprovalFragmentReceiver, filter)
	}

	/**
	 * When the launching intent carries "data_notif", all of its extras are copied to
	 * JNDialogHelperActivity, so the tapped notification's payload is handled there.
	 */
	private fun handleNotification() {
		if (activity.getIntent().hasExtra("data_notif")) {
			val intent = Intent(activity, JNDialogHelperActivity::class.java)
			intent.putExtras(activity.getIntent())
			activity.startActivity(intent)
		}
	}

	/**
	 * Most menu types turn the toolbar tap into a local broadcast whose action and category
	 * identify the target screen. The purchaser type instead opens the cart for a result. Types
	 * not listed do nothing.
	 */
	override fun onClickRightActionMenu() {
		if (currentMenuType == Constant.MENU_TYPE_ATTENDANCE_LIST) {
			val intent = Intent("action_click_toolbar")
			intent.addCategory("category_attendance")
			LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
		} else if (currentMenuType == Constant.MENU_TYPE_HOME) {
			// Users with attendance enabled get the attendance screen. Everyone else gets the home
			// tutorial broadcast.
			if (JJUJojoSharePreference.getDataBoolean("is_have_attendance")) {
				actionOnShowAttendance()
			} else {
				doActionHelp()
			}
		} else if (currentMenuType == Constant.MENU_TYPE_PRE_APPROVAL) {
			val intent = Intent("action_click_toolbar")
			intent.addCategory("category_cash_advance_list")
			LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
		} else if (currentMenuType == Constant.MENU_TYPE_APPROVAL) {
			val intent = Intent("action_click_toolbar")
			intent.addCategory("category_approval_list")
			LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
		} else if (currentMenuType == Constant.MENU_TYPE_NOTIFICATION) {
			val intent = Intent("request_clear_all_notif")
			intent.addCategory("category_clear_all_notif")
			LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
		} else if (currentMenuType == Constant.MENU_TYPE_PURCHASER) {
			val intent = Intent(activity, JJPPurchaseCartActivity::class.java)
			activity.startActivityForResult(intent, JJPConstant.REQUEST_CODE_TO_DETAIL_CART)
		}
	}

	/**
	 * The "features_times_features_times_19" flag chooses which stored record is looked up. A null
	 * result starts a new attendance. A record found opens its detail, passed under the "Data"
	 * key.
	 */
	private fun actionOnShowAttendance() {
		var model: JJAAttendanceModel?
		if (!JJUJojoSharePreference.getDataBoolean("features_times_features_times_19")) {
			model = JJADatabaseAttendanceManager.getSingleton(activity).readyToCheckOutAttendance
		}else{
			model = JJADatabaseAttendanceManager.getSingleton(activity).activeAttendance
		}

		if (model == null) {
			val intent = Intent(activity, JJAAttendanceActivity::class.java)
			activity.startActivity(intent)
		} else {
			val intent = Intent(activity, JJAAttendanceDetailActivity::class.java)
			intent.putExtra("Data", model)
			activity.startActivity(intent)
		}
	}

	/**
	 * Re-checks the home menu so the tutorial broadcast is only sent while home is the current
	 * menu.
	 */
	private fun doActionHelp() {
		if (currentMenuType == Constant.MENU_TYPE_HOME) {
			val intent = Intent("action_home")
			intent.addCategory("category_home")
			intent.putExtra("MenuType", Constant.REQUEST_TYPE_TUTORIAL)
			LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
		}
	}

	private fun showPopUpRegisterCompany() {
		val dialog = JNMyCompanyAlertDialog(activity)
		dialog.setListener(myCompanyAlertDialogListener)
		dialog.show()
	}

	/**
	 * Server messages are shown directly: success as a "Message" warning, failure through
	 * showError.
	 */
	private fun requestDemoCompany(email: String, phone: String, company: String) {
		UtilitiesConnectionManager.requestDemoCompany(email, phone, company, object : RequestListener {
			override fun onRequestSuccess(message: String) {
				activity.showWarning("Message", message)
			}

			override fun onRequestFailed(message: String) {
				activity.showError(message)
			}
		})
	}

	/**
	 * Users without the "is_have_jojocard" flag get the card panel hidden and no request is made.
	 * This check comes before the in-flight guard, so the panel is hidden even while a request is
	 * running.
	 */
	private fun requestReloadJojoCard() {
		if (!JJUJojoSharePreference.getDataBoolean("is_have_jojocard")) {
			(activity as JNHomeActivity).cardContainerRelativeLayout.visibility = View.GONE
			return
		}
		if (isOnReloadCards) return
		isOnReloadCards = true
		(activity as JNHomeActivity).startReloadCard()
		UtilitiesConnectionManager.requestGetCardList(object : MultipleRequestListener<JNCardModel> {
			override fun onRequestSuccess(message: String, models: List<JNCardModel>) {
				// A finishing activity gets no UI update, and the flag is not cleared on this
				// path.
				if (activity.isFinishing) return
				// Only the first card is displayed. An empty list is shown as a failed load, like
				// a request error.
				if (!models.isEmpty()) {
					val model = models[0]
					(activity as JNHomeActivity).updateCardInformation(model)
				} else {
					(activity as JNHomeActivity).updateCardInformationFailed()
				}
				isOnReloadCards = false
			}

			override fun onRequestFailed(message: String) {
				(activity as JNHomeActivity).updateCardInformationFailed()
				isOnReloadCards = false
			}
		})
	}

	private fun requestCartList() {
		// The request is sent with three zero arguments. A non-empty result swaps in the red cart
		// icon. On an empty result or a failure the plain cart icon set in generateContentFragment
		// stays.
		JJPPurchaserConnectionManager.requestCartList(0, 0, 0, object : JJPCartListListener {
			override fun onRequestSuccess(message: String, model: List<JJPCartModel>) {
				if (!model.isEmpty()) {
					activity.getActionImageButton().setImageResource(R.drawable.ic_cart_circle_red)
				}
			}

			override fun onRequestFailed(message: String) {
			}
		})
	}

	/**
	 * Gives the base controller this app's notification-list endpoint.
	 */
	override fun getUrlNotificationList(): String {
		return ConstantConnection.URL_GET_NOTIFICATION
	}
}
