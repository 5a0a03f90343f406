/*
 * Home-list month header row, keyed by idHeader, that carries its collapse state.
 */
package com.synodex.jojoformlib.model

data class JJFHeaderMonthList(
        val idHeader: Long,
        val title: String,
        val isCollapse: Boolean
) : JJFModelListHome()
