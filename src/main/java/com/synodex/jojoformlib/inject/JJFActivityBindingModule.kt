/*
 * Lists the activities that Dagger's Android injector can inject. For each abstract method, Dagger
 * generates a subcomponent scoped with PerActivity and built from the listed modules. The
 * including module adds the home fragment builders to whatever component installs this one.
 */
package com.synodex.jojoformlib.inject

import com.synodex.jojoformlib.inject.activity.JJFApprovalTransactionActivityModule
import com.synodex.jojoformlib.inject.activity.JJFBaseTransactionActivityModule
import com.synodex.jojoformlib.inject.activity.JJFHomeFragmentBuildersModule
import com.synodex.jojoformlib.screen.approvaltransaction.JJFApprovalTransactionListActivity
import com.synodex.jojoformlib.screen.detail.JJFApprovalTransactionActivity
import com.synodex.jojoformlib.screen.detail.JJFCreateTransactionActivity
import com.synodex.jojoformlib.screen.detail.JJFDetailTransactionActivity
import com.synodex.jojoformlib.screen.formselect.JJFSelectFormActivity
import com.synodex.jojoutilitieslib.inject.scope.PerActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Including the fragment builders here makes them available wherever JJFActivityBindingModule is
 * installed.
 */
@Module(includes = [
    JJFHomeFragmentBuildersModule::class
])
abstract class JJFActivityBindingModule {

	@PerActivity
	@ContributesAndroidInjector
	abstract fun contributeJJFSelectFormActivity(): JJFSelectFormActivity

	@PerActivity
	@ContributesAndroidInjector(
			modules = [
				JJFBaseTransactionActivityModule::class
			]
	)
	/**
	 * The create and detail activities share JJFBaseTransactionActivityModule, but each gets its
	 * own subcomponent, so PerActivity instances are never shared between them.
	 */
	abstract fun contributeJJFCreateBaseTransactionActivity(): JJFCreateTransactionActivity

	@PerActivity
	@ContributesAndroidInjector(
			modules = [
				JJFBaseTransactionActivityModule::class
			]
	)
	abstract fun contributeJJFDetailTransactionActivity(): JJFDetailTransactionActivity

	@PerActivity
	@ContributesAndroidInjector(
			modules = [
				JJFApprovalTransactionActivityModule::class
			]
	)
	/**
	 * The list screen is the only one here built with JJFApprovalTransactionActivityModule.
	 */
	abstract fun contributeJJFApprovalTransactionListActivity(): JJFApprovalTransactionListActivity

	@PerActivity
	@ContributesAndroidInjector(
			modules = [
				JJFBaseTransactionActivityModule::class
			]
	)
	/**
	 * The approval detail activity uses the base transaction module, not the approval module.
	 */
	abstract fun contributeJJFApprovalTransactionActivity(): JJFApprovalTransactionActivity

}
