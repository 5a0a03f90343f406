package com.synodex.jojoutilitieslib.support.extentions.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Image view that loads its picture from a URL or a local file path (imageWithUrl).
 */
public class JJUImageView extends AppCompatImageView {
    private String imageWithUrl = "";

    public JJUImageView(Context context) {
        super(context);
    }

    public JJUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JJUImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public String getImageWithUrl() {
        return imageWithUrl;
    }

    /**
     * An empty value clears the picture. A path without a scheme is read as a local file.
     */
    public void setImageWithUrl(String url) {
        imageWithUrl = url == null ? "" : url;
        if (imageWithUrl.isEmpty()) {
            setImageDrawable(null);
            return;
        }
        String uri = imageWithUrl.contains("://") ? imageWithUrl : "file://" + imageWithUrl;
        // The loader is configured by the application; without it nothing can be loaded.
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().displayImage(uri, this);
        }
    }
}
