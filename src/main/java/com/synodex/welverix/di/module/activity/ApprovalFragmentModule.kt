/*
 * Gives the approval fragment's subcomponent the bindings of JJFFragmentBuilderModule and nothing
 * more.
 */
package com.synodex.welverix.di.module.activity

import com.synodex.jojoformlib.inject.JJFFragmentBuilderModule
import dagger.Module

@Module(includes = [JJFFragmentBuilderModule::class])
abstract class ApprovalFragmentModule {
}
