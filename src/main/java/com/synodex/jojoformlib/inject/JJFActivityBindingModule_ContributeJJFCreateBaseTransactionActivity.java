/*
 * Registers a Dagger-Android injector for JJFCreateTransactionActivity, though the module class is
 * named for CreateBaseTransaction. The subcomponent builder goes into the activity factory map
 * under that activity class and installs the base transaction module.
 */
package com.synodex.jojoformlib.inject;

import android.app.Activity;

import com.synodex.jojoformlib.inject.activity.JJFBaseTransactionActivityModule;
import com.synodex.jojoformlib.screen.detail.JJFCreateTransactionActivity;
import com.synodex.jojoutilitieslib.inject.scope.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = JJFActivityBindingModule_ContributeJJFCreateBaseTransactionActivity.JJFCreateTransactionActivitySubcomponent.class)
public abstract class JJFActivityBindingModule_ContributeJJFCreateBaseTransactionActivity {

    private JJFActivityBindingModule_ContributeJJFCreateBaseTransactionActivity(){}

    @Binds
    @IntoMap
    @ActivityKey(JJFCreateTransactionActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(JJFCreateTransactionActivitySubcomponent.Builder builder);

    /**
     * PerActivity scope: a scoped binding in the installed module is created once per
     * subcomponent, so once per injected activity instance.
     */
    @PerActivity
    @Subcomponent(modules = {
            JJFBaseTransactionActivityModule.class
    })
    public interface JJFCreateTransactionActivitySubcomponent extends AndroidInjector<JJFCreateTransactionActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<JJFCreateTransactionActivity> {}
    }
}
