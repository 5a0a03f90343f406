/*
 * Callback contract whose shared-listener payload is a single Boolean result.
 */
package com.synodex.jojoexpenselib.manager.connection.listener

import com.synodex.jojoutilitieslib.manager.connection.listener.JJUBaseModelListener

interface JJECheckCashCardRequestListener : JJUBaseModelListener<Boolean>
