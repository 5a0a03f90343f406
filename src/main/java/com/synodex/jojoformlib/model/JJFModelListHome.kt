/*
 * Sealed base type for the home list's header rows and transaction rows.
 */
package com.synodex.jojoformlib.model

sealed class JJFModelListHome
