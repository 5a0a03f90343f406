/*
 * Adds five ViewModels to a Dagger multibound map keyed by class. A factory that injects
 * Map<Class, Provider<ViewModel>> can then build any of them by class. @Binds only exposes each
 * concrete type as ViewModel, so each must itself be injectable, for example through an @Inject
 * constructor.
 */
package com.synodex.jojoformlib.inject

import androidx.lifecycle.ViewModel

import com.synodex.jojoformlib.screen.approvaltransaction.JJFApprovalTransactionListViewModel
import com.synodex.jojoformlib.screen.detail.JJFDetailApprovalViewModel
import com.synodex.jojoformlib.screen.detail.JJFTransactionViewModel
import com.synodex.jojoformlib.screen.home.fragment.approval.child.JJUApprovalUserViewModel
import com.synodex.jojoformlib.screen.viewmodel.JJFTransactionListViewModel
import com.synodex.jojoutilitieslib.inject.module.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class JJUViewModelFactoryModule {

	/**
	 * ViewModelKey supplies the map key; Dagger rejects two bindings with the same key at compile
	 * time.
	 */
	@Binds
	@IntoMap
	@ViewModelKey(JJUApprovalUserViewModel::class)
	abstract fun bindJJUApprovalUserViewModel(jjuApprovalUserViewModel: JJUApprovalUserViewModel): ViewModel

	@Binds
	@IntoMap
	@ViewModelKey(JJFTransactionListViewModel::class)
	abstract fun bindJJFTransactionListViewModel(jjfTransactionListViewModel: JJFTransactionListViewModel): ViewModel

	@Binds
	@IntoMap
	@ViewModelKey(JJFTransactionViewModel::class)
	abstract fun bindJJFTransactionViewModel(jjfTransactionViewModel: JJFTransactionViewModel): ViewModel

	/**
	 * Lookup uses the key, JJFApprovalTransactionListViewModel, and never the method name.
	 */
	@Binds
	@IntoMap
	@ViewModelKey(JJFApprovalTransactionListViewModel::class)
	abstract fun bindJJFApprovalTransactionViewModel(jjfApprovalTransactionListViewModel: JJFApprovalTransactionListViewModel): ViewModel

	@Binds
	@IntoMap
	@ViewModelKey(JJFDetailApprovalViewModel::class)
	abstract fun bindJJFDetailApprovalViewModel(jjuApprovalUserViewModel: JJFDetailApprovalViewModel): ViewModel

}
