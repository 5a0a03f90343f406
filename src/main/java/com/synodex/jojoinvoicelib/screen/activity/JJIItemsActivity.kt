/*
 * Abstract base screen for editing an invoice item. It inflates the item layout, binds its views
 * and routes user events to a controller that each subclass supplies. onCreate fixes the call
 * order: the layout is set, then loadView binds the views and fetches the controller, then
 * initDefaultView attaches the listeners. Clicks, tax switch changes, thumbnail deletions,
 * activity results and amount edits all go to that one controller. Subclasses call configureImage
 * and configureAmountTextWatcher to fill the screen, and these only work after onCreate has bound
 * the lateinit views.
 */
package com.synodex.jojoinvoicelib.screen.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Switch

import androidx.core.content.ContextCompat

import com.synodex.jojoinvoicelib.R
import com.synodex.jojoinvoicelib.model.JJIPhotosModel
import com.synodex.jojoinvoicelib.screen.activity.controller.JJIItemsController
import com.synodex.jojoutilitieslib.model.JJUCurrencyModel
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseActivity
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText
import com.synodex.jojoutilitieslib.support.extentions.view.JJUImageThumbLinearLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUImageThumbListener
import com.synodex.jojoutilitieslib.support.extentions.watcher.JJUDecimalTextWatcher
import com.synodex.jojoutilitieslib.support.extentions.watcher.listener.JJUTextWatcherListener

/**
 * Implementing OnClickListener lets one onClick method serve every clickable view, with the
 * controller telling them apart by view id.
 */
abstract class JJIItemsActivity : JJUBaseActivity(), View.OnClickListener {

    lateinit var addDocumentImage: ImageView
    lateinit var addDocumentTextView: JJUTextView
    lateinit var addProductPhotoImage: ImageView
    lateinit var addProductPhotoTextView: JJUTextView
    lateinit var currencyIconImageView: ImageView
        protected set
    lateinit var currencyTextView: JJUTextView
    lateinit var currencyPickerImageView: ImageView
    lateinit var descriptionEditText: JJUEditText
    lateinit var itemNameEditText: JJUEditText
    lateinit var priceUnitEditText: JJUEditText
    lateinit var submitButton: JJUButton
    lateinit var totalUnitEditText: JJUEditText
        protected set
    lateinit var imageContainerRelatifLayout: RelativeLayout
    lateinit var imageContainerLinearLayout: LinearLayout

    /**
     * Each tax switch has its own listener below, which passes a distinct key string to the
     * controller and restyles only its own switch.
     */
    lateinit var ppn: Switch
        protected set
    lateinit var ppnbm: Switch
        protected set
    lateinit var pph23: Switch
        protected set

    protected  var currentPersonalCurrencyModel : JJUCurrencyModel?=null

    protected lateinit var toolbarTittleTextView: JJUTextView
    protected lateinit var toolbarBackImageButton: ImageButton
    protected  lateinit var toolbarSubmitImageButton: ImageButton
    /**
     * Assigned once in loadView. It is nullable, so every forwarding call uses a safe call, and
     * events that arrive before assignment are dropped.
     */
    private  var controller: JJIItemsController?=null

    /**
     * A non-null watcher means it is already attached to its field. This lets
     * configureAmountTextWatcher update the currency instead of adding a second watcher.
     */
    var textWatcherPrice: JJUDecimalTextWatcher? = null
        protected set
    var textWatcherMultiPlier: JJUDecimalTextWatcher? = null
        protected set

    // The switch track is only restyled once a controller is attached
    protected var ppnListener: CompoundButton.OnCheckedChangeListener = object : CompoundButton.OnCheckedChangeListener{
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            controller?.let {
                it.onCheckedChanged("checked_type_ppn", isChecked)

                // When checked, the switch gets the active track drawable, otherwise the inactive
                // one. The listener restyles the ppn field directly rather than using the
                // buttonView argument.
                val background = if (isChecked) R.drawable.background_track_switch_active else R.drawable.background_track_switch_inactive
                ppn.background = ContextCompat.getDrawable(this@JJIItemsActivity, background)
            }
        }

    }

    protected var pph23Listener: CompoundButton.OnCheckedChangeListener = object : CompoundButton.OnCheckedChangeListener{
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            controller?.let {
                it.onCheckedChanged("checked_type_pph23", isChecked)

                val background = if (isChecked) R.drawable.background_track_switch_active else R.drawable.background_track_switch_inactive
                pph23.background = ContextCompat.getDrawable(this@JJIItemsActivity, background)
            }
        }
    }


    protected var ppnbmListener: CompoundButton.OnCheckedChangeListener = object : CompoundButton.OnCheckedChangeListener{
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            controller?.let {
                it.onCheckedChanged("checked_type_ppnbm", isChecked)

                val background = if (isChecked) R.drawable.background_track_switch_active else R.drawable.background_track_switch_inactive
                ppnbm.background = ContextCompat.getDrawable(this@JJIItemsActivity, background)
            }
        }
    }

    /**
     * Called exactly once, at the end of loadView, after every view field is bound, so the
     * returned controller may read those views.
     */
    protected abstract fun getController(): JJIItemsController

    /**
     * Only the view id is forwarded. A null view is ignored.
     */
    override fun onClick(v: View?) {
        v?.let {
            controller?.onClick(it.id)
        }
    }
    /**
     * Passes only the file path to the controller. Nothing here removes the thumbnail; the strip
     * changes only when configureImage is called again.
     */
    private val imageThumbListener = object : JJUImageThumbListener {
        override fun onDeleteImage(filePath: String) {
            controller?.onDeleteImage(filePath)
        }
    }

    /**
     * The order is required. findViewById in loadView needs the content view, and initDefaultView
     * reads lateinit fields that loadView sets. Swapping the steps would throw
     * UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.jji_activity_items)
        loadView()
        initDefaultView()
    }

    /**
     * Each view type is inferred from its field declaration. If a layout id points to a different
     * widget type, the cast fails at runtime.
     */
    private fun loadView(){
        toolbarTittleTextView=findViewById(R.id.toolbar_title_text_view)
        toolbarBackImageButton=findViewById(R.id.toolbar_back_image_button)
        toolbarSubmitImageButton=findViewById(R.id.toolbar_submit_image_button)
        itemNameEditText=findViewById(R.id.items_items_name)
        priceUnitEditText=findViewById(R.id.items_price_unit)
        totalUnitEditText=findViewById(R.id.items_total_unit)
        descriptionEditText = findViewById(R.id.items_description)
        addDocumentTextView=findViewById(R.id.items_add_document)
        addDocumentImage=findViewById(R.id.items_add_document_image)
        addProductPhotoTextView=findViewById(R.id.items_add_product_photo)
        addProductPhotoImage=findViewById(R.id.items_add_product_photo_image)
        submitButton=findViewById(R.id.items_submit_button)
        imageContainerRelatifLayout=findViewById(R.id.add_items_image_relative_layout)
        imageContainerLinearLayout=findViewById(R.id.add_items_image_linear_layout)
        currencyIconImageView=findViewById(R.id.items_currency_icon)
        currencyTextView=findViewById(R.id.items_currency_name)
        currencyPickerImageView=findViewById(R.id.items_currency_image_picker)
        ppn=findViewById(R.id.items_ppn)
        pph23=findViewById(R.id.items_pph23)
        ppnbm=findViewById(R.id.items_ppnbm)
        // Fetched after all views are bound so that a subclass's getController can use them.
        controller = getController()

    }

    /**
     * The tax switch listeners are set here, after the controller exists, so early check changes
     * are not dropped by the null guard.
     */
    private fun initDefaultView(){
        toolbarSubmitImageButton.setOnClickListener(this)
        toolbarBackImageButton.setOnClickListener(this)
        toolbarTittleTextView.text = resources.getString(R.string.item)
        addDocumentTextView.setOnClickListener(this)
        addDocumentImage.setOnClickListener(this)
        addProductPhotoImage.setOnClickListener(this)
        addProductPhotoTextView.setOnClickListener(this)
        submitButton.setOnClickListener(this)

        ppn.setOnCheckedChangeListener(ppnListener)
        pph23.setOnCheckedChangeListener(pph23Listener)
        ppnbm.setOnCheckedChangeListener(ppnbmListener)

        // The toolbar submit button keeps its click listener but is hidden, leaving submitButton
        // as the visible way to submit.
        toolbarSubmitImageButton.visibility = View.INVISIBLE
    }

    /**
     * Request code, result code and data are handed to the controller unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        controller?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The container is cleared first, so repeated calls rebuild the strip without duplicate
     * thumbnails.
     */
    fun configureImage(filePathList: List<JJIPhotosModel>){
        imageContainerLinearLayout.removeAllViews()
        // Destructuring takes the third component of each photo model as the file path and ignores
        // the first two.
        for ((_, _, filePath) in filePathList) {

            val imageThumbLinearLayout = JJUImageThumbLinearLayout(
                    this,
                    filePath,
                    filePath,
                    "")

            // These sizes are raw pixels, not dp. Each thumbnail takes 10 px plus 5 px margin on
            // each side, so three photos occupy 60 px in a row.
            val param =
                    LinearLayout.LayoutParams(10, LinearLayout.LayoutParams.MATCH_PARENT)
            param.setMargins(5,
                    0,
                    5,
                    0)

            imageThumbLinearLayout.setLayoutParams(param)
            imageThumbLinearLayout.setListener(imageThumbListener)
            imageContainerLinearLayout.addView(imageThumbLinearLayout)
        }
    }

    /**
     * The first call creates a watcher for each amount field and attaches it. Later calls only
     * switch the currency, so calling with "USD" and then "EUR" still leaves one watcher per
     * field, now formatting in EUR.
     */
    fun configureAmountTextWatcher(currency : String){
        textWatcherPrice?.let {
            it.updateCurrency(currency)
        }?:run {
            // The price and quantity watchers report to the same controller callback, so the value
            // alone does not tell the controller which field changed.
            textWatcherPrice = JJUDecimalTextWatcher(priceUnitEditText, currency, object : JJUTextWatcherListener {
                override fun onTextValueChanged(value: Number) {
                    controller?.onTextAmountValueChanged(value)
                }
            })

            priceUnitEditText.addTextChangedListener(textWatcherPrice)
        }

        textWatcherMultiPlier?.let {
            it.updateCurrency(currency)
        }?:run {
            // The quantity field reuses the decimal watcher with the same currency string as the
            // price field.
            textWatcherMultiPlier = JJUDecimalTextWatcher(totalUnitEditText, currency, object : JJUTextWatcherListener {
                override fun onTextValueChanged(value: Number) {
                    controller?.onTextAmountValueChanged(value)
                }
            })

            totalUnitEditText.addTextChangedListener(textWatcherMultiPlier)
        }
    }
}
