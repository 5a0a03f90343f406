/*
 * Carries a single UI setting, editable, which is true unless a caller passes false.
 */
package com.synodex.jojoprocurelib.model

data class JJPConfigureUiModel(
    val editable: Boolean = true
)
