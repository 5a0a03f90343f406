package com.synodex.jojoutilitieslib.support.dialog.listener;

/**
 * Listener slot of JJURateDialog; the dialog reports nothing through it.
 */
public interface JJURateListener {
}
