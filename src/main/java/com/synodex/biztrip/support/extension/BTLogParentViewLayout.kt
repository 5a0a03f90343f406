/*
 * Renders one log entry as a timeline row: it inflates its own layout, binds the child views, and
 * draws a JJULogModel as connector lines, name, avatar, a status-coloured message and ring, a date
 * and an optional note. configureUI stores the model and listener, tags the container with the
 * model, and then calls setUpParentUI. setUpParentUI calls updateFilterWithByStatus and
 * updateImageSize. Clicks are only wired once configureUI has run, and they send the tagged model
 * back to the listener.
 */
package com.synodex.biztrip.support.extension

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import butterknife.BindView
import butterknife.ButterKnife

import com.github.siyamed.shapeimageview.CircularImageView
import com.synodex.biztrip.R
import com.synodex.biztrip.screen.contract.view.BTLogParentViewLayoutContract
import com.synodex.jojoutilitieslib.model.JJULogModel
import com.synodex.jojoutilitieslib.support.adapter.listener.JJULogListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper
import com.nostra13.universalimageloader.core.ImageLoader

class BTLogParentViewLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), BTLogParentViewLayoutContract, View.OnClickListener {

    /**
     * The lateinit fields below are only filled by ButterKnife.bind in init; reading one before
     * that throws.
     */
    @BindView(R.id.top_line_view)
    lateinit var topLineView : View

    @BindView(R.id.bottom_line_view)
    lateinit var bottomLineView : View

    @BindView(R.id.log_filter_image_view)
    lateinit var logFilterImageView : CircularImageView

    @BindView(R.id.log_image_view)
    lateinit var logImageView : CircularImageView

    @BindView(R.id.action_text_view)
    lateinit var actionTextView : JJUTextView

    @BindView(R.id.date_text_view)
    lateinit var dateTextView : JJUTextView

    @BindView(R.id.name_text_view)
    lateinit var nameTextView : JJUTextView

    @BindView(R.id.notes_linear_layout)
    lateinit var notesLinearLayout : LinearLayout

    @BindView(R.id.notes_text_view)
    lateinit var noteTextView : JJUTextView

    @BindView(R.id.bottom_child_line_view)
    lateinit var bottomChildLineView : View

    @BindView(R.id.container_linear_layout)
    lateinit var containerLinearLayout : LinearLayout

    private var listener : JJULogListener? = null
    /**
     * This empty model is replaced by configureUI.
     */
    private var model: JJULogModel = JJULogModel()

    init {
        // attachToRoot is true, so the inflated views become children of this layout; bind must
        // come after this so the ids can be found.
        LayoutInflater.from(context).inflate(R.layout.layout_log_transaction, this, true)
        ButterKnife.bind(this)
    }

    override fun configureUI(model : JJULogModel, listener : JJULogListener?){
        this.listener = listener
        this.model = model

        // The model is stored on the container's tag because onClick reads it from the clicked
        // view, not from the field.
        containerLinearLayout.tag = this.model
        containerLinearLayout.setOnClickListener(this)
        setUpParentUI(this.model)
    }

    override fun onClick(view: View) {
        // The cast relies on the clicked view carrying a JJULogModel tag; only
        // containerLinearLayout gets this listener, and it is given that tag.
        listener?.onSelectParentModel(view.tag as JJULogModel)
    }

    private fun setUpParentUI(model : JJULogModel){
        // INVISIBLE rather than GONE keeps the space of the first and last rows' connector lines.
        if(model.isLastItem) bottomLineView.visibility = View.INVISIBLE
        else bottomLineView.visibility = View.VISIBLE

        if(model.isFirstItem) topLineView.visibility = View.INVISIBLE
        else topLineView.visibility = View.VISIBLE

        if(model.isHaveChild)
            bottomChildLineView.visibility = View.VISIBLE
        else bottomChildLineView.visibility = View.INVISIBLE

        // A null or empty name falls back to the email.
        if(model.name.isNullOrEmpty()) nameTextView.text = model.email
        else nameTextView.text = model.name

        // Only an empty string, in any case, selects the default drawable; every other value is
        // passed to ImageLoader.
        if(model.photoUrl.equals("", true))
            logImageView.setImageResource(R.drawable.ic_profile_default);
        else ImageLoader.getInstance().displayImage(model.photoUrl, logImageView)

        actionTextView.text = model.message
            // There are three cases. A dated entry gets the status colour and a formatted date. An
            // undated waiting entry gets the status colour and "n/a". Any other entry gets a gray
            // ring and "n/a", and its message colour is left unchanged.
            if(model.dateTime != null){
                updateFilterWithByStatus(model.status)
                dateTextView.text = JJUFormatData.convertDateTimeToString("dd MMM yyyy - HH:mm", model.dateTime!!.time)
                logFilterImageView.setImageResource(R.drawable.ic_transparent)
            } else {
                if(model.isWaiting){
                    updateFilterWithByStatus(model.status)
                    logFilterImageView.setImageResource(R.drawable.ic_transparent)
                } else {
                    logFilterImageView.setImageResource(R.drawable.ic_transparent_gray)
                    logFilterImageView.setBorderColor(logFilterImageView.context.resources.getColor(R.color.light_gray))
                }
                dateTextView.text = "n/a"
            }

        // GONE removes the note area's space when there is no note.
        if(model.note.isNullOrEmpty()) notesLinearLayout.visibility = View.GONE
        else {
            noteTextView.text = model.note
            notesLinearLayout.visibility = View.VISIBLE
        }

        updateImageSize(model.isWaiting)
    }

    /**
     * One status colour is applied to both the ring border and the message text.
     */
    private fun updateFilterWithByStatus(status : String?){
        val color = JJUUIHelper.getColorStatus(context, status);
        logFilterImageView.setBorderColor(color);
        actionTextView.setTextColor(color)
    }

    // Waiting entries get the larger avatar and frame sizes
    private fun updateImageSize(isWaiting : Boolean){
        // These hold dimension resource ids, not pixels; both branches overwrite all four values.
        var logParentImageSize = 0
        var logParentBorderSize = 0
        var logChildImageSize = 0
        var logChildBorderSize = 0

        if(isWaiting){
            logParentImageSize = R.dimen.log_large_image_size
            logParentBorderSize = R.dimen.log_large_border_size
            logChildImageSize = R.dimen.log_large_frame_image_size
            logChildBorderSize = R.dimen.log_large_frame_border_size
        } else {
            logParentImageSize = R.dimen.log_normal_image_size
            logParentBorderSize = R.dimen.log_normal_border_size
            logChildImageSize = R.dimen.log_normal_frame_image_size
            logChildBorderSize = R.dimen.log_normal_frame_border_size
        }

        logImageView.setBorderWidth(logImageView.context.resources.getDimensionPixelSize(logParentBorderSize))
        // A 50×50 pixel fallback is used only when the view has no layout params yet; both sizes
        // are overwritten anyway.
        val layoutParam = logImageView.getLayoutParams() ?: ViewGroup.LayoutParams(50, 50)
        layoutParam.height = logImageView.context.resources.getDimensionPixelSize(logParentImageSize)
        layoutParam.width = logImageView.context.resources.getDimensionPixelSize(logParentImageSize)
        logImageView.layoutParams = layoutParam

        // getDimension truncates with toInt, while the other sizes use getDimensionPixelSize,
        // which rounds; for example, 2.6px becomes 2 here but 3 there.
        logFilterImageView.setBorderWidth(logImageView.context.resources.getDimension(logChildBorderSize).toInt())
        val paramFrame = logFilterImageView.layoutParams ?: ViewGroup.LayoutParams(50, 50)
        paramFrame.height = logImageView.context.resources.getDimensionPixelSize(logChildImageSize)
        paramFrame.width = logImageView.context.resources.getDimensionPixelSize(logChildImageSize)
        // Setting the layout params requests a new layout, so the size change takes effect.
        logFilterImageView.setLayoutParams(paramFrame);
    }

}
