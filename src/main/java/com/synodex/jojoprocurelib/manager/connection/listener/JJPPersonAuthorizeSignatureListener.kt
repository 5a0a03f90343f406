/*
 * Narrows the generic base model listener to a list of person models.
 */
package com.synodex.jojoprocurelib.manager.connection.listener

import com.synodex.jojoutilitieslib.manager.connection.listener.JJUBaseModelListener
import com.synodex.jojoutilitieslib.model.JJUPersonModel

interface JJPPersonAuthorizeSignatureListener: JJUBaseModelListener<List<JJUPersonModel>>
