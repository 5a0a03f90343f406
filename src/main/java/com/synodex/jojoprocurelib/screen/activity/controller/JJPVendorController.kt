/*
 * Runs the vendor form screen: it fills the activity's fields from `currentVendorModel` in
 * `setModelToUI`, checks them in `isValidData` and collects them into a new `JJPVendorModel` in
 * `getDataFromUI`. Currency, discount-type and camera pickers are started with
 * `startActivityForResult`, and their results come back through `onActivityResult`, which routes
 * them by request code. The state shared across these calls is the two currency models, the chosen
 * discount type, the two file lists and `isQuotationAction`. The camera actions set
 * `isQuotationAction` before launching, and it decides which list a returned photo joins.
 * Subclasses supply `addVendorAction`, and `setModelToUI` can be overridden.
 */
package com.synodex.jojoprocurelib.screen.activity.controller

import android.Manifest
import android.content.Intent
import android.os.Parcelable
import android.view.View

import butterknife.BindString
import butterknife.ButterKnife
import butterknife.OnCheckedChanged
import butterknife.OnClick

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.R2
import com.synodex.jojoprocurelib.manager.connection.JJPClaimerConnectionManager
import com.synodex.jojoprocurelib.manager.connection.listener.JJPUnitListener
import com.synodex.jojoprocurelib.model.JJPFileModel
import com.synodex.jojoprocurelib.model.JJPVendorModel
import com.synodex.jojoprocurelib.screen.activity.JJPVendorActivity
import com.synodex.jojoprocurelib.utilities.helper.JJPGenerator
import com.synodex.jojoutilitieslib.model.JJUCurrencyModel
import com.synodex.jojoutilitieslib.model.JJUPickerModel
import com.synodex.jojoutilitieslib.screen.activity.JJUCameraActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUCurrencyPickerActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUPickerActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUCurrencyPickerController
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUPickerController
import com.synodex.jojoutilitieslib.utilities.JJUConstantConnection
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper
import com.nostra13.universalimageloader.core.ImageLoader
import com.synodex.jojoprocurelib.utilities.JJPConstant

import java.text.ParseException
import java.util.ArrayList
import java.util.Date

/**
 * Every view and screen call goes through the passed `JJPVendorActivity`, so its views must
 * already exist when this controller is built, because `init` touches them at once.
 */
abstract class JJPVendorController(activity: JJPVendorActivity) {
    @BindString(R2.string.vendorscreen_empty_vendor_name) lateinit var errorEmptyVendorName: String
    @BindString(R2.string.vendorscreen_empty_vendor_email) lateinit var errorEmptyVendorEmail: String
    @BindString(R2.string.vendorscreen_email) lateinit var errorEmail: String
    @BindString(R2.string.vendorscreen_vendor_address) lateinit var errorEmptyVendorAddress: String
    @BindString(R2.string.vendorscreen_photo) lateinit var noPhotoAvailable: String
    @BindString(R2.string.vendorscreen_vendor_phone) lateinit var errorEmptyVendorPhone: String
    @BindString(R2.string.vendorscreen_empty_price) lateinit var errorEmptyPrice: String
    @BindString(R2.string.vendorscreen_invalid_price) lateinit var errorInvalidPrice: String
    @BindString(R2.string.vendorscreen_empty_discount_type) lateinit var errorEmptyDiscountType: String
    @BindString(R2.string.vendorscreen_empty_discount_value) lateinit var errorEmptyDiscountValue: String
    @BindString(R2.string.vendorscreen_empty_payment_term) lateinit var errorEmptyPaymentTerm: String
    @BindString(R2.string.vendorscreen_invalid_discount_value) lateinit var errorInvalidDiscountValue: String
    @BindString(R2.string.vendorscreen_percentage_error) lateinit var errorPercentage: String
    @BindString(R2.string.vendorscreen_amount_error) lateinit var errorAmount: String
    @BindString(R2.string.vendorscreen_rate) lateinit var rate: String
    @BindString(R2.string.vendorscreen_quotation_name) lateinit var errorQuotationName: String

    protected var activity: JJPVendorActivity = activity
    /**
     * Holds the price typed before the currency picker opened, so that `updateCurrency` can write
     * it back into `priceEditText` when a different currency is picked.
     */
    protected var tempPrice: Double = 0.0
    /**
     * The currency the user enters prices in; its rate turns the price into `companyPrice` in
     * `getDataFromUI` and the on-screen amount in `onTextAmountValueChanged`.
     */
    protected lateinit var currentPersonalCurrencyModel: JJUCurrencyModel
    protected lateinit var currentCompanyCurrency: JJUCurrencyModel
    /**
     * Stays null until a type is picked, auto-selected by `requestType` or restored by
     * `setModelToUI`; with the switch on, null fails `isValidData` and skips the discount fields
     * in `getDataFromUI`.
     */
    protected var currentTypeDiscount: JJUPickerModel? = null
    /**
     * Null means a new vendor, which `getDataFromUI` gives a clock-based `localId`; otherwise its
     * ids and type are carried into the built model.
     */
    protected var currentVendorModel: JJPVendorModel? = null
    protected var statusPR: String = ""
    protected var filePathList = mutableListOf<JJPFileModel>()
    protected var quotationFilePathList = mutableListOf<JJPFileModel>()
    /**
     * Discount types from the server; while empty, `selectTypeDiscountAction` fetches them before
     * the picker can open.
     */
    protected var typeModelList = mutableListOf<JJUPickerModel>()
    protected var isCheckDiscount = false
    /**
     * True when the user tapped for the type list, so `requestType` opens the picker instead of
     * silently choosing the first type.
     */
    protected var isLoadTypeFromServer = false
    protected var isEditable = false
    protected var isFromCatalog = false
    protected var isPurchaser = false
    /**
     * Set by the two camera actions just before launching; it is still read when the result
     * arrives, so it picks the list the photo joins.
     */
    protected var isQuotationAction: Boolean = false

    init {
        // Fills the string fields and wires the `@OnClick` and `@OnCheckedChanged` handlers to the
        // activity's views; no handler fires before this runs.
        ButterKnife.bind(this, this.activity)

        activity.titleToolbarTextView.text = activity.getString(R.string.vendor)

        // The company currency comes from the current user's company and is also the starting
        // personal currency.
        val currentUser = JJUGlobalValue.getCurrentUser()
        val currency = JJUCurrencyHelper.getCurrency(activity, currentUser.company.companyCurrency)
        currentCompanyCurrency = currency
        // This is the same object as currentCompanyCurrency, not a copy, so writes through either
        // name change both until onSelectCurrency or setModelToUI assigns another model.
        currentPersonalCurrencyModel = currentCompanyCurrency
        activity.currencyTextView.text = currentCompanyCurrency.currencyCode

        // The flag URL is the flag base URL plus the currency code plus ".png"; for example, code
        // "USD" loads base + "USD.png".
        ImageLoader.getInstance().displayImage(JJUConstantConnection.getURL_FLAG()+currentCompanyCurrency.currencyCode+".png", activity.flagCurrencyImageView)
    }

    /**
     * Builds a fresh model on every call rather than editing `currentVendorModel`. A vendor with a
     * server id keeps its id, `relationId`, `pricingId` and `isVerified`. One with only a
     * `localId` keeps that, and a new vendor gets a `localId` from `currentTimeMillis`.
     */
    protected fun getDataFromUI() : JJPVendorModel {
        val model = JJPVendorModel()

        if (currentVendorModel != null) {
            val vendor = currentVendorModel!!

            if (vendor.id != 0L) {
                model.id = vendor.id
                model.relationId = vendor.relationId
                model.pricingId = vendor.pricingId
                model.isVerified = vendor.isVerified
            } else if (vendor.localId != 0L) {
                model.localId = vendor.localId
            }

            model.type = vendor.type
        } else {
            model.localId = System.currentTimeMillis()
        }

        model.name = activity.vendorNameEditText.text.toString()

        val textWatcher = activity.textWatcher
        // Without the amount watcher the price keeps the model's default, and so does
        // `companyPrice`, computed from it below.
        if (textWatcher != null) model.price = textWatcher.getAmount()

        model.currency = currentPersonalCurrencyModel.currencyCode
        model.rate = currentPersonalCurrencyModel.currencyRate

        // Converts to company currency with the personal rate; for example, a price of 100 at rate
        // 1.5 gives 150.
        model.companyPrice = model.price * model.rate
        model.email = activity.emailEditText.text.toString()
        model.phone = activity.phoneEditText.text.toString()
        model.address = activity.addressEditText.text.toString()
        model.description = activity.descriptionEditText.text.toString()

        val discountModel = currentTypeDiscount
        // Discount data is copied only while the switch is on and a type is chosen; the type's
        // `code` text must be numeric for `toLong`.
        if (isCheckDiscount && discountModel != null) {
            val discountTextWatcher = activity.discountTextWatcher
            if (discountTextWatcher != null) model.discountValue = discountTextWatcher.getAmount()
            model.discountUnitId = discountModel.code.toLong()
            model.discountUnitName = discountModel.name
        }

        // Assigns the list object itself, so later edits to `filePathList` also show in the
        // returned model.
        model.fileList = filePathList

        // Unnamed quotation files get the quotation name plus their 1-based position; for example,
        // name "Quote" and the third file give "Quote-3". Names are written into the list entries
        // themselves, so files named on an earlier call keep their names.
        var i = 0
        while (i < quotationFilePathList.size) {
            val quoteModel = quotationFilePathList[i]
            if (quoteModel.name.isEmpty()) {
                quoteModel.name = activity.quotationNameEditText.text.toString() + "-" + (i + 1)
            }

            i++
        }

        model.quotations = quotationFilePathList


        model.code = activity.codeEditText.text.toString()
        model.city = activity.cityEditText.text.toString()
        model.locationCode = activity.locationCodeEditText.text.toString()

        var paymentTerm = ""
        // The payment-term info string is removed wherever it appears, with the resource text used
        // as a regular expression, and the rest is parsed as a number. For example, "30" followed
        // by the info text gives 30, and text that is not a number gives 0.
        if (activity.paymentTermEditText.text.toString().contains(activity.resources.getString(R.string.vendorscreen_paymentterminfo))) {
            paymentTerm = activity.paymentTermEditText.text.toString().replace(activity.resources.getString(R.string.vendorscreen_paymentterminfo).toRegex(), "")
        } else{
            paymentTerm = activity.paymentTermEditText.text.toString()
        }

        try {
            model.paymentTerm = paymentTerm.toInt()
        } catch (e: NumberFormatException) {
            model.paymentTerm = 0
        }


        // Optional fields are set only when not empty, so empty inputs leave the model's own
        // defaults.
        if(!activity.postCodeEditText.text.toString().equals("", true)) {
            model.postCode = activity.postCodeEditText.text.toString()
        }

        if(!activity.faxNoEditText.text.toString().equals("", true)) {
            model.faxNumber = activity.faxNoEditText.text.toString()
        }

        model.contactName = activity.contactNameEditText.text.toString()

        // `isVat` follows from whether a VAT value was typed.
        if(!activity.valueVatEditText.text.toString().equals("", true)) {
            model.valueVat = activity.valueVatEditText.text.toString()
            model.isVat = true
        }else{
            model.isVat = false
        }

        if(!activity.taxIdentificationNumberEditText.text.toString().equals("", true)) {
            model.taxIdentificationNumber = activity.taxIdentificationNumberEditText.text.toString()
        }

        return model
    }

    /**
     * Checks fields in a fixed order and stops at the first failure, putting the error on that
     * field and focusing it. It returns true only when every check passes.
     */
    protected fun isValidData() : Boolean {
        if (activity.vendorNameEditText.text.toString().isEmpty()) {
            activity.vendorNameEditText.error = errorEmptyVendorName
            activity.vendorNameEditText.requestFocus()

            return false
        } else {
            if (activity.priceEditText.text.toString().isEmpty()) {
                activity.priceEditText.error = errorEmptyPrice
                activity.priceEditText.requestFocus()

                return false
            }

            // Only the exact text "0" is caught by this comparison.
            if (activity.priceEditText.text.toString() == "0") {
                activity.priceEditText.error = errorInvalidPrice
                activity.priceEditText.requestFocus()

                return false
            }
        }

        if (activity.addressEditText.text.toString().isEmpty()) {
            activity.addressEditText.error = errorEmptyVendorAddress
            activity.addressEditText.requestFocus()

            return false
        }

        // An empty payment term and the exact text "0" are both rejected.
        if(activity.paymentTermEditText.text.toString().isEmpty() || activity.paymentTermEditText.text.toString() == "0") {
            activity.paymentTermEditText.error = errorEmptyPaymentTerm
            activity.paymentTermEditText.requestFocus()
            return false
        }

        // The discount checks apply only while the switch is on; the amount comparisons below also
        // need both text watchers and are skipped if either is null.
        if (isCheckDiscount) {
            if (activity.discountEditText.text.toString().isEmpty()) {
                activity.discountEditText.error = errorEmptyDiscountValue
                activity.discountEditText.requestFocus()

                return false
            }

            val discountModel = currentTypeDiscount
            if (discountModel == null) {
                activity.showError(errorEmptyDiscountType)

                return false
            }

            val discountTextWatcher = activity.discountTextWatcher
            val textWatcher = activity.textWatcher
            if (discountTextWatcher != null && textWatcher != null) {
                val amount = activity.discountTextWatcher
                if (amount != null && amount.getAmount() == 0.0) {
                    activity.discountEditText.error = errorInvalidDiscountValue
                    activity.discountEditText.requestFocus()

                    return false
                }

                // Type names are compared exactly. For example, "percentage" with a discount of
                // 120 fails, and "price" with a discount of 60 on a price of 50 fails.
                if (discountModel.name == "percentage" && discountTextWatcher.getAmount() > 100) {
                    activity.discountEditText.error = errorPercentage
                    activity.discountEditText.requestFocus()

                    return false
                }

                if (discountModel.name == "price" && discountTextWatcher.getAmount() > textWatcher.getAmount()) {
                    activity.discountEditText.error = errorAmount
                    activity.discountEditText.requestFocus()

                    return false
                }


            }
        }

        // Purchasers with quotation files must give a quotation name, because `getDataFromUI`
        // builds the file names from it.
        if (isPurchaser && quotationFilePathList.size > 0 && activity.quotationNameEditText.text.toString().isEmpty()) {
            activity.quotationNameEditText.error = errorQuotationName
            activity.quotationNameEditText.requestFocus()

            return false
        }

        return true
    }

    /**
     * Both watchers start in company currency; `onSelectCurrency` later sets them up again with
     * the picked currency.
     */
    fun configureTextWatcher() {
        val currencyCode = currentCompanyCurrency.currencyCode

        activity.configureAmountTextWatcher(currencyCode)

        activity.configureDiscountTextWatcher(currencyCode)
    }

    /**
     * Null data is ignored. Each branch needs both the request code this controller sent (20 from
     * `pickCurrencyAction`, the discount constant from `typeDiscountAction`, 13 from the camera
     * actions) and the matching result code. Picker models are read from the "Data" extra.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (data != null) {
            if (requestCode == 20 && resultCode == JJUCurrencyPickerController.RESULT_CODE_CURRENCY) {
                if(data.hasExtra("Data")) {
                    val model = data.getParcelableExtra<JJUCurrencyModel>("Data")!!
                    onSelectCurrency(model)
                }
            } else if(requestCode == JJPConstant.REQUEST_CODE_TYPE_DISCOUNT && resultCode == JJUPickerController.RESULT_CODE_PICKED) {
                if(data.hasExtra("Data")) {
                    val model = data.getParcelableExtra<JJUPickerModel>("Data")!!
                    resultClickTypeDiscount(model)
                }
            } else if(requestCode == 13 && resultCode == 102) {
                loadDataFromIntentImage(data)
            }
        }
    }

    /**
     * Duplicates are checked against the list the file goes into. Once the files are added, the
     * matching image list is redrawn.
     */
    private fun loadDataFromIntentImage(data: Intent) {
        // A single path comes in "FilePath" and several in "FilePaths"; the first takes precedence
        // if both are present.
        if(data.hasExtra("FilePath")) {
            val path = data.getStringExtra("FilePath")

            var found = false
            for (model in if (isQuotationAction) quotationFilePathList else filePathList) {
                if (model.fileUrl == path) {
                    found = true
                    break
                }
            }

            if (found.not()) {
                val model = JJPFileModel()
                model.id = 0
                // The id comes from the clock time.
                model.localId = Date().time
                model.fileUrl = path!!

                if (isQuotationAction.not()) {
                    filePathList.add(model)
                } else {
                    quotationFilePathList.add(model)
                }
            }
        } else if(data.hasExtra("FilePaths")) {
            val paths = data.getStringArrayListExtra("FilePaths")!!
            for (i in paths.indices) {
                val path = paths[i]

                var found = false
                for (model in if (isQuotationAction) quotationFilePathList else filePathList) {
                    if (model.fileUrl == path) {
                        found = true
                        break
                    }
                }

                if (found.not()) {
                    val model = JJPFileModel()
                    model.id = 0
                    // Adding the index keeps ids distinct within one batch; for example, time T
                    // gives T, T+1 and T+2.
                    model.localId = Date().time + (i)
                    model.fileUrl = path!!

                    if (isQuotationAction.not()) {
                        filePathList.add(model)
                    } else {
                        quotationFilePathList.add(model)
                    }
                }
            }
        }

        // The list is redrawn even when every path was a duplicate.
        if(isQuotationAction.not()) {
            configureImageList()
        } else {
            configureQuotationImageList()
        }
    }

    /**
     * Turning the switch off only hides the fields; the typed value and chosen type stay, but
     * `getDataFromUI` and `isValidData` ignore them while `isCheckDiscount` is false.
     */
    private fun validateDiscountSiwtch(isChecked: Boolean) {
        isCheckDiscount = isChecked
        if(isChecked) {
            activity.typeDiscountLinearLayout.visibility = View.VISIBLE
            activity.discountEditText.visibility = View.VISIBLE
        } else {
            activity.typeDiscountLinearLayout.visibility = View.GONE
            activity.discountEditText.visibility = View.GONE
        }
    }

    /**
     * The result returns through `onActivityResult` under `REQUEST_CODE_TYPE_DISCOUNT` and lands
     * in `resultClickTypeDiscount`.
     */
    private fun typeDiscountAction() {
        val intent = Intent(activity, JJUPickerActivity::class.java)
        intent.putParcelableArrayListExtra("Data", typeModelList as ArrayList<out Parcelable>)
        intent.putExtra("hint", activity.getString(R.string.select_available_type))
        activity.startActivityForResult(intent, JJPConstant.REQUEST_CODE_TYPE_DISCOUNT)
    }

    private fun resultClickTypeDiscount(pickerModel: JJUPickerModel) {
        currentTypeDiscount = pickerModel
        activity.typeDiscountTextView.text = pickerModel.name
    }

    /**
     * After this assignment the personal model is no longer the object shared with
     * `currentCompanyCurrency` in `init`. The company model's rate becomes 1.0 for the same code
     * (case ignored), or otherwise the picked rate. Both watchers are then set up again before
     * `updateCurrency` redraws.
     */
    private fun onSelectCurrency(model: JJUCurrencyModel) {
        currentPersonalCurrencyModel = model

        if (currentPersonalCurrencyModel.currencyCode.equals(currentCompanyCurrency.currencyCode, true)) {
            currentCompanyCurrency.currencyRate = 1.0
        } else {
            currentCompanyCurrency.currencyRate = currentPersonalCurrencyModel.currencyRate
        }

        var currencyCode = currentPersonalCurrencyModel.currencyCode
        activity.configureAmountTextWatcher(currencyCode)
        activity.configureDiscountTextWatcher(currencyCode)

        updateCurrency()
    }

    /**
     * Moves both watchers and the currency label and flag to the picked currency. The rate row and
     * `tempPrice` are shown only when the picked currency differs from the company's; otherwise
     * the price row is hidden.
     */
    private fun updateCurrency() {

        val textWatcher = activity.textWatcher
        if (textWatcher != null) textWatcher.updateCurrency(currentPersonalCurrencyModel.currencyCode)

        val discTextWatcher = activity.discountTextWatcher
        if (discTextWatcher != null) discTextWatcher.updateCurrency(currentPersonalCurrencyModel.currencyCode)

        activity.currencyTextView.text = currentPersonalCurrencyModel.currencyCode
        activity.currencyTextView.setTextColor(activity.resources.getColor(R.color.dark_gray))

        ImageLoader.getInstance().displayImage(JJUConstantConnection.getURL_FLAG()+currentPersonalCurrencyModel.currencyCode+".png", activity.flagCurrencyImageView)

        if(!currentCompanyCurrency.currencyCode.equals(currentPersonalCurrencyModel.currencyCode, true)) {
            try {
                JJUCurrencyHelper.generateNumberFormatter(currentPersonalCurrencyModel.currencyCode).parse(JJPGenerator.convertDoubleToString(tempPrice)).toDouble()
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // Shows, for example, the rate label + " : 1.5" for a picked rate of 1.5.
            activity.rateTextView.text = rate + " : " + currentPersonalCurrencyModel.currencyRate
            activity.priceEditText.setText(JJPGenerator.convertDoubleToString(tempPrice))
            activity.priceLinearLayout.visibility = View.VISIBLE
        } else {
            activity.priceLinearLayout.visibility = View.GONE
        }
    }

    /**
     * With an empty list the old views are removed and the placeholder text is shown;
     * `onDeleteImage` relies on this when the last photo goes.
     */
    protected fun configureImageList() {
        if(filePathList.size > 0) {
            activity.addPhotoRelativeLayout.visibility = View.VISIBLE
            activity.configureImage(filePathList)
        } else {
            activity.addPhotoLinearLayout.removeAllViews()
            activity.addPhotoRelativeLayout.visibility = View.GONE
            activity.addPhotoTextView.setText(noPhotoAvailable)
        }
    }

    protected fun configureQuotationImageList() {
        if(quotationFilePathList.size > 0) {
            activity.addPhotoQuotationRelativeLayout.visibility = View.VISIBLE
            activity.configureImageQuotation(quotationFilePathList)
        } else {
            activity.addPhotoQuotationLinearLayout.removeAllViews()
            activity.addPhotoQuotationRelativeLayout.visibility = View.GONE
            activity.addPhotoQuotationTextView.setText(noPhotoAvailable)
        }
    }

    /**
     * Does nothing while `currentVendorModel` is null. The stored code and rate overwrite those of
     * the looked-up currency, so the saved rate wins over the lookup's rate.
     */
    protected open fun setModelToUI() {
        val model = currentVendorModel

        if (model != null) {
            activity.vendorNameEditText.setText(model.name)
            if (model.price != 0.0) activity.priceEditText.setText(JJPGenerator.convertDoubleToString(model.price))
            activity.emailEditText.setText(model.email)
            activity.phoneEditText.setText(model.phone)
            activity.addressEditText.setText(model.address)
            activity.descriptionEditText.setText(model.description)

            if (model.currency.isNotEmpty()) {
                currentPersonalCurrencyModel = JJUCurrencyHelper.getCurrency(activity, model.currency)
                currentPersonalCurrencyModel.currencyCode = model.currency
                currentPersonalCurrencyModel.currencyRate = model.rate

                activity.currencyTextView.text = model.currency
                ImageLoader.getInstance().displayImage(JJUConstantConnection.getURL_FLAG()+model.currency+".png", activity.flagCurrencyImageView)
            }

            // A nonzero discount restores the type and shows its fields; setting the switch goes
            // through `onCheckedChanged` when its state changes. A zero discount fetches the types
            // instead, and `requestType` auto-selects the first one unless the user asked for the
            // list.
            if (model.discountValue != 0.0) {
                currentTypeDiscount = JJUPickerModel()
                currentTypeDiscount?.amountValue = model.discountValue
                currentTypeDiscount?.name = model.discountUnitName
                currentTypeDiscount?.code = model.discountUnitId.toString()
                activity.discountEditText.setText(JJPGenerator.convertDoubleToString(model.discountValue))
                activity.typeDiscountTextView.text = ""+model.discountUnitName
                activity.typeDiscountLinearLayout.visibility = View.VISIBLE
                activity.discountEditText.visibility = View.VISIBLE
                activity.discountSwitch.isChecked = true
            } else {
                requestType(false)
            }

            // Files are appended rather than replaced, so repeated calls on the same lists add the
            // same entries again.
            filePathList.addAll(model.fileList)
            configureImageList()

            // Only purchasers see and load quotation files.
            if (isPurchaser) {
                activity.quotationLinearLayout.visibility = View.VISIBLE
                quotationFilePathList.addAll(model.quotations)
                configureQuotationImageList()
            } else {
                activity.quotationLinearLayout.visibility = View.GONE
            }

            if (model.isVerified) {
                activity.verifiedTextView.visibility = View.VISIBLE
            } else {
                activity.verifiedTextView.visibility = View.GONE
            }

            activity.codeEditText.setText(model.code)
            activity.cityEditText.setText(model.city)
            activity.locationCodeEditText.setText(model.locationCode)
            activity.postCodeEditText.setText(""+model.postCode)
            activity.faxNoEditText.setText(""+model.faxNumber)
            activity.contactNameEditText.setText(model.contactName)
            activity.valueVatEditText.setText(""+model.valueVat)
            activity.taxIdentificationNumberEditText.setText(""+model.taxIdentificationNumber)
        }
    }

    /**
     * On success the cached types are replaced. The picker opens when the user asked or the server
     * sent none; otherwise the first type is chosen. Both outcomes call `dismissLoading`, even
     * when no loading was shown.
     */
    protected fun requestType(isShowLoading: Boolean) {
        if (isShowLoading) {
            activity.showLoading()
        }

        JJPClaimerConnectionManager.requestGetListUnitDiscount(object :JJPUnitListener {
            override fun onRequestSuccess(totalData: String, modelList: List<JJUPickerModel>) {
                typeModelList.clear()
                typeModelList.addAll(modelList)

                if(isLoadTypeFromServer || modelList.size == 0) {
                    typeDiscountAction()
                } else {
                    resultClickTypeDiscount(modelList[0])
                }

                activity.dismissLoading()
            }

            override fun onRequestFailed(errorMessage: String) {
                activity.dismissLoading()
                activity.showError(errorMessage)
            }

        })

    }

    @OnClick(R2.id.addVendorButton)
    abstract fun addVendorAction()

    /**
     * The flag is cleared before the permission checks, so a photo returned later joins the
     * general list. The camera starts only when both permission calls return true, and the camera
     * and gallery buttons open the same screen with OCR disabled.
     */
    @OnClick(R2.id.button_picture_camera, R2.id.button_picture_gallery)  fun cameraAction() {
        isQuotationAction = false
        if (JJUUIHelper.requestPermission(activity, Manifest.permission.CAMERA, 21) &&
                JJUUIHelper.requestPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, 21)) {
            val intent = Intent(activity, JJUCameraActivity::class.java)
            intent.putExtra("is_disable_ocr", true)
            activity.startActivityForResult(intent, 13)
        }
    }

    /**
     * Same as `cameraAction`, but the flag sends the returned photos into the quotation list.
     */
    @OnClick(R2.id.button_quotation_picture_camera, R2.id.button_quotation_picture_gallery)  fun cameraQuotationAction() {
        isQuotationAction = true
        if (JJUUIHelper.requestPermission(activity, Manifest.permission.CAMERA, 21) &&
                JJUUIHelper.requestPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, 21)) {
            val intent = Intent(activity, JJUCameraActivity::class.java)
            intent.putExtra("is_disable_ocr", true)
            activity.startActivityForResult(intent, 13)
        }
    }

    @OnClick(R2.id.discountTypeTextView)
    fun selectTypeDiscountAction() {
        // With no cached types, the list is fetched and the picker opens from `requestType` once
        // it arrives.
        if(typeModelList.size == 0) {
            isLoadTypeFromServer = true
            requestType(true)
        } else {
            isLoadTypeFromServer = false
            typeDiscountAction()
        }
    }

    @OnClick(R2.id.rateLinearLayout)
    fun pickCurrencyAction() {
        val textWatcher = activity.textWatcher
        // Saves the typed amount before leaving so that `updateCurrency` can put it back after the
        // pick.
        if (textWatcher != null) tempPrice = textWatcher.getAmount()

        val intent = Intent(activity, JJUCurrencyPickerActivity::class.java)
        activity.startActivityForResult(intent, 20)
    }

    @OnClick(R2.id.backImageView)
    fun onBackPressed() {
        activity.onBackPressed()
    }

    @OnCheckedChanged(R2.id.checkDiscountSwitch)
    fun onCheckedChanged(isChecked: Boolean) {
        validateDiscountSiwtch(isChecked)
    }

    /**
     * Shows the amount in company currency, cut to a whole number by `toLong`; for example, 12.5
     * at rate 2.0 shows 25, and 10.7 at rate 1.0 shows 10. The raw value is also broadcast.
     */
    fun onTextAmountValueChanged(value : Number) {

        val intent = Intent()
        intent.action = "action_percentage"
        intent.addCategory("category_percentage")
        intent.putExtra("value", value.toDouble())
        val tempAmount = value.toDouble() * currentPersonalCurrencyModel.currencyRate
        activity.priceTextView.setText(currentCompanyCurrency.currencySymbol + tempAmount.toLong())

        activity.sendBroadcast(intent)
    }

    /**
     * Uses the same action and category as the amount broadcast, so receivers cannot tell the two
     * apart by them.
     */
    fun onTextDiscountValueChanged(value : Number) {
        val intent = Intent()
        intent.action = "action_percentage"
        intent.addCategory("category_percentage")
        intent.putExtra("value", value.toDouble())
        activity.sendBroadcast(intent)
    }

    /**
     * Removes only the first matching file and stops at once, so iteration does not continue over
     * a list that has just changed; the list is redrawn only when something was removed.
     */
    fun onDeleteImage(filePath: String) {
        for (model in filePathList) {
            if (model.fileUrl == filePath) {
                filePathList.remove(model)
                configureImageList()
                break
            }
        }
    }

    fun onDeleteImageQuotation(filePath: String) {
        for (model in quotationFilePathList) {
            if (model.fileUrl == filePath) {
                quotationFilePathList.remove(model)
                configureQuotationImageList()
                break
            }
        }
    }
}
