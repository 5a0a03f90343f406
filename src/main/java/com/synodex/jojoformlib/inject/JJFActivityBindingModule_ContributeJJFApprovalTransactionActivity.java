/*
 * Registers a Dagger-Android injector for the approval transaction activity. The subcomponent's
 * builder is added to the factory map keyed by activity class. Injecting that activity creates a
 * per-activity subcomponent whose bindings come from the base transaction module.
 */
package com.synodex.jojoformlib.inject;

import android.app.Activity;

import com.synodex.jojoformlib.inject.activity.JJFBaseTransactionActivityModule;
import com.synodex.jojoformlib.screen.detail.JJFApprovalTransactionActivity;
import com.synodex.jojoutilitieslib.inject.scope.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = JJFActivityBindingModule_ContributeJJFApprovalTransactionActivity.JJFApprovalTransactionActivitySubcomponent.class)
public abstract class JJFActivityBindingModule_ContributeJJFApprovalTransactionActivity {

    /**
     * Private constructor; Dagger uses only the abstract declarations and the nested types.
     */
    private JJFActivityBindingModule_ContributeJJFApprovalTransactionActivity(){}

    @Binds
    @IntoMap
    @ActivityKey(JJFApprovalTransactionActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(JJFApprovalTransactionActivitySubcomponent.Builder builder);

    @PerActivity
    @Subcomponent(modules = {
            JJFBaseTransactionActivityModule.class
    })
    public interface JJFApprovalTransactionActivitySubcomponent extends AndroidInjector<JJFApprovalTransactionActivity> {
        // The builder takes the activity instance as its seed and needs no other input.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<JJFApprovalTransactionActivity> {}
    }
}
