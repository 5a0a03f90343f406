/*
 * Immutable value holding three display flags: isDomestic, isUpdate and isEditable.
 */
package com.synodex.biztrip.newscreen.viewmodel

data class UiModelView constructor(val isDomestic: Boolean, val isUpdate: Boolean, val isEditable: Boolean)
