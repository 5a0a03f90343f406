/*
 * Registers a Dagger-Android injector for the detail transaction activity by binding its
 * subcomponent builder into the factory map keyed by activity class. The subcomponent is scoped
 * per activity. It installs the same base transaction module as the create and approval screens,
 * so all three receive the same set of bindings.
 */
package com.synodex.jojoformlib.inject;

import android.app.Activity;

import com.synodex.jojoformlib.inject.activity.JJFBaseTransactionActivityModule;
import com.synodex.jojoformlib.screen.detail.JJFDetailTransactionActivity;
import com.synodex.jojoutilitieslib.inject.scope.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = JJFActivityBindingModule_ContributeJJFDetailTransactionActivity.JJFDetailTransactionActivitySubcomponent.class)
public abstract class JJFActivityBindingModule_ContributeJJFDetailTransactionActivity {

    private JJFActivityBindingModule_ContributeJJFDetailTransactionActivity(){}

    /**
     * Dagger allows only one entry per key in this map, so no other module may bind this activity
     * class.
     */
    @Binds
    @IntoMap
    @ActivityKey(JJFDetailTransactionActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(JJFDetailTransactionActivitySubcomponent.Builder builder);

    @PerActivity
    @Subcomponent(modules = {
            JJFBaseTransactionActivityModule.class
    })
    public interface JJFDetailTransactionActivitySubcomponent extends AndroidInjector<JJFDetailTransactionActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<JJFDetailTransactionActivity> {}
    }
}
