/*
 * Declares an empty Dagger module that contributes no bindings.
 */
package com.synodex.jojoformlib.inject.activity

import dagger.Module

@Module()
class JJFBaseTransactionActivityModule {
}
