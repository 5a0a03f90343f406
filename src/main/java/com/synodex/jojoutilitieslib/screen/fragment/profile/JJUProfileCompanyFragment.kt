/*
 * Edits the company part of a user profile: name, employee code, position, team and join date. The
 * fields are filled from the activity-scoped UserViewModel on every SUCCESS resource. Their values
 * go back through storeProfile or publishProfile, which read the current text of four fields and
 * take the join date as a separate argument. Tapping the join-date row opens the calendar picker,
 * and the date it returns is formatted and passed straight to storeProfile.
 */
package com.synodex.jojoutilitieslib.screen.fragment.profile

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import butterknife.BindView
import butterknife.OnClick

import com.synodex.biztrip.R
import com.synodex.jojoutilitieslib.data.ResourceState
import com.synodex.jojoutilitieslib.model.JJUUserModel
import com.synodex.jojoutilitieslib.screen.activity.JJUCalendarPickerActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUCalendarPickerController
import com.synodex.jojoutilitieslib.screen.activity.viewmodel.UserViewModel
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseAutoFragment
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class JJUProfileCompanyFragment : JJUBaseAutoFragment() {

    companion object {
        /**
         * Request code that onActivityResult checks to recognise the calendar picker's reply.
         */
        const val JOIN_DATE_PICKER = 10
    }

    @BindView(R.id.profile_company_name_edit_text)
    lateinit var companyNameText: JJUEditText

    @BindView(R.id.profile_company_employee_code_edit_text)
    lateinit var employeeCodeEditText: JJUEditText

    @BindView(R.id.profile_company_position_edit_text)
    lateinit var positionEditText: JJUEditText

    @BindView(R.id.profile_company_join_date_edit_text)
    lateinit var joinDateEditText: JJUEditText

    @BindView(R.id.profile_company_team_edit_text)
    lateinit var teamEditText: JJUEditText

    private lateinit var userViewModel: UserViewModel

    override fun getLayoutId(): Int {
        return com.synodex.jojoutilitieslib.R.layout.fragment_profile_company
    }

    override fun initiateDefaultValue() {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let {
            // Scoping to the activity lets its other fragments share this UserViewModel and its
            // user data.
            userViewModel = ViewModelProviders.of(it).get(UserViewModel::class.java)
            // The fragment itself, not its view, is the owner; statuses other than SUCCESS leave
            // the fields unchanged.
            userViewModel.getUser().observe(this, Observer {
                when (it?.status) {
                    ResourceState.SUCCESS -> {
                        it?.data?.let { setToUi(it) }
                    }
                    else -> {}
                }
            })
        }
    }

    private fun setToUi(model: JJUUserModel) {
        companyNameText.setText(model.company.companyName)
        employeeCodeEditText.setText(model.company.companyEmployeeCode)
        positionEditText.setText(model.company.companyPosition)
        teamEditText.setText(model.company.companyTeam)
        joinDateEditText.setText(model.company.joinDate)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == JOIN_DATE_PICKER && resultCode == JJUCalendarPickerController.RESULT_CODE_DATE && data != null && data.hasExtra("Data")) {
            // Uses the device's default locale and time zone, so the same instant can give a
            // different day on another device.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // Milliseconds since the epoch; the hasExtra check above means the 0 default is not
            // used.
            val date = data.getLongExtra("Data", 0)
            storeProfile(simpleDateFormat.format(Date(date)))
        }
    }

    /**
     * joinDate defaults to null, and joinDateEditText is never read here, so callers that omit it
     * send no date.
     */
    fun storeProfile(joinDate: String? = null) {
        userViewModel.setProfileCompany(
            companyNameText.text.toString(),
            employeeCodeEditText.text.toString(),
            positionEditText.text.toString(),
            teamEditText.text.toString(),
            joinDate
        )
    }

    /**
     * Sends the same fields as storeProfile, but to publishProfileCompany; the join date again has
     * to be passed in.
     */
    fun publishProfile(joinDate: String? = null) {
        userViewModel.publishProfileCompany(
            companyNameText.text.toString(),
            employeeCodeEditText.text.toString(),
            positionEditText.text.toString(),
            teamEditText.text.toString(),
            joinDate
        )
    }

    @OnClick(R.id.profile_company_join_date_layout)
    fun dateClicked() {
        // Started from the fragment so the result returns to this fragment's onActivityResult.
        val intent = Intent(activity, JJUCalendarPickerActivity::class.java)
        startActivityForResult(intent, JOIN_DATE_PICKER)
    }
}
