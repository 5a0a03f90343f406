/*
 * Registers a Dagger-Android injector for the approval transaction list activity, keyed by that
 * activity class in the injector factory map. Unlike the detail, create and approval screens, its
 * subcomponent installs the approval transaction activity module rather than the base transaction
 * module.
 */
package com.synodex.jojoformlib.inject;

import android.app.Activity;

import com.synodex.jojoformlib.inject.activity.JJFApprovalTransactionActivityModule;
import com.synodex.jojoformlib.screen.approvaltransaction.JJFApprovalTransactionListActivity;
import com.synodex.jojoutilitieslib.inject.scope.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = JJFActivityBindingModule_ContributeJJFApprovalTransactionListActivity.JJFApprovalTransactionListActivitySubcomponent.class)
public abstract class JJFActivityBindingModule_ContributeJJFApprovalTransactionListActivity {

    private JJFActivityBindingModule_ContributeJJFApprovalTransactionListActivity(){}

    /**
     * Binding the builder under the activity key is what lets the dispatching injector find it
     * when the list activity requests injection.
     */
    @Binds
    @IntoMap
    @ActivityKey(JJFApprovalTransactionListActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(JJFApprovalTransactionListActivitySubcomponent.Builder builder);

    @PerActivity
    @Subcomponent(modules = {
            JJFApprovalTransactionActivityModule.class
    })
    public interface JJFApprovalTransactionListActivitySubcomponent extends AndroidInjector<JJFApprovalTransactionListActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<JJFApprovalTransactionListActivity> {}
    }
}
