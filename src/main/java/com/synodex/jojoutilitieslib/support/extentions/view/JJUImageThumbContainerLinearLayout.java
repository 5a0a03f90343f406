/*
 * Shows thumbnails in a horizontally scrolling row. init puts a HorizontalScrollView inside this
 * layout, with an inner horizontal LinearLayout that holds the thumbnails. Each setUp method
 * clears that inner layout first, then adds one JJUImageThumbLinearLayout per item through
 * addThumb. addThumb gives every thumbnail the same size, margins and listener. Repeated setUp
 * calls therefore replace the row instead of adding to it.
 */
package com.synodex.jojoutilitieslib.support.extentions.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.synodex.jojoutilitieslib.model.JJUAttachDocumentModel;
import com.synodex.jojoutilitieslib.model.JJUImageModel;
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUImageThumbListener;

import java.util.List;

/**
 * A horizontally scrolling row of thumbnails, rebuilt on every setUpData call.
 */
public class JJUImageThumbContainerLinearLayout extends LinearLayout {
    /**
     * Thumbnail side and margin, in dp; each thumbnail takes 72 + 2 × 4 = 80dp of the row's width.
     */
    private static final int THUMB_SIZE_DP = 72;
    private static final int THUMB_MARGIN_DP = 4;

    /**
     * The inner row that holds the thumbnails; clearAllImage and addThumb work only on this
     * layout, never on the scroll view around it.
     */
    private LinearLayout thumbLinearLayout;

    public JJUImageThumbContainerLinearLayout(Context context) {
        super(context);
        init();
    }

    public JJUImageThumbContainerLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public JJUImageThumbContainerLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        HorizontalScrollView scrollView = new HorizontalScrollView(getContext());
        thumbLinearLayout = new LinearLayout(getContext());
        thumbLinearLayout.setOrientation(HORIZONTAL);
        // Wrap-content width lets the inner row grow past the screen, which is what makes the
        // scroll view scroll.
        scrollView.addView(thumbLinearLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Receipt pictures; those marked deleted are skipped. The listener gets receiptUrlLarge.
     */
    public void setUpData(List<? extends JJUImageModel> imageList, JJUImageThumbListener listener) {
        setUpData(imageList, listener, false);
    }

    /**
     * isNoDelete true shows the pictures without delete buttons.
     */
    public void setUpData(List<? extends JJUImageModel> imageList, JJUImageThumbListener listener, boolean isNoDelete) {
        clearAllImage();
        // imageList must not be null.
        for (JJUImageModel image : imageList) {
            if (!image.isDelete()) {
                // The large URL becomes the thumbnail's filePath, so it is what the preview opens
                // and what the delete callback reports. The medium URL is drawn, and an empty
                // medium URL falls back to the large one. The empty caption hides the name text.
                addThumb(new JJUImageThumbLinearLayout(getContext(), image.getReceiptUrlLarge(), image.getReceiptUrlMedium(), ""),
                        listener, isNoDelete);
            }
        }
    }

    /**
     * Attached documents, captioned with their names. The listener gets documentPath.
     */
    public void setUpDocumentModelData(List<JJUAttachDocumentModel> documentList, boolean isRemoveAvailable, JJUImageThumbListener listener) {
        clearAllImage();
        for (JJUAttachDocumentModel document : documentList) {
            // The document path serves as both the picture and the thumbnail. isRemoveAvailable is
            // inverted because the thumbnail's flag means "hide delete".
            addThumb(new JJUImageThumbLinearLayout(getContext(), document.getDocumentPath(), document.getDocumentPath(), document.getDocumentName()),
                    listener, !isRemoveAvailable);
        }
    }

    public void clearAllImage() {
        thumbLinearLayout.removeAllViews();
    }

    private void addThumb(JJUImageThumbLinearLayout thumb, JJUImageThumbListener listener, boolean isNoDelete) {
        float density = getResources().getDisplayMetrics().density;
        // Converts dp to whole pixels; for example, at density 2 each thumbnail is 144px square
        // with 8px margins.
        LayoutParams params = new LayoutParams((int) (THUMB_SIZE_DP * density), (int) (THUMB_SIZE_DP * density));
        int margin = (int) (THUMB_MARGIN_DP * density);
        params.setMargins(margin, margin, margin, margin);
        thumb.setListener(listener);
        thumb.setNoDelete(isNoDelete);
        thumbLinearLayout.addView(thumb, params);
    }
}
