/*
 * Backs a transaction picker fragment. It reads a JJETransactionPickerModel from the fragment
 * arguments, writes its values into the fragment's views, and updates the model as the user types
 * an amount or picks a category, tag or currency. The pickers are started with
 * startActivityForResult, and onActivityResult sends each result by request and result code to the
 * matching onSelect method. Category lists and additional inputs are fetched through
 * JJECategoryConnectionManager while the fragment shows loading. Amount changes are broadcast with
 * a pageCode suffix, and the model is carried across recreation by onSaveInstanceState and
 * onViewStateRestored.
 */
package com.synodex.jojoexpenselib.screen.fragment.controller

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.manager.connection.JJECategoryConnectionManager
import com.synodex.jojoexpenselib.manager.connection.listener.JJEAdditionalInputRequestListener
import com.synodex.jojoexpenselib.manager.connection.listener.JJECategoryTransactionRequestListener
import com.synodex.jojoexpenselib.manager.database.JJEDatabaseCategoryManager
import com.synodex.jojoexpenselib.model.JJECategoryTransactionModel
import com.synodex.jojoexpenselib.model.JJETransactionPickerModel
import com.synodex.jojoexpenselib.screen.activity.JJETransactionCategoryPickerActivity
import com.synodex.jojoexpenselib.screen.activity.dataholder.JJETransactionCategoryPickerDataHolder
import com.synodex.jojoexpenselib.screen.activity.listener.JJEAdditionalInputLoadListener
import com.synodex.jojoexpenselib.screen.fragment.JJETransactionPickerFragment
import com.synodex.jojoexpenselib.utilities.JJEConstant
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.model.JJUCurrencyModel
import com.synodex.jojoutilitieslib.model.JJUTagModel
import com.synodex.jojoutilitieslib.screen.activity.JJUCurrencyPickerActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUTagPickerActivity
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalInputReloadDataListener
import com.synodex.jojoutilitieslib.utilities.JJUConstantConnection
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.jojoutilitieslib.utilities.JJUUtils
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper
import com.nostra13.universalimageloader.core.ImageLoader

/**
 * The init block already writes to the fragment's views through setModelToUI, so those views must
 * be usable when the controller is constructed.
 */
class JJETransactionPickerController(private val fragment: JJETransactionPickerFragment) {

    /**
     * Assigned in init only when the fragment has arguments, so a "Data" parcelable in the
     * arguments is a precondition; the currency check that follows reads it unconditionally.
     */
    private lateinit var model: JJETransactionPickerModel
    /**
     * Suffix for the broadcast action and category, and copied into every additional input loaded
     * for a new category; it stays "0" when no "position" argument is given.
     */
    private var pageCode = "0"
    /**
     * Zero loads the current user's categories from the local database path; any other value loads
     * that person's categories straight from the request result.
     */
    private var personId = 0L
    /**
     * Read from the "features_expense_14" preference at the end of init; while true,
     * onChangeCurrency does nothing. Choosing a category whose preApprovalId is 0 sets it back to
     * false.
     */
    private var isLockChangeCurrency = false
    private val userModel = JJUGlobalValue.getCurrentUser()
    /**
     * Acts as a cache. It is filled by the loaders and never cleared here, so the server is asked
     * again only while it is empty.
     */
    private val categoryList: MutableList<JJECategoryTransactionModel> = mutableListOf()

    init {
        if (fragment.arguments != null) {
            model = fragment.arguments!!.getParcelable("Data")!!
            pageCode = fragment.arguments!!.getString("position", "0")
            personId = fragment.arguments!!.getLong("person_id", 0)
        }

        // The comparison ignores case, so "idr" against "IDR" leaves the model unchanged; any
        // other difference copies the user's company currency into the model.
        if (!model.expenseCurrencyCompany.equals(userModel.company.companyCurrency, true)) {
            model.expenseCurrencyCompany = userModel.company.companyCurrency
        }

        setModelToUI()

        isLockChangeCurrency = JJUJojoSharePreference.getDataBoolean("features_expense_14")
    }

    /**
     * Uses the same "Data" key as the fragment arguments, which is the key onViewStateRestored
     * looks for.
     */
    fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable("Data", model)
    }

    /**
     * When there is no bundle or no "Data" key, the model built in init is kept and the views are
     * not redrawn.
     */
    fun onViewStateRestored(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            if (savedInstanceState!!.containsKey("Data")) {
                model = savedInstanceState!!.getParcelable("Data")!!
                setModelToUI()
            }
        }
    }

    /**
     * Stores the typed amount and broadcasts it. For example, with pageCode "2" the intent has
     * action "action_percentage2", category "category_percentage2" and a Double extra "value".
     * Nothing is sent while the fragment has no activity.
     */
    fun onTextAmountValueChanged(value: Number) {
        model.expenseAmountPersonal = value.toDouble()

        val intent = Intent()
        intent.action = "action_percentage" + pageCode
        intent.addCategory("category_percentage" + pageCode)
        intent.putExtra("value", value.toDouble())
        fragment.activity?.sendBroadcast(intent)
    }

    /**
     * Refetches the additional inputs for the current model.expenseId and appends the
     * availableList of the entry whose id matches inputModel.id. A null listener is handled the
     * same way as a failed match, by showing the not-found error. Request failures are reported
     * inside loadDataAdditionalInputFromServer, and this callback never runs for them.
     */
    fun reloadAdditionalData(inputModel: JJUAdditionalInputModel, listener: JJUAdditionalInputReloadDataListener?) {
        loadDataAdditionalInputFromServer(object : JJEAdditionalInputLoadListener {
            override fun onLoadSuccess(models: List<JJUAdditionalInputModel>) {
                var isSuccess = false
                if (models.isNotEmpty()) {
                    for (additional in models) {
                        // Positional destructuring: id is the first component and availableList
                        // the twenty-ninth of JJUAdditionalInputModel, so reordering that class's
                        // constructor properties silently shifts what lands here.
                        val (id, _, _, _, _, _, _, _, _, _, _, _, _, _,
                                _, _, _, _, _, _, _, _, _, _, _, _, _, _, availableList) = additional
                        if (id == inputModel.id) {
                            inputModel.availableList.addAll(availableList)
                            // The size is checked after appending, so a list that already held
                            // items counts as a success even when the matching server entry
                            // brought none.
                            isSuccess = inputModel.availableList.size > 0
                            break
                        }
                    }

                    if (isSuccess && listener != null) {
                        listener!!.onSuccessReload(inputModel)
                    } else {
                        fragment.showError(fragment.getString(R.string.error_data_not_found))
                    }
                } else {
                    fragment.showError(fragment.getString(R.string.error_data_not_found))
                }
            }
        })
    }

    /**
     * Same broadcast as onTextAmountValueChanged. It also writes the value into the amount field,
     * formatted for the personal currency.
     */
    fun onUpdateAmount(v: Double) {
        fragment.amountEditText.setText(JJUCurrencyHelper.generateNumberFormatter(model.expenseCurrencyPersonal).format(v))
        model.expenseAmountPersonal = v

        val intent = Intent()
        intent.action = "action_percentage" + pageCode
        intent.addCategory("category_percentage" + pageCode)
        intent.putExtra("value", v)
        fragment.activity?.sendBroadcast(intent)
    }

    /**
     * A null tag name leaves the model's previous name in place, but both views are still given
     * the null name.
     */
    private fun onSelectTag(currentTag: JJUTagModel) {
        model.expenseTagId = currentTag.tagId
        currentTag.tagName?.let { model.expenseTagName = it }
        fragment.tagButton.text = currentTag.tagName
        fragment.tagPickerTagTextView.text = currentTag.tagName
    }

    /**
     * Redraws every field from the model. It is used at construction and after a saved state is
     * restored.
     */
    private fun setModelToUI() {
        val format = JJUCurrencyHelper.generateNumberFormatter(model.expenseCurrencyPersonal)

        // A tagId above 0 means a tag is chosen. The else branch sets only the button hint and
        // leaves tagPickerTagTextView as it is.
        if (model.expenseTagId > 0) {
            fragment.tagButton.text = model.expenseTagName
            fragment.tagPickerTagTextView.text = model.expenseTagName
        } else {
            fragment.tagButton.setText(R.string.hint_expense_tag)
        }

        // Zero or negative amounts leave the field empty instead of showing a formatted zero.
        if (model.expenseAmountPersonal > 0) {
            fragment.amountEditText.setText(format.format(model.expenseAmountPersonal))
        } else {
            fragment.amountEditText.setText("")
        }

        fragment.currencyPickerTextView.text = model.expenseCurrencyPersonal
        // The flag URL is the base URL followed by the currency code and ".png"; for example,
        // "USD" gives base + "USD.png".
        ImageLoader.getInstance().displayImage(JJUConstantConnection.getURL_FLAG() + model.expenseCurrencyPersonal + ".png", fragment.currencyPickerFlagImageView)

        if (model.expenseId == 0L) {//-- no category selected
            fragment.categoryImageView.setImageResource(R.drawable.ic_logo)
            fragment.categoryTextView.setText(R.string.hint_expense_category)
        } else {
            // Only this branch makes the icon visible.
            fragment.categoryImageView.setImageResource(JJUUtils.getIcon(model.expenseIcon))
            fragment.categoryImageView.visibility = View.VISIBLE
            fragment.categoryTextView.text = model.expenseName
        }

        fragment.setUpDataAdditionalInputContainer(model.expenseAdditionalInput, model.expenseCurrencyPersonal, true)

        fragment.configureAmountTextWatcher(model.expenseCurrencyPersonal)
    }

    /**
     * Copies the chosen category into the model and clears the tag, because tags are checked
     * against the category's tag list in onChangeTag. The currency lock is released only for
     * categories without a pre-approval; for other categories the lock keeps its previous value.
     */
    private fun onSelectCategory(currentCategory: JJECategoryTransactionModel) {

        if (currentCategory.preApprovalId == 0L) {
            isLockChangeCurrency = false
        }

        model.copyDataExpense(currentCategory)
        model.expenseTagId = 0
        model.expenseTagName = ""

        fragment.categoryImageView.setImageResource(JJUUtils.getIcon(currentCategory.icon))
        fragment.categoryImageView.visibility = View.VISIBLE
        fragment.categoryTextView.text = currentCategory.name

        fragment.tagButton.setText(R.string.hint_expense_tag)
        if (model.isExpenseIsNeedTag) {//-- required tag
            fragment.tagTextView.setText(R.string.tag)
        } else {
            fragment.tagTextView.setText(R.string.tag_optional)
        }

        // Cleared before the asynchronous load starts, so the previous category's inputs are gone
        // when the container is redrawn at the end of this method. That redraw runs at once with
        // an empty list, and the container is drawn again when the load returns.
        model.expenseAdditionalInput.clear()
        if (currentCategory.isHaveAdditionalInput) {

            loadDataAdditionalInputFromServer(object : JJEAdditionalInputLoadListener {
                override fun onLoadSuccess(models: List<JJUAdditionalInputModel>) {
                    // Loaded inputs are kept only when the fragment has a text watcher; without
                    // one, the result is dropped. Each input receives the current amount and
                    // pageCode, and the amount is then re-broadcast so listeners can recompute.
                    if (fragment.textWatcher != null) {
                        for (additional in models) {
                            additional.currentAmount = fragment.textWatcher!!.amount
                            additional.pageCode = pageCode
                            model.expenseAdditionalInput.add(additional)
                        }

                        fragment.setUpDataAdditionalInputContainer(model.expenseAdditionalInput, model.expenseCurrencyPersonal, true)
                        onTextAmountValueChanged(fragment.textWatcher!!.amount)
                    }
                }
            })
        }

        fragment.setUpDataAdditionalInputContainer(model.expenseAdditionalInput, model.expenseCurrencyPersonal, true)
        fragment.fragmentAdapterListener?.expensePickerFragmentOnReloadMenu()
    }

    /**
     * Request code 20 pairs with the check for result code 201 in onActivityResult.
     */
    fun onChangeCurrency() {
        if (!isLockChangeCurrency) {
            val intent = Intent(fragment.context, JJUCurrencyPickerActivity::class.java)
            fragment.startActivityForResult(intent, 20)
        }
    }

    /**
     * On the first call, the picker opens from the load callback once the data arrives. Later
     * calls reuse the cached list.
     */
    fun onChangeCategory() {
        if (categoryList.size == 0) {
            if (personId == 0L) {
                loadDataCategoryExpenseFromServer()
            } else {
                loadDataAnotherPersonCategoryExpenseFromServer()
            }
        } else {
            showCategoryPicker()
        }
    }

    /**
     * Categories with preApprovalId 0 go to the reimbursement list and all others to the cash
     * advance list. Both lists reach the picker activity through the static data holder, not
     * through intent extras.
     */
    private fun showCategoryPicker() {
        if (categoryList.size == 0) {
            fragment.showError(fragment.getString(R.string.error_no_category))
        } else {
            val reimList: MutableList<JJECategoryTransactionModel> = ArrayList()
            val approList: MutableList<JJECategoryTransactionModel> = ArrayList()
            for (category in categoryList) {
                if (category.preApprovalId == 0L) {
                    reimList.add(category)
                } else {
                    approList.add(category)
                }
            }

            val intent = Intent(fragment.context, JJETransactionCategoryPickerActivity::class.java)
            JJETransactionCategoryPickerDataHolder.reimbursementList = reimList
            JJETransactionCategoryPickerDataHolder.cashAdvanceList = approList
            fragment.startActivityForResult(intent, JJEConstant.REQUEST_CODE_CATEGORY_PICKER)
        }
    }

    /**
     * Both success and failure fill the cache from the local database, and failure also shows the
     * message as a toast. When the fragment has no context, no request is made.
     */
    private fun loadDataCategoryExpenseFromServer() {
        fragment.showLoading()
        val applicationContext = fragment.context?.applicationContext
        if (applicationContext != null) {
            JJECategoryConnectionManager.requestGetCategoryExpense(applicationContext, object : RequestListener {
                override fun onRequestSuccess(message: String) {
                    categoryList.addAll(JJEDatabaseCategoryManager.getCategoryExpense(applicationContext))
                    fragment.dismissLoading()

                    showCategoryPicker()
                }

                override fun onRequestFailed(message: String) {
                    categoryList.addAll(JJEDatabaseCategoryManager.getCategoryExpense(applicationContext))
                    fragment.dismissLoading()

                    showCategoryPicker()
                    Toast.makeText(fragment.context, message, Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    /**
     * On failure nothing is cached and the picker is not opened, so the next onChangeCategory call
     * requests again.
     */
    private fun loadDataAnotherPersonCategoryExpenseFromServer() {

        fragment.showLoading()
        JJECategoryConnectionManager.requestGetCategoryExpense(
                personId, object : JJECategoryTransactionRequestListener {
            override fun onRequestSuccess(message: String, model: List<JJECategoryTransactionModel>) {

                categoryList.addAll(model)
                fragment.dismissLoading()
                showCategoryPicker()
            }

            override fun onRequestFailed(message: String) {
                fragment.dismissLoading()
                Toast.makeText(fragment.context, message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * The tag picker needs a chosen category and a non-empty tag list. The list is passed as an
     * ArrayList extra, so expenseTagList must really be an ArrayList for the cast to succeed.
     */
    fun onChangeTag() {
        if (model.expenseId == 0L) {
            fragment.showError(fragment.getString(R.string.error_category_for_tag))
        } else if (model.expenseTagList.size == 0) {
            fragment.showError(fragment.getString(R.string.error_no_tag))
        } else {
            val intent = Intent(fragment.context, JJUTagPickerActivity::class.java)
            intent.putParcelableArrayListExtra("Data", model.expenseTagList as ArrayList<JJUTagModel>?)
            fragment.startActivityForResult(intent, JJEConstant.REQUEST_CODE_TAG_PICKER)
        }
    }

    /**
     * Refreshes the watcher's currency and the currency label and flag; the amount text already in
     * the field is not reformatted.
     */
    private fun updateCurrency() {
        if (fragment.textWatcher != null) {
            fragment.textWatcher!!.updateCurrency(model.expenseCurrencyPersonal)
        }

        fragment.currencyPickerTextView.text = model.expenseCurrencyPersonal
        ImageLoader.getInstance()
                .displayImage(JJUConstantConnection.getURL_FLAG() + model.expenseCurrencyPersonal + ".png",
                        fragment.currencyPickerFlagImageView)
    }

    /**
     * Uses the model's expenseId at the time of the call. On failure the error is shown and the
     * listener is never called; on success a null listener only hides the loading.
     */
    private fun loadDataAdditionalInputFromServer(listener: JJEAdditionalInputLoadListener?) {
        fragment.showLoading()
        JJECategoryConnectionManager.requestGetAdditionalInput(model.expenseId,
                object : JJEAdditionalInputRequestListener {
                    override fun onRequestSuccess(message: String, model: List<JJUAdditionalInputModel>) {
                        fragment.dismissLoading()
                        if (listener != null) {
                            listener.onLoadSuccess(model)
                        }
                    }

                    override fun onRequestFailed(message: String) {
                        fragment.dismissLoading()
                        fragment.showError(message)
                    }
                })
    }

    /**
     * Results without a data intent are ignored, and every branch also requires a "Data" extra.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (data != null) {
            if (requestCode == JJEConstant.REQUEST_CODE_CATEGORY_PICKER && resultCode == JJEConstant.RESULT_CODE_CATEGORY_PICKER) {
                if (data.hasExtra("Data")) {
                    val category: JJECategoryTransactionModel = data.getParcelableExtra("Data")
                    onSelectCategory(category)
                }
            } else if (requestCode == JJEConstant.REQUEST_CODE_TAG_PICKER && resultCode == JJEConstant.RESULT_CODE_TAG_PICKER) {
                if (data.hasExtra("Data")) {
                    val tag: JJUTagModel = data.getParcelableExtra("Data")
                    onSelectTag(tag)
                }
            } else if (requestCode == 20 && resultCode == 201) {
                if (data.hasExtra("Data")) {
                    val currency: JJUCurrencyModel = data.getParcelableExtra("Data")
                    onSelectCurrency(currency)
                }
            }
        }

    }

    /**
     * Sets the rates from the chosen currency. For example, with company currency "IDR", choosing
     * "USD" with rate 15000 sets both rates to 15000, while choosing "idr" sets the company rate
     * to 1.0 because the comparison ignores case.
     */
    private fun onSelectCurrency(currencyModel: JJUCurrencyModel) {

        // A null code keeps the previous currency, but the personal rate is still replaced.
        currencyModel.currencyCode?.let { model.expenseCurrencyPersonal = it }
        model.expenseRatePersonal = currencyModel.currencyRate

        if (model.expenseCurrencyPersonal.equals(model.expenseCurrencyCompany, true)) {
            model.expenseRateCompany = 1.0
        } else {
            model.expenseRateCompany = model.expenseRatePersonal
        }

        // The amount watcher is set up for the new currency before the labels are refreshed, and
        // the additional inputs are redrawn last with the new currency.
        fragment.configureAmountTextWatcher(model.expenseCurrencyPersonal)
        updateCurrency()

        fragment.setUpDataAdditionalInputContainer(model.expenseAdditionalInput, model.expenseCurrencyPersonal, true)
    }

}
