package com.synodex.jojoutilitieslib.inject.scope

import javax.inject.Scope

/**
 * Dagger scope: one instance for the whole application component.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class PerApplication
