/*
 * Generic wrapper that pairs a payload with a message and an error flag.
 */
package com.synodex.jojoformlib.manager.connection.response

data class JJFConnectionResult<DATA>(val message: String = "", val isError: Boolean = false, val data: DATA)
