package com.synodex.jojoutilitieslib.inject.scope

import javax.inject.Scope

/**
 * Dagger scope: one instance per injected fragment.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class PerFragment
