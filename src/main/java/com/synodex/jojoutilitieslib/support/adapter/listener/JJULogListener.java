/*
 * Separate selection callbacks for a parent log model and a child log model.
 */
package com.synodex.jojoutilitieslib.support.adapter.listener;

import com.synodex.jojoutilitieslib.model.JJULogModel;

public interface JJULogListener {
    void onSelectParentModel(JJULogModel model);

    void onSelectChildModel(JJULogModel model);
}
