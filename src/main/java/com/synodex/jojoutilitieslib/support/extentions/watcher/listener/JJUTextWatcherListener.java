package com.synodex.jojoutilitieslib.support.extentions.watcher.listener;

/**
 * Receives the number parsed from the watched field each time its text changes.
 */
public interface JJUTextWatcherListener {
    void onTextValueChanged(Number number);
}
