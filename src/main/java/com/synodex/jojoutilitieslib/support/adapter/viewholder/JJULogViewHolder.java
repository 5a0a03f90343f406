/*
 * Binds one entry of a timeline-style log list, using either a parent row layout or a child row
 * layout chosen once in the constructor. Only the views of the chosen layout are looked up, so a
 * holder built as a parent should only receive setUpParentUI and a child holder only setUpChildUI;
 * the other layout's fields stay null. Parent rows draw connector lines, an avatar and a
 * status-coloured ring whose size depends on whether the entry is waiting. Child rows show status,
 * amount and a pressed/normal background selector. Clicks reach the listener carrying whatever
 * model is stored in the clicked view's tag.
 */
package com.synodex.jojoutilitieslib.support.adapter.viewholder;

import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJULogModel;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJULogListener;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue;
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper;
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData;
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Most view fields are shared by both layouts but filled from different ids; the avatar, ring,
 * action text and the top and bottom lines are filled only for parent rows.
 */
public class JJULogViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private CircularImageView logImageView;
    private CircularImageView logFilterImageView;
    private JJUTextView nameTextView;
    private JJUTextView dateTextView;
    private JJUTextView actionTextView;
    private JJUTextView noteTextView;
    private LinearLayout notesLinearLayout;
    private View topLineView;
    private View bottomLineView;
    private View bottomChildLineView;
    private LinearLayout containerLinearLayout;
    private JJULogListener listener;
    /**
     * Read only for child rows, where it decides whether the container listens for clicks and
     * whether the arrow is shown.
     */
    private boolean isClickable;

    /**
     * Child-only views from here down; they remain null in a parent holder.
     */
    private View logLineView;
    private View childLineView;
    private View topChildLineView;
    private JJUTextView amountTextView;
    private JJUTextView statusTextView;
    private LinearLayout childContainerLinearLayout;

    private ImageView arrowImageView;


    /**
     * The listener and isClickable are assigned before the views are loaded because loadViewChild
     * reads isClickable when deciding whether to attach the click listener.
     */
    public JJULogViewHolder(View itemView, boolean isChild, JJULogListener listener, boolean isClickable) {
        super(itemView);

        this.listener = listener;
        this.isClickable = isClickable;
        if (isChild) {
            loadViewChild(itemView);
        } else {
            loadViewParent(itemView);
        }
    }

    public void loadViewParent(View itemView) {
        topLineView = itemView.findViewById(R.id.adapter_log_transaction_top_line_view);
        bottomLineView = itemView.findViewById(R.id.adapter_log_transaction_bottom_line_view);
        bottomChildLineView = itemView.findViewById(R.id.adapter_log_transaction_child_line_view);
        logImageView = (CircularImageView) itemView.findViewById(R.id.adapter_log_transaction_image_view);
        logFilterImageView = (CircularImageView) itemView.findViewById(R.id.adapter_log_transaction_filter_image_view);
        nameTextView = (JJUTextView) itemView.findViewById(R.id.adapter_log_transaction_name_text_view);
        noteTextView = (JJUTextView) itemView.findViewById(R.id.adapter_log_transaction_note_text_view);
        actionTextView = (JJUTextView) itemView.findViewById(R.id.adapter_log_transaction_action_text_view);
        dateTextView = (JJUTextView) itemView.findViewById(R.id.adapter_log_transaction_date_text_view);
        notesLinearLayout = itemView.findViewById(R.id.adapter_log_transaction_layout_notes);
        containerLinearLayout = (LinearLayout) itemView.findViewById(R.id.layout_parent_log);

        // Parent containers always get the click listener, whatever isClickable is.
        containerLinearLayout.setOnClickListener(this);
    }

    public void loadViewChild(View itemView) {

        logLineView = itemView.findViewById(R.id.adapter_child_log_line_view);
        childLineView = itemView.findViewById(R.id.adapter_child_log_child_line_view);
        topChildLineView = itemView.findViewById(R.id.adapter_child_log_top_child_line_view);
        amountTextView = (JJUTextView) itemView.findViewById(R.id.adapter_child_log_amount_text_view);
        statusTextView = (JJUTextView) itemView.findViewById(R.id.adapter_child_log_status_text_view);
        nameTextView = (JJUTextView) itemView.findViewById(R.id.adapter_child_log_batch_name_text_view);
        dateTextView = (JJUTextView) itemView.findViewById(R.id.adapter_child_log_date_text_view);
        noteTextView = (JJUTextView) itemView.findViewById(R.id.adapter_child_log_note_text_view);
        containerLinearLayout = (LinearLayout) itemView.findViewById(R.id.adapter_child_log_container_linear_layout);
        childContainerLinearLayout = (LinearLayout) itemView.findViewById(R.id.adapter_child_log_linear_layout);
        notesLinearLayout = itemView.findViewById(R.id.adapter_child_log_layout_notes);
        arrowImageView = itemView.findViewById(R.id.adapter_child_log_arrow);

        // Without this a child row never reports taps, although the row itself still renders
        // normally.
        if (isClickable)
            containerLinearLayout.setOnClickListener(this);
    }

    /**
     * Dispatches by the id of the clicked view and casts its tag to JJULogModel. A null listener
     * or any other id is ignored.
     */
    @Override
    public void onClick(View view) {
        if (listener != null){
            if (view.getId() == R.id.adapter_child_log_container_linear_layout) {
                listener.onSelectChildModel((JJULogModel) view.getTag());
            } else if (view.getId() == R.id.layout_parent_log) {
                listener.onSelectParentModel((JJULogModel) view.getTag());
            }
        }

    }

    /**
     * Requires a non-null name, photo URL and note, since isEmpty and equalsIgnoreCase are called
     * on them directly.
     */
    public void setUpParentUI(JJULogModel logModel) {

        // INVISIBLE rather than GONE keeps the line's space, so the avatar column stays aligned
        // whether or not the connector above or below is drawn.
        if (logModel.isLastItem())
            bottomLineView.setVisibility(View.INVISIBLE);
        else
            bottomLineView.setVisibility(View.VISIBLE);

        if (logModel.isFirstItem())
            topLineView.setVisibility(View.INVISIBLE);
        else
            topLineView.setVisibility(View.VISIBLE);

        if (logModel.isHaveChild())
            bottomChildLineView.setVisibility(View.VISIBLE);
        else
            bottomChildLineView.setVisibility(View.INVISIBLE);

        // An empty name falls back to the email address.
        if (logModel.getName().isEmpty()) {
            nameTextView.setText(logModel.getEmail());
        } else {
            nameTextView.setText(logModel.getName());
        }

        // An empty URL shows the default profile drawable; otherwise ImageLoader fills the view
        // asynchronously.
        if (logModel.getPhotoUrl().equalsIgnoreCase("")){
            logImageView.setImageResource(R.drawable.ic_profile_default);
        } else {
            ImageLoader.getInstance().displayImage(logModel.getPhotoUrl(), logImageView);
        }

        actionTextView.setText(logModel.getMessage());

        // With a timestamp, the ring and action text take the status colour, the overlay stays
        // transparent and the date reads as day, short month, year, then 24-hour time.
        if (logModel.getDateTime() != null) {
            updateFilterWithByStatus(logModel.getStatus());
            dateTextView.setText(JJUFormatData.convertDateTimeToString("dd MMM yyyy - HH:mm", logModel.getDateTime().getTime()));
            logFilterImageView.setImageResource(R.drawable.ic_transparent);
        } else {
            // Without a timestamp, waiting entries still get the status colour. Others get a gray
            // overlay and a light-gray ring. Either way the date shows "n/a".
            if (logModel.isWaiting()) {
                updateFilterWithByStatus(logModel.getStatus());
                logFilterImageView.setImageResource(R.drawable.ic_transparent);
            } else {
                logFilterImageView.setImageResource(R.drawable.ic_transparent_gray);
                logFilterImageView.setBorderColor(logFilterImageView.getContext().getResources().getColor(R.color.light_gray));
            }

            dateTextView.setText("n/a");
        }

        if (logModel.getNote().isEmpty()) {
            notesLinearLayout.setVisibility(View.GONE);
        } else {
            noteTextView.setText(logModel.getNote());
            notesLinearLayout.setVisibility(View.VISIBLE);
        }


        // Waiting entries get the large avatar and ring dimensions; all others get the normal
        // ones.
        updateImageSize(logModel.isWaiting());
    }

    /**
     * Uses the child-only views and the shared name, date, note and container fields, so it must
     * only be called on a holder built with isChild true.
     */
    public void setUpChildUI(JJULogModel logModel){
        if (logModel.isLastItem()) {
            logLineView.setVisibility(View.INVISIBLE);
        } else {
            logLineView.setVisibility(View.VISIBLE);
        }

        // The last child swaps the through-going child connector for the top-only stub, so the
        // branch line ends at this row.
        if (logModel.isLastChild()){
            topChildLineView.setVisibility(View.VISIBLE);
            childLineView.setVisibility(View.GONE);
        } else {
            topChildLineView.setVisibility(View.GONE);
            childLineView.setVisibility(View.VISIBLE);
        }

        if (isClickable) {
            arrowImageView.setVisibility(View.VISIBLE);
        } else {
            arrowImageView.setVisibility(View.INVISIBLE);
        }


        // Needs JJUGlobalValue.getCurrentUser() and its company to be non-null.
        String currency = JJUGlobalValue.getCurrentUser().getCompany().getCompanyCurrency();
        JJUCurrencyHelper.generateCurrencyFormatter(itemView.getContext(), currency);

        nameTextView.setText(logModel.getName());

        if (logModel.getDateTime() != null)
            dateTextView.setText(JJUFormatData.convertDateTimeToString("dd MMM yyyy - HH:mm", logModel.getDateTime().getTime()));
        else
            dateTextView.setText("n/a");

        // Status text, colour and the selector background are set only when a status is present.
        if (logModel.getStatus() != null) {
            int statusColor = JJUUIHelper.getColorStatus(itemView.getContext(), logModel.getStatus());

            statusTextView.setText(logModel.getStatus());
            statusTextView.setTextColor(statusColor);
            containerLinearLayout.setBackground(makeSelector(statusColor));
        }

        // A zero amount leaves the text empty. Otherwise the text is " - " followed by the amount,
        // a space and the unit name.
        String batchName = "";
        if (logModel.getAmount() != 0)
            batchName += " - " + logModel.getAmount() + " " + logModel.getUnitName();

        amountTextView.setText(batchName);

        // The tag carries the model so onClick can pass it to onSelectChildModel.
        containerLinearLayout.setTag(logModel);

        if (logModel.getNote().isEmpty()) {
            notesLinearLayout.setVisibility(View.GONE);
        } else {
            noteTextView.setText(logModel.getNote());
            notesLinearLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Gives the avatar ring border and the action text the same status colour from JJUUIHelper.
     */
    private void updateFilterWithByStatus(String status) {
        int statusColor = JJUUIHelper.getColorStatus(itemView.getContext(), status);

        logFilterImageView.setBorderColor(statusColor);
        actionTextView.setTextColor(statusColor);
    }

    /**
     * Picks four dimension resource ids and resizes the avatar and its overlay ring. The avatar
     * border goes through getDimensionPixelSize, which rounds to whole pixels. The ring border
     * uses getDimension cast to int, which truncates instead.
     */
    private void updateImageSize(boolean large) {
        int imageSize, borderSize, frameImageSize, frameBorderSize;

        if (large) {
            imageSize = R.dimen.log_large_image_size;
            borderSize = R.dimen.log_large_border_size;
            frameImageSize = R.dimen.log_large_frame_image_size;
            frameBorderSize = R.dimen.log_large_frame_border_size;
        } else {
            imageSize = R.dimen.log_normal_image_size;
            borderSize = R.dimen.log_normal_border_size;
            frameImageSize = R.dimen.log_normal_frame_image_size;
            frameBorderSize = R.dimen.log_normal_frame_border_size;
        }

        logImageView.setBorderWidth(logImageView.getContext().getResources().getDimensionPixelSize(borderSize));
        ViewGroup.LayoutParams layoutParams = logImageView.getLayoutParams();
        // The 50x50 fallback only supplies a params object; both sides are overwritten from the
        // resource straight after.
        if (layoutParams == null)
            layoutParams = new ViewGroup.LayoutParams(50, 50);

        layoutParams.height = logImageView.getContext().getResources().getDimensionPixelSize(imageSize);
        layoutParams.width = logImageView.getContext().getResources().getDimensionPixelSize(imageSize);
        logImageView.setLayoutParams(layoutParams);

        logFilterImageView.setBorderWidth((int) logImageView.getContext().getResources().getDimension(frameBorderSize));
        ViewGroup.LayoutParams filterLayoutParams = logFilterImageView.getLayoutParams();
        if (filterLayoutParams == null)
            filterLayoutParams = new ViewGroup.LayoutParams(50, 50);
        filterLayoutParams.height = logImageView.getContext().getResources().getDimensionPixelSize(frameImageSize);
        filterLayoutParams.width = logImageView.getContext().getResources().getDimensionPixelSize(frameImageSize);

        logFilterImageView.setLayoutParams(filterLayoutParams);

    }

    /**
     * Builds an outline-only rounded rectangle. All eight radii, an x and a y for each of the four
     * corners, are 25 px. There is no inner rectangle, and with the STROKE paint style only a 12
     * px border is drawn in the given colour.
     */
    public Drawable getRoundRect(int color) {
        float r = 25;
        float[] outerR = new float[]{r, r, r, r, r, r, r, r};

        RoundRectShape rr = new RoundRectShape(outerR, null, null);
        ShapeDrawable drawable = new ShapeDrawable(rr);
        drawable.getPaint().setColor(color);
        drawable.getPaint().setStrokeWidth(12);
        drawable.getPaint().setStyle(Paint.Style.STROKE);

        return drawable;
    }

    /**
     * The pressed state shows a gray fill. The empty state set matches any state, so it has to be
     * added last: StateListDrawable uses the first entry that matches. An alpha of 45 out of 255
     * makes both layers faint, and leaving the pressed state fades over 400 ms.
     */
    public StateListDrawable makeSelector(int color) {
        StateListDrawable res = new StateListDrawable();
        res.setExitFadeDuration(400);
        res.setAlpha(45);
        res.addState(new int[]{android.R.attr.state_pressed},
                new ColorDrawable(dateTextView.getContext().getResources().getColor(R.color.gray)));
        res.addState(new int[]{},
                getRoundRect(color));
        return res;
    }
}
