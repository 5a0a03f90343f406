/*
 * Callbacks of a person selector: remove one chosen person, or ask to add more.
 */
package com.synodex.jojoutilitieslib.support.extentions.view.listener;

import com.synodex.jojoutilitieslib.model.JJUPersonModel;

public interface JJUPersonSelectorContainerListener {
    void personSelectorOnDelete(JJUPersonModel model);

    void personSelectorOnAddMore();
}
