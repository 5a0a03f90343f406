/*
 * Builds the add or edit passenger form, reads its starting mode and any existing passenger from
 * the launching intent, and sends all lookups, validation and submission to BTPassengerViewModel.
 * The view model answers through LiveData observers registered in initiateDefaultValue, which fill
 * the form, set its mode, show the pickers or show warnings. Picked countries, dialing codes and
 * dates come back through onActivityResult. They are not written into the fields directly:
 * storeData sends them with the current field text to the view model, which can then fill the
 * fields again through setupData. A successful submit returns the passenger to the caller and
 * closes the screen.
 */
package com.synodex.biztrip.newscreen

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import butterknife.BindView
import butterknife.BindViews
import butterknife.OnClick
import com.synodex.biztrip.R
import com.synodex.biztrip.model.remote.BTRemoteModelPassenger
import com.synodex.biztrip.model.ui.BTUiModelPassenger
import com.synodex.biztrip.model.ui.BTUiModelPersonSpinner
import com.synodex.biztrip.newscreen.viewmodel.BTPassengerViewModel
import com.synodex.biztrip.newscreen.viewmodel.UiModelView
import com.synodex.biztrip.support.extension.BTArrayAdapterCustom
import com.synodex.biztrip.support.extension.BTAutocompleteTextView
import com.synodex.biztrip.utilities.BTGenerator
import com.synodex.jojoutilitieslib.data.ResourceState
import com.synodex.jojoutilitieslib.model.JJUPickerModel
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUCalendarPickerActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUPickerActivity
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class BTAddPassengerScreenActivity : JJUBaseAutoActivity() {
    private lateinit var viewModel: BTPassengerViewModel

    /**
     * Thirteen input views, used only by setupView, which disables every one of them when the view
     * model reports the form as not editable.
     */
    @BindViews(
        R.id.firstName,
        R.id.lastName,
        R.id.titleSpiner,
        R.id.dateBirth,
        R.id.dialingCodeEditText,
        R.id.phoneNumber,
        R.id.idNumber,
        R.id.nationality,
        R.id.passportNumber,
        R.id.issuingDate,
        R.id.expirationDate,
        R.id.issuingCountry,
        R.id.email
    )
    lateinit var allView: Array<View>

    @BindView(R.id.addUpdateButton)
    lateinit var addUpdateButton: Button

    @BindView(R.id.passportGroup)
    lateinit var passportGroup: Group

    @BindView(R.id.firstName)
    lateinit var firstName: BTAutocompleteTextView

    @BindView(R.id.lastName)
    lateinit var lastName: EditText

    @BindView(R.id.idNumber)
    lateinit var idNumber: EditText

    @BindView(R.id.dateBirth)
    lateinit var dateBirth: EditText

    @BindView(R.id.titleSpiner)
    lateinit var titleSpiner: Spinner

    @BindView(R.id.phoneNumber)
    lateinit var phoneNumber: EditText

    @BindView(R.id.dialingCodeEditText)
    lateinit var dialingCodeEditText: EditText

    @BindView(R.id.email)
    lateinit var email: EditText

    @BindView(R.id.nationality)
    lateinit var nationality: EditText

    @BindView(R.id.passportNumber)
    lateinit var passportNumber: EditText

    @BindView(R.id.issuingDate)
    lateinit var issuingDate: EditText

    @BindView(R.id.issuingCountry)
    lateinit var issuingCountry: EditText

    @BindView(R.id.expirationDate)
    lateinit var expirationDate: EditText

    @BindView(R.id.title)
    lateinit var title: JJUTextView

    /**
     * Suggestion adapter for the first-name autocomplete, filled by the queryPassenger observer.
     */
    private lateinit var adapterName: BTArrayAdapterCustom

    /**
     * Debounces first-name typing so that passenger lookups wait for a pause in input.
     */
    private lateinit var handler: Handler
    /**
     * Loaded from the same array resource as the title spinner, so an index in this list matches a
     * spinner position.
     */
    private lateinit var salutations:MutableList<String>

    override fun initiateDefaultValue() {
        // Every observer below is tied to this activity's lifecycle, so results stop arriving
        // after it is destroyed.
        viewModel = ViewModelProviders.of(this).get(BTPassengerViewModel::class.java)

        // Fills every field from a BTUiModelPassenger; states other than SUCCESS are ignored.
        viewModel.setupData.observe(this, Observer {
            when(it?.status) {
                ResourceState.SUCCESS -> {
                    it.data?.let { data ->
                        setupDataToView(data)
                    }
                }
                else -> {}
            }
        })

        // This observer and the two below share one pattern: show loading while the list is
        // fetched, then open the list picker with a request code that onActivityResult uses to
        // route the chosen item.
        viewModel.getPassportIssuing.observe(this, Observer {
            when(it?.status) {
                ResourceState.LOADING -> {
                    showLoading()
                }
                ResourceState.SUCCESS -> {
                    dismissLoading()
                    it.data?.let { data ->
                        startNationalityPicker(data, CODE_PASSPORT_ISSUING)
                    }
                }
                ResourceState.ERROR -> {
                    dismissLoading()
                    showWarning(resources.getString(R.string.warning), it.errorMessage)
                }
                else -> {}
            }
        })

        viewModel.getNationality.observe(this, Observer {
            when(it?.status) {
                ResourceState.LOADING -> {
                    showLoading()
                }
                ResourceState.SUCCESS -> {
                    dismissLoading()
                    it.data?.let { data ->
                        startNationalityPicker(data, CODE_NATIONALITY)
                    }
                }
                ResourceState.ERROR -> {
                    dismissLoading()
                    showWarning(resources.getString(R.string.warning), it.errorMessage)
                }
                else -> {}
            }
        })

        viewModel.getDialCode.observe(this, Observer {
            when(it?.status) {
                ResourceState.LOADING -> {
                    showLoading()
                }
                ResourceState.SUCCESS -> {
                    dismissLoading()
                    it.data?.let { data ->
                        startNationalityPicker(data, CODE_DIALING_CODE)
                    }
                }
                ResourceState.ERROR -> {
                    dismissLoading()
                    showWarning(resources.getString(R.string.warning), it.errorMessage)
                }
                else -> {}
            }
        })

        // Sets which sections and controls are shown from the mode flags that generateIntent
        // passed to the view model.
        viewModel.setupViewLiveData.observe(this, Observer {
            when(it?.status) {
                ResourceState.SUCCESS -> {
                    it.data?.let { data ->
                        setupView(data)
                    }
                }
                else -> {}
            }
        })

        // Replaces the autocomplete suggestions with the lookup results and redraws the dropdown.
        viewModel.queryPassenger.observe(this, Observer {
            when(it?.status) {
                ResourceState.SUCCESS -> {
                    it.data?.let {
                        adapterName.setData(it)
                        adapterName.notifyDataSetChanged()
                    }
                }
                else -> {}
            }
        })

        // Turns a numeric validation code into a localized warning. Any code not listed, such as
        // 114, leaves the message empty, so no dialog is shown.
        viewModel.validation.observe(this, Observer {
            var message = ""
            when(it?.status) {
                ResourceState.ERROR -> {
                    message = when(it.errorCode) {
                        100 -> resources.getString(R.string.error_no_first_name)
                        101 -> resources.getString(R.string.addpassenger_warningemptylastname)
                        102 -> resources.getString(R.string.addpassenger_warningemptyemail)
                        103 -> resources.getString(R.string.addpassenger_warningemptybirthdate)
                        104 -> resources.getString(R.string.addpassenger_warningemptyphone)
                        112 -> resources.getString(R.string.addpassenger_error_nodialingcode)
                        113 -> resources.getString(R.string.addpassenger_error_zerofirstphonenumber)
                        105 -> resources.getString(R.string.addpassenger_warningemptyidnumber)
                        106 -> resources.getString(R.string.addpassenger_warningemptycountry)
                        107 -> resources.getString(R.string.addpassenger_warningemptyissuingdate)
                        108 -> resources.getString(R.string.addpassenger_warningemptyexpireddate)
                        109 -> resources.getString(R.string.addpassenger_warningemptyissuing)
                        110 -> resources.getString(R.string.addpassenger_warningemptypassportnumber)
                        111 -> resources.getString(R.string.addscreen_warningemptyid)
                        else -> ""
                    }

                    if(message.isNotEmpty()) {
                        showWarning(resources.getString(R.string.warning), message)
                    }
                }
                else -> {}
            }
        })

        // On success the launching intent is reused as the result intent, with the saved passenger
        // added under EXTRA_RESULT_DATA and the result code CODE_RESULT_PASSENGER.
        viewModel.submitPassenger.observe(this, Observer {
            when(it?.status) {
                ResourceState.SUCCESS -> {
                    it.data?.let { passenger ->
                        setResult(CODE_RESULT_PASSENGER, intent.putExtra(EXTRA_RESULT_DATA, passenger))
                        finish()
                    }
                }
                else -> {}
            }
        })

        firstName.addTextChangedListener(object : TextWatcher {
            // Each edit cancels any pending trigger and schedules a new one 300 ms later. If four
            // letters are typed within 300 ms of each other, only one message fires, 300 ms after
            // the last key.
            override fun afterTextChanged(s: Editable?) {
                handler.removeMessages(TRIGGER_AUTO_COMPLETE)
                handler.sendEmptyMessageDelayed(TRIGGER_AUTO_COMPLETE, AUTO_COMPLETE_DELAY)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // Picking a suggestion hands that person to the view model, which can then fill the form
        // through setupData.
        firstName.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                viewModel.funSelectPassenger(parent.getItemAtPosition(position) as BTUiModelPersonSpinner)
            }

        // The watcher above reads this handler, so it has to be assigned before the first text
        // change reaches the watcher.
        handler = Handler(object : Handler.Callback {
            override fun handleMessage(msg: Message?): Boolean {
                msg?.let {
                    if(it.what == TRIGGER_AUTO_COMPLETE) {
                        // The lookup runs only when the name has at least four characters. A
                        // three-character name such as "Ann" sends no query.
                        if(firstName.text.length > 3) {
                            viewModel.funQueryPassenger(firstName.text.toString())
                        }
                    }
                }

                // Returning false lets the Handler go on to its own handleMessage after this
                // callback.
                return false
            }

        })

        // generateIntent has to run after the view model is created above, because it sends the
        // passenger and the mode flags to it.
        generateIntent()
        setupAdapter()
        title.setText(resources.getString(R.string.addpassenger_title_label))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A null data intent, which can come from a cancelled picker, is ignored.
        data?.let {
            // The three list-picker branches check only the request code and whether "Data" is
            // present, not resultCode.
            if (requestCode == CODE_NATIONALITY) {
                if (data.hasExtra("Data")) {
                    val model: JJUPickerModel = data.getParcelableExtra("Data")
                    storeData(nationality = model.name)
                }
            } else if (requestCode == CODE_PASSPORT_ISSUING) {
                if (data.hasExtra("Data")) {
                    val model: JJUPickerModel = data.getParcelableExtra("Data")
                    storeData(issuing = model.name)
                }
            } else if (requestCode == CODE_DIALING_CODE) {
                if (data.hasExtra("Data")) {
                    val model: JJUPickerModel = data.getParcelableExtra("Data")
                    // The dialing code uses the picked item's description, while nationality and
                    // issuing country use its name.
                    storeData(dialingCode = model.description)
                }
            } else if (resultCode == 110) {
                if (it.hasExtra("Data")) {
                    val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    val dateTime = it.getLongExtra("Data", 0L)
                    val targetString = format.format(Date(dateTime))
                    when (requestCode) {
                        CODE_DATE_BIRTH -> storeData(dateOfBirth = targetString)
                        CODE_ISSUING_DATE -> storeData(issuingDate = targetString)
                        CODE_EXPIRED_DATE -> storeData(expiredDate = targetString)
                    }
                }
            }
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_add_passenger
    }

    @OnClick(R.id.nationality)
    fun onClickedNationality() {
        // Starts the nationality lookup, and the getNationality observer opens the picker when it
        // succeeds.
        viewModel.getNationalityCountry()
    }

    @OnClick(R.id.dialingCodeEditText)
    fun onClickedDialCode() {
        viewModel.getDialingCode()
    }

    @OnClick(R.id.issuingCountry)
    fun onClickedPassportIssuing() {
        viewModel.getPassportIssuing()
    }

    @OnClick(R.id.dateBirth)
    fun onClickedDateBirth() {
        // Date fields open the calendar picker directly, with no lookup through the view model.
        showDatePicker(CODE_DATE_BIRTH)
    }

    @OnClick(R.id.issuingDate)
    fun onClickedIssuingDate() {
        showDatePicker(CODE_ISSUING_DATE)
    }

    @OnClick(R.id.expirationDate)
    fun onClickedExpiredDate() {
        showDatePicker(CODE_EXPIRED_DATE)
    }

    @OnClick(R.id.addUpdateButton)
    fun onClickButton() {
        // Validation happens in the view model, and failures come back as error codes through the
        // validation observer.
        viewModel.funSubmitPassenger(getDataFromUi())
    }

    @OnClick(R.id.ivBack)
    fun onClickBack() {
        onBackPressed()
    }

    /**
     * The passenger is read only when EXTRA_DATA is present, and its presence decides the second
     * argument of setupView. The boolean stored under EXTRA_VIEW_ONLY, false when absent, becomes
     * the third argument.
     */
    private fun generateIntent() {
        var passenger: BTRemoteModelPassenger? = null
        val intent = intent
        if(intent.hasExtra(EXTRA_DATA)) {
            passenger = intent.getParcelableExtra(EXTRA_DATA)
            viewModel.setDataPassenger(passenger!!)
        }

        viewModel.setupView(
            intent.getBooleanExtra(EXTRA_INTERNATIONAL_TRIP, false),
            passenger != null,
            intent.getBooleanExtra(EXTRA_VIEW_ONLY, false)
        )
    }

    /**
     * The same empty list object is given to both the autocomplete adapter and
     * viewModel.saveQueryName.
     */
    private fun setupAdapter() {
        var listData = ArrayList<BTUiModelPersonSpinner>()
        adapterName = BTArrayAdapterCustom(this, R.layout.activity_add_passenger, R.id.firstName, listData)
        // The widget's own filtering threshold is 3 characters, while the debounced lookup needs
        // more than 3.
        firstName.setThreshold(3)
        firstName.setAdapter(adapterName)

        salutations = resources.getStringArray(R.array.salutations).toMutableList()
        val titleAdapter = ArrayAdapter.createFromResource(
            this,
            R.array.salutations,
            android.R.layout.simple_spinner_item
        )
        titleAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        titleSpiner.adapter = titleAdapter

        viewModel.saveQueryName(listData)
    }

    private fun setupView(model: UiModelView) {
        // Domestic trips hide the whole passport group.
        if(model.isDomestic) passportGroup.visibility = View.GONE
        else passportGroup.visibility = View.VISIBLE

        // When the form is not editable, the submit button is hidden and all inputs in allView are
        // disabled.
        if(model.isEditable) addUpdateButton.visibility = View.VISIBLE
        else {
            addUpdateButton.visibility = View.GONE
            allView.forEach {
                it.isEnabled = false
            }
        }

        // In update mode only the button label changes. Visibility is already set above.
        if(model.isUpdate) addUpdateButton.setText(resources.getString(R.string.addpassenger_updatebutton))
    }

    private fun setupDataToView(model: BTUiModelPassenger) {
        firstName.setText(model.firstName)
        lastName.setText(model.lastName)
        // The saved salutation is matched by exact string against the salutations array to find
        // the spinner position.
        val position = salutations.indexOf(model.salutation)
        titleSpiner.setSelection(position)
        dateBirth.setText(model.dateOfBirth)
        phoneNumber.setText(model.phoneNumber)
        email.setText(model.email)
        idNumber.setText(model.identityNumber)
        nationality.setText(model.country)
        passportNumber.setText(model.passportNumber)
        issuingDate.setText(model.issuingDate)
        expirationDate.setText(model.expiredDate)
        issuingCountry.setText(model.issuing)
        dialingCodeEditText.setText(model.dialingCode)
    }

    /**
     * Sends the list to the picker under the "Data" key, which is the same key onActivityResult
     * reads back. Any request code other than CODE_NATIONALITY gets the passport issuing title.
     */
    private fun startNationalityPicker(listPickerModel: List<JJUPickerModel>, requestedCode: Int) {
        val intent = Intent(this, JJUPickerActivity::class.java)
        // The cast needs the list to really be an ArrayList. Any other List implementation makes
        // it throw ClassCastException.
        intent.putParcelableArrayListExtra("Data", listPickerModel as ArrayList<out Parcelable>)
        if(requestedCode == CODE_NATIONALITY) intent.putExtra("Title", resources.getString(com.synodex.jojoutilitieslib.R.string.nationality))
        else intent.putExtra("Title", resources.getString(com.synodex.jojoutilitieslib.R.string.passport_issuing))

        startActivityForResult(intent, requestedCode)
    }

    private fun showDatePicker(code: Int) {
        val intent = Intent(this, JJUCalendarPickerActivity::class.java)
        // Expiration dates get a lower limit and a preselected date from BTGenerator, called with
        // (-1, 6) and (0, 6). Issuing dates get an upper limit from (0, 0). Date of birth passes
        // no limits.
        when(code) {
            CODE_EXPIRED_DATE -> {
                intent.putExtra("limit_date_start", BTGenerator.generateTimeAdditionalDayAndMonth(-1, 6))
                intent.putExtra("selected_date", BTGenerator.generateTimeAdditionalDayAndMonth(0, 6))
            }
            CODE_ISSUING_DATE -> intent.putExtra("limit_date_end", BTGenerator.generateTimeAdditionalDayAndMonth(0, 0))
        }
        startActivityForResult(intent, code)
    }

    /**
     * The two leading arguments are always null and the five trailing ones are fixed as "", 0, "",
     * 0, "". Everything else is the current text of the fields and the selected salutation.
     */
    private fun getDataFromUi(): BTUiModelPassenger {
        return BTUiModelPassenger(
            null,
            null,
            email.text.toString(),
            firstName.text.toString(),
            lastName.text.toString(),
            titleSpiner.selectedItem.toString(),
            dateBirth.text.toString(),
            phoneNumber.text.toString(),
            idNumber.text.toString(),
            nationality.text.toString(),
            passportNumber.text.toString(),
            expirationDate.text.toString(),
            issuingCountry.text.toString(),
            issuingDate.text.toString(),
            dialingCodeEditText.text.toString(),
            "",
            0,
            "",
            0,
            ""
        )
    }

    /**
     * Each caller sets one picked value and leaves the other five null, while the plain text
     * fields are always sent as typed. For example, a nationality pick sends nationality with the
     * picked name and dateOfBirth, expiredDate, issuing, issuingDate and dialingCode as null.
     */
    private fun storeData(
        dateOfBirth: String? = null,
        expiredDate: String? = null,
        issuingDate: String? = null,
        nationality: String? = null,
        issuing: String? = null,
        dialingCode: String? = null
    ) {
        viewModel.saveSelectionData(
            firstName.text.toString(),
            lastName.text.toString(),
            titleSpiner.selectedItem.toString(),
            email.text.toString(),
            phoneNumber.text.toString(),
            idNumber.text.toString(),
            passportNumber.text.toString(),
            dateOfBirth,
            nationality,
            expiredDate,
            issuing,
            issuingDate,
            dialingCode
        )
    }

    companion object {
        /**
         * Message code used only inside the debounce handler.
         */
        const val TRIGGER_AUTO_COMPLETE = 100
        /**
         * Delay in milliseconds after the last first-name edit before a lookup is tried.
         */
        const val AUTO_COMPLETE_DELAY: Long = 300

        /**
         * Request codes must all be distinct, since onActivityResult routes results by them alone.
         * The three date codes also have to differ from the list-picker codes to reach the date
         * branch.
         */
        const val CODE_DATE_BIRTH = 3
        const val CODE_NATIONALITY = 1
        const val CODE_PASSPORT_ISSUING = 2
        const val CODE_ISSUING_DATE = 4
        const val CODE_EXPIRED_DATE = 5
        const val CODE_DIALING_CODE = 6

        const val EXTRA_INTERNATIONAL_TRIP = "extra-data-interntaional"
        const val EXTRA_VIEW_ONLY = "view-only"
        const val EXTRA_DATA = "extra-data-passenger"
        /**
         * Result code sent to the caller together with the passenger under EXTRA_RESULT_DATA.
         */
        const val CODE_RESULT_PASSENGER = 111
        const val EXTRA_RESULT_DATA = "passenger-result"

        /**
         * The passenger extra is added only when one is given, which is what puts the screen in
         * update mode. isEditable defaults to true and is stored under EXTRA_VIEW_ONLY.
         */
        fun createIntent(context: Context,
                         modelPassenger: BTRemoteModelPassenger? = null,
                         isInternationalTrip: Boolean, isEditable: Boolean = true): Intent {
            val intent = Intent(context, BTAddPassengerScreenActivity::class.java)
            modelPassenger?.let {
                intent.putExtra(EXTRA_DATA, it)
            }
            intent.putExtra(EXTRA_VIEW_ONLY, isEditable)
            intent.putExtra(EXTRA_INTERNATIONAL_TRIP, isInternationalTrip)
            return intent
        }
    }
}
