/*
 * Holds the server endpoint URLs for form transactions, each built by appending a path to
 * JJUConfig.gatewayBaseUrl. The values are plain vals rather than constants, so each concatenation
 * runs once, when this object is first accessed. A gatewayBaseUrl value set after that first
 * access is not picked up by these URLs.
 */
package com.synodex.jojoformlib.utilities

import com.synodex.jojoutilitieslib.utilities.JJUConfig

object JJFConstantConnection {
    val URL_GET_TRANSACTION_LIST = JJUConfig.gatewayBaseUrl + "jojoform-transaction/list"
    val URL_GET_TRANSACTION_DETAIL = JJUConfig.gatewayBaseUrl + "jojoform-transaction/detail"
    val URL_GET_FORM = JJUConfig.gatewayBaseUrl + "jojoform-transaction/form/list"
    /**
     * Unlike the other form endpoints, the form detail path goes through a v2 route.
     */
    val URL_GET_FORM_DETAIL = JJUConfig.gatewayBaseUrl + "jojoform-transaction/v2/form/detail"
    val URL_GET_USER_LIST_APPROVAL = JJUConfig.gatewayBaseUrl + "jojoform-transaction/approval/list-user"
    val URL_POST_USER_LIST_APPROVAL_TRANSACTION = JJUConfig.gatewayBaseUrl + "jojoform-transaction/approval/list-by-user"
    val URL_NOTIFICATION = JJUConfig.gatewayBaseUrl+ "jojoform-transaction/notification/list"
    val URL_CREATE_FORM = JJUConfig.gatewayBaseUrl+ "jojoform-transaction/create"
    val URL_POST_APPROVAL_ACTION = JJUConfig.gatewayBaseUrl+ "jojoform-transaction/approval/action"
    val URL_SUBMIT = JJUConfig.gatewayBaseUrl+ "jojoform-transaction/submit"
    val URL_LOG = JJUConfig.gatewayBaseUrl + "jojoform-transaction/log"
}
