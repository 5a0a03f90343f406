package com.synodex.jojoutilitieslib.support.extentions.view.listener;

/**
 * The delete button of a thumbnail was tapped; filePath is the path the thumbnail was made with.
 */
public interface JJUImageThumbListener {
    void onDeleteImage(String filePath);
}
