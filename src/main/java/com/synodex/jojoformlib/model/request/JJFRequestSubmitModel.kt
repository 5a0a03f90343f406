/*
 * Data holder that wraps a list of Long ids for a submit request.
 */
package com.synodex.jojoformlib.model.request

data class JJFRequestSubmitModel (
    val ids: List<Long>
)
