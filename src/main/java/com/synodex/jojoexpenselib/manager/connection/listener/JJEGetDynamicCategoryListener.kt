/*
 * Callback contract whose shared-listener payload is a list of JJEDynamicCategoryModel entries.
 */
package com.synodex.jojoexpenselib.manager.connection.listener

import com.synodex.jojoexpenselib.model.JJEDynamicCategoryModel
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUBaseModelListener

interface JJEGetDynamicCategoryListener : JJUBaseModelListener<List<JJEDynamicCategoryModel>>
