package com.synodex.jojoutilitieslib.inject.scope

import javax.inject.Scope

/**
 * Dagger scope: one instance per injected child fragment (a fragment inside a fragment).
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class PerChildFragment
