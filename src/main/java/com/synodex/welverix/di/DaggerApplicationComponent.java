/*
 * Builds and holds the application's object graph. A Builder takes the application object, and the
 * root component creates its long-lived providers once, in initialize. inject(WelveRixApplication)
 * then gives the application an activity dispatcher and an InjectorWrapper. Every activity or
 * fragment listed in a dispatcher map gets a fresh subcomponent: a new builder is seeded with that
 * instance, built, and sets the instance's members. DoubleCheck-scoped root objects (application,
 * database, session caches, session repository, gzip interceptor) are shared by all subcomponents,
 * while view models, routers and interceptors are built anew on each request. Subcomponents read
 * root fields directly, so the root must be initialized first.
 */
package com.synodex.welverix.di;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.synodex.jojoattendancelib.Utilities.JJASessionCache;
import com.synodex.jojoattendancelib.Utilities.JJASessionCache_Factory;
import com.synodex.jojoexpenselib.di.utilities.JJESessionCache;
import com.synodex.jojoexpenselib.di.utilities.JJESessionCache_Factory;
import com.synodex.jojoformlib.inject.JJFActivityBindingModule_ContributeJJFApprovalTransactionActivity;
import com.synodex.jojoformlib.inject.JJFActivityBindingModule_ContributeJJFApprovalTransactionListActivity;
import com.synodex.jojoformlib.inject.JJFActivityBindingModule_ContributeJJFCreateBaseTransactionActivity;
import com.synodex.jojoformlib.inject.JJFActivityBindingModule_ContributeJJFDetailTransactionActivity;
import com.synodex.jojoformlib.inject.JJFActivityBindingModule_ContributeJJFSelectFormActivity;
import com.synodex.jojoformlib.inject.JJFFragmentBuilderModule_ContributeJJUApprovalUserFragment;
import com.synodex.jojoformlib.inject.activity.JJFHomeFragmentBuildersModule_ContributeJJFDashboardFragment;
import com.synodex.jojoformlib.screen.JJFRouter;
import com.synodex.jojoformlib.screen.approvaltransaction.JJFApprovalTransactionListActivity;
import com.synodex.jojoformlib.screen.approvaltransaction.JJFApprovalTransactionListActivity_MembersInjector;
import com.synodex.jojoformlib.screen.approvaltransaction.JJFApprovalTransactionListViewModel;
import com.synodex.jojoformlib.screen.approvaltransaction.JJFApprovalTransactionListViewModel_Factory;
import com.synodex.jojoformlib.screen.detail.JJFApprovalTransactionActivity;
import com.synodex.jojoformlib.screen.detail.JJFBaseTransactionActivity_MembersInjector;
import com.synodex.jojoformlib.screen.detail.JJFCreateTransactionActivity;
import com.synodex.jojoformlib.screen.detail.JJFDetailApprovalViewModel;
import com.synodex.jojoformlib.screen.detail.JJFDetailApprovalViewModel_Factory;
import com.synodex.jojoformlib.screen.detail.JJFDetailTransactionActivity;
import com.synodex.jojoformlib.screen.detail.JJFTransactionViewModel;
import com.synodex.jojoformlib.screen.detail.JJFTransactionViewModel_Factory;
import com.synodex.jojoformlib.screen.formselect.JJFSelectFormActivity;
import com.synodex.jojoformlib.screen.formselect.JJFSelectFormActivity_MembersInjector;
import com.synodex.jojoformlib.screen.home.fragment.approval.child.JJUApprovalUserFragment;
import com.synodex.jojoformlib.screen.home.fragment.approval.child.JJUApprovalUserFragment_MembersInjector;
import com.synodex.jojoformlib.screen.home.fragment.approval.child.JJUApprovalUserViewModel;
import com.synodex.jojoformlib.screen.home.fragment.approval.child.JJUApprovalUserViewModel_Factory;
import com.synodex.jojoformlib.screen.home.fragment.home.JJFDashboardFragment;
import com.synodex.jojoformlib.screen.home.fragment.home.JJFDashboardFragment_MembersInjector;
import com.synodex.jojoformlib.screen.viewmodel.JJFTransactionListViewModel;
import com.synodex.jojoformlib.screen.viewmodel.JJFTransactionListViewModel_Factory;
import com.synodex.welverix.di.module.JNActivityBindingModule_ContributeDemoHomeActivity;
import com.synodex.welverix.di.module.JNUiModule;
import com.synodex.welverix.di.module.JNUiModule_ProvideAppNameFactory;
import com.synodex.welverix.di.module.JNUiModule_ProvideBoadingListFactory;
import com.synodex.welverix.di.module.JNUiModule_ProvideRouterServicesFactory;
import com.synodex.welverix.di.module.activity.DemoHomeFragmentBuildersModule_ContributeApprovalFragment;
import com.synodex.welverix.di.module.activity.JNHomeActivityModule;
import com.synodex.welverix.di.module.activity.JNHomeActivityModule_ProvideDemoHomeControllerFactory;
import com.synodex.welverix.screen.activity.JNHomeActivity;
import com.synodex.welverix.screen.fragment.JNApprovalFragment;
import com.synodex.welverix.screen.fragment.JNApprovalFragment_MembersInjector;
import com.synodex.welverix.utilities.WelveRixApplication;
import com.synodex.jojoutilitieslib.utilities.JJUBaseApplication;
import com.synodex.jojoutilitieslib.utilities.JJUBaseApplication_MembersInjector;
import com.synodex.jojoutilitieslib.inject.InjectorWrapper;
import com.synodex.jojoutilitieslib.inject.JJUModule;
import com.synodex.jojoutilitieslib.inject.JJUModule_ProdiveOkHttpClientBuilderFactory;
import com.synodex.jojoutilitieslib.inject.JJUModule_ProvideApplicationFactory;
import com.synodex.jojoutilitieslib.inject.JJUModule_ProvideGsonFactory;
import com.synodex.jojoutilitieslib.inject.JJUModule_ProvideInjectorWrapperFactory;
import com.synodex.jojoutilitieslib.inject.JJUModule_ProvideJJUUtilitiesDatabaseFactory;
import com.synodex.jojoutilitieslib.inject.module.JJUActivityBindingModule_ContributeJJUBoardingActivity;
import com.synodex.jojoutilitieslib.inject.module.JJUActivityBindingModule_ContributeJJULogFlowActivity;
import com.synodex.jojoutilitieslib.inject.module.JJUActivityBindingModule_ContributeJJULoginActivity;
import com.synodex.jojoutilitieslib.inject.module.JJUActivityBindingModule_ContributeJJUSplashActivity;
import com.synodex.jojoutilitieslib.inject.module.activity.JJUBoardingFragmentBuildersModule_ContributeJJUBoardingContentFragment;
import com.synodex.jojoutilitieslib.inject.module.activity.JJULoginActivityModule;
import com.synodex.jojoutilitieslib.inject.module.activity.JJULoginActivityModule_ProvideDemoLoginControllerFactory;
import com.synodex.jojoutilitieslib.inject.module.activity.JJUSplashActivityModule;
import com.synodex.jojoutilitieslib.inject.module.activity.JJUSplashActivityModule_ProvideJJUSplashControllerFactory;
import com.synodex.jojoutilitieslib.inject.module.activity.home.JJUHomeFragmentModule_ContributeSettingFragment;
import com.synodex.jojoutilitieslib.inject.module.activity.home.JJUSettingFragmentBuilderModule;
import com.synodex.jojoutilitieslib.inject.module.activity.home.JJUSettingFragmentBuilderModule_ProvideJJUSettingControllerFactory;
import com.synodex.jojoutilitieslib.manager.connection.JJUDynamicConnectionManager_Factory;
import com.synodex.jojoutilitieslib.manager.connection.interceptor.GzipInterceptor;
import com.synodex.jojoutilitieslib.manager.connection.interceptor.GzipInterceptor_Factory;
import com.synodex.jojoutilitieslib.manager.connection.interceptor.HeaderInterceptor;
import com.synodex.jojoutilitieslib.manager.connection.interceptor.ResponseInterceptor;
import com.synodex.jojoutilitieslib.manager.database.JJUUtilitiesDatabase;
import com.synodex.jojoutilitieslib.screen.JJUViewModelFactory;
import com.synodex.jojoutilitieslib.screen.activity.JJUHomeActivity_MembersInjector;
import com.synodex.jojoutilitieslib.screen.activity.JJULoginActivity;
import com.synodex.jojoutilitieslib.screen.activity.JJULoginActivity_MembersInjector;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUHomeController;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJULoginController;
import com.synodex.jojoutilitieslib.screen.boading.JJUBoardingActivity;
import com.synodex.jojoutilitieslib.screen.boading.JJUBoardingActivity_MembersInjector;
import com.synodex.jojoutilitieslib.screen.boading.JJUBoardingListViewModel;
import com.synodex.jojoutilitieslib.screen.boading.JJUBoardingListViewModel_Factory;
import com.synodex.jojoutilitieslib.screen.boading.fragment.JJUBoardingContentFragment;
import com.synodex.jojoutilitieslib.screen.boading.fragment.JJUBoardingContentFragment_MembersInjector;
import com.synodex.jojoutilitieslib.screen.boading.fragment.JJUBoardingViewModel;
import com.synodex.jojoutilitieslib.screen.boading.fragment.JJUBoardingViewModel_Factory;
import com.synodex.jojoutilitieslib.screen.fragment.controller.JJUSettingController;
import com.synodex.jojoutilitieslib.screen.fragment.setting.JJUSettingFragment;
import com.synodex.jojoutilitieslib.screen.fragment.setting.JJUSettingFragment_MembersInjector;
import com.synodex.jojoutilitieslib.screen.fragment.setting.JJUSettingViewModel;
import com.synodex.jojoutilitieslib.screen.fragment.setting.JJUSettingViewModel_Factory;
import com.synodex.jojoutilitieslib.screen.logflow.JJULogFlowActivity;
import com.synodex.jojoutilitieslib.screen.logflow.JJULogFlowActivity_MembersInjector;
import com.synodex.jojoutilitieslib.screen.logflow.JJULogFlowViewModel;
import com.synodex.jojoutilitieslib.screen.logflow.JJULogFlowViewModel_Factory;
import com.synodex.jojoutilitieslib.screen.splash.JJUSplashActivity;
import com.synodex.jojoutilitieslib.screen.splash.JJUSplashActivity_MembersInjector;
import com.synodex.jojoutilitieslib.screen.splash.JJUSplashController;
import com.synodex.jojoutilitieslib.service.JJUBaseSessionCache;
import com.synodex.jojoutilitieslib.service.JJUSessionCache;
import com.synodex.jojoutilitieslib.service.JJUSessionCache_Factory;
import com.synodex.jojoutilitieslib.service.SessionRepository;
import com.synodex.jojoutilitieslib.service.SessionRepository_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Root component. Its fields are the providers that outlive a single screen. Each inner Builder
 * class collects a seed instance, and its matching Impl class injects that instance. A component
 * can only be created through builder(), and the private constructor runs initialize exactly once.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Module object kept for direct proxy calls made at injection time: the OkHttp builder, the
   * InjectorWrapper and Gson inside getInjectorWrapper. It is the same object the Builder holds,
   * so the factories created from builder.jJUModule in initialize and these later calls go to one
   * module instance.
   */
  private JJUModule jJUModule;

  /**
   * Module object used when a member needs a router service. Several inject methods call
   * JNUiModule_ProvideRouterServicesFactory.proxyProvideRouterServices with it directly instead of
   * going through provideRouterServicesProvider, so each such call asks the module again.
   */
  private JNUiModule jNUiModule;

  /**
   * Returns, on every get(), the exact application object given to Builder.application. It is the
   * input to both the scoped application provider and the database provider.
   */
  private Provider<JJUBaseApplication> applicationProvider;

  /**
   * DoubleCheck-wrapped, so the module's application method runs at most once, on the first get().
   * Every later get() from the root or from any subcomponent returns that same object.
   */
  private Provider<Application> provideApplicationProvider;

  /**
   * Also DoubleCheck-wrapped, giving one database per component. It is built from
   * applicationProvider, the raw instance wrapper, rather than from provideApplicationProvider.
   */
  private Provider<JJUUtilitiesDatabase> provideJJUUtilitiesDatabaseProvider;

  /**
   * Unscoped factory, kept so that bindJJUSessionCacheProvider can wrap it. A direct get() on it
   * would construct another cache instead of returning the shared one.
   */
  private JJUSessionCache_Factory jJUSessionCacheProvider;

  /**
   * Scoped provider typed as the base session cache. The base type lets it sit in the
   * session-cache map next to the expense and attendance caches, while DoubleCheck keeps it to one
   * cache per component.
   */
  private Provider<JJUBaseSessionCache> bindJJUSessionCacheProvider;

  /**
   * Unscoped expense-session cache factory, used only as the input to its scoped wrapper below.
   */
  private JJESessionCache_Factory jJESessionCacheProvider;

  /**
   * One expense-session cache per component, exposed as JJUBaseSessionCache for the map.
   */
  private Provider<JJUBaseSessionCache> bindJJESessionCacheProvider;

  /**
   * Unscoped attendance-session cache factory, used only as the input to its scoped wrapper below.
   */
  private JJASessionCache_Factory jJASessionCacheProvider;

  /**
   * One attendance-session cache per component, exposed as JJUBaseSessionCache for the map.
   */
  private Provider<JJUBaseSessionCache> bindJJASessionCacheProvider;

  /**
   * Map provider keyed by each cache's concrete class. Every get() reads all three scoped
   * providers, so repeated calls return maps that hold the same three cache objects.
   */
  private Provider<Map<Class<? extends JJUBaseSessionCache>, JJUBaseSessionCache>>
      mapOfClassOfAndJJUBaseSessionCacheProvider;

  /**
   * One SessionRepository per component. It is shared by the response interceptor, the
   * InjectorWrapper, every setting view-model factory and the settings controller factory.
   */
  private Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * Unscoped router-services factory. It is passed to the splash, login and settings controller
   * factories, and each get() calls the module again.
   */
  private JNUiModule_ProvideRouterServicesFactory provideRouterServicesProvider;

  /**
   * Unscoped boarding-list factory. It feeds every subcomponent's JJUBoardingListViewModel
   * factory.
   */
  private JNUiModule_ProvideBoadingListFactory provideBoadingListProvider;

  /**
   * Unscoped app-name factory. It feeds every subcomponent's JJUSettingViewModel factory.
   */
  private JNUiModule_ProvideAppNameFactory provideAppNameProvider;

  /**
   * Its get() returns a new splash builder on each call. The activity dispatcher calls it once per
   * activity to inject, so every splash activity gets its own subcomponent and its own scoped
   * controller.
   */
  private Provider<JJUActivityBindingModule_ContributeJJUSplashActivity.JJUSplashActivitySubcomponent.Builder>
      jJUSplashActivitySubcomponentBuilderProvider;

  /**
   * Same pattern for the boarding activity: a new builder, and so a new subcomponent, on each
   * get().
   */
  private Provider<JJUActivityBindingModule_ContributeJJUBoardingActivity.JJUBoardingActivitySubcomponent.Builder>
      jJUBoardingActivitySubcomponentBuilderProvider;

  /**
   * Same pattern for the login activity. Its subcomponent owns a scoped login controller.
   */
  private Provider<JJUActivityBindingModule_ContributeJJULoginActivity.JJULoginActivitySubcomponent.Builder>
      jJULoginActivitySubcomponentBuilderProvider;

  /**
   * Same pattern for the log-flow activity, whose subcomponent only supplies a view-model factory.
   */
  private Provider<JJUActivityBindingModule_ContributeJJULogFlowActivity.JJULogFlowActivitySubcomponent.Builder>
      jJULogFlowActivitySubcomponentBuilderProvider;

  /**
   * Builder provider for JJFCreateTransactionActivity. It is the map value under that class, even
   * though the binding module name refers to a base transaction activity.
   */
  private Provider<JJFActivityBindingModule_ContributeJJFCreateBaseTransactionActivity.JJFCreateTransactionActivitySubcomponent.Builder>
      jJFCreateTransactionActivitySubcomponentBuilderProvider;

  private Provider<JJFActivityBindingModule_ContributeJJFDetailTransactionActivity.JJFDetailTransactionActivitySubcomponent.Builder>
      jJFDetailTransactionActivitySubcomponentBuilderProvider;

  private Provider<JJFActivityBindingModule_ContributeJJFApprovalTransactionActivity.JJFApprovalTransactionActivitySubcomponent.Builder>
      jJFApprovalTransactionActivitySubcomponentBuilderProvider;

  private Provider<JJFActivityBindingModule_ContributeJJFApprovalTransactionListActivity.JJFApprovalTransactionListActivitySubcomponent.Builder>
      jJFApprovalTransactionListActivitySubcomponentBuilderProvider;

  private Provider<JJFActivityBindingModule_ContributeJJFSelectFormActivity.JJFSelectFormActivitySubcomponent.Builder>
      jJFSelectFormActivitySubcomponentBuilderProvider;

  /**
   * Builder provider for the home activity, whose subcomponent owns the approval fragment's
   * builder provider.
   */
  private Provider<JNActivityBindingModule_ContributeDemoHomeActivity.JNHomeActivitySubcomponent.Builder>
      jNHomeActivitySubcomponentBuilderProvider;

  /**
   * Unscoped Gson factory. It is read only by the dynamic connection manager factories in the
   * subcomponents; getInjectorWrapper calls the module directly instead.
   */
  private JJUModule_ProvideGsonFactory provideGsonProvider;

  /**
   * One gzip interceptor per component. It is handed to the InjectorWrapper and is not added to
   * the OkHttp builder in getBuilder.
   */
  private Provider<GzipInterceptor> gzipInterceptorProvider;

  /**
   * Settings-fragment builder provider held on the root. The boarding activity, home activity and
   * approval fragment maps all refer to this field, so each settings fragment they dispatch gets a
   * root-level settings subcomponent.
   */
  private Provider<JJUHomeFragmentModule_ContributeSettingFragment.JJUSettingFragmentSubcomponent.Builder>
      jJUSettingFragmentSubcomponentBuilderProvider;

  /**
   * Dashboard-fragment builder provider held on the root. The boarding activity, home activity and
   * approval fragment maps all refer to it.
   */
  private Provider<JJFHomeFragmentBuildersModule_ContributeJJFDashboardFragment.JJFDashboardFragmentSubcomponent.Builder>
      jJFDashboardFragmentSubcomponentBuilderProvider;

  /**
   * Reached only from Builder.build, after a null module has been replaced and the application
   * checked. That lets initialize read the builder's fields without null checks.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The only way to create the component. The caller must pass the application to the builder
   * before build().
   */
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Maps each of the 10 injectable activity classes to its builder provider; the size hint 10
   * matches the ten puts. The raw Provider cast lets each concrete builder type stand as
   * AndroidInjector.Factory. Lookup uses the activity's exact class: for a JJULoginActivity the
   * dispatcher gets a new JJULoginActivitySubcomponentBuilder, seeds and builds it, then calls
   * inject. A class with no key here gets no injector from this map.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
            newMapBuilder(10)
        .put(JJUSplashActivity.class, (Provider) jJUSplashActivitySubcomponentBuilderProvider)
        .put(JJUBoardingActivity.class, (Provider) jJUBoardingActivitySubcomponentBuilderProvider)
        .put(JJULoginActivity.class, (Provider) jJULoginActivitySubcomponentBuilderProvider)
        .put(JJULogFlowActivity.class, (Provider) jJULogFlowActivitySubcomponentBuilderProvider)
        .put(
            JJFCreateTransactionActivity.class,
            (Provider) jJFCreateTransactionActivitySubcomponentBuilderProvider)
        .put(
            JJFDetailTransactionActivity.class,
            (Provider) jJFDetailTransactionActivitySubcomponentBuilderProvider)
        .put(
            JJFApprovalTransactionActivity.class,
            (Provider) jJFApprovalTransactionActivitySubcomponentBuilderProvider)
        .put(
            JJFApprovalTransactionListActivity.class,
            (Provider) jJFApprovalTransactionListActivitySubcomponentBuilderProvider)
        .put(JJFSelectFormActivity.class, (Provider) jJFSelectFormActivitySubcomponentBuilderProvider)
        .put(JNHomeActivity.class, (Provider) jNHomeActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * A new dispatcher and map on each call. Only injectWelveRixApplication calls it, so the
   * application holds the single instance created at injection.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    // The map holds providers, not builders, so no activity builder exists until an activity asks
    // to be injected.
    return DispatchingAndroidInjector_Factory.<Activity>newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Builds a new ResponseInterceptor on each call from the scoped application, the scoped session
   * repository and a router taken straight from the module. Only getBuilder calls it, so exactly
   * one interceptor is made per OkHttp builder.
   */
  private ResponseInterceptor getResponseInterceptor() {
    return new ResponseInterceptor(
        provideApplicationProvider.get(),
        sessionRepositoryProvider.get(),
        JNUiModule_ProvideRouterServicesFactory.proxyProvideRouterServices(jNUiModule));
  }

  /**
   * Asks the module for an OkHttpClient.Builder, passing a new HeaderInterceptor and a new
   * ResponseInterceptor. A fresh builder with fresh interceptors is produced on every call.
   */
  private OkHttpClient.Builder getBuilder() {
    return JJUModule_ProdiveOkHttpClientBuilderFactory.proxyProdiveOkHttpClientBuilder(
        jJUModule, new HeaderInterceptor(), getResponseInterceptor());
  }

  /**
   * Assembles the InjectorWrapper. Java evaluates the arguments left to right: the application,
   * then the database, then getBuilder (which first builds the session repository and, through its
   * map, the three caches), then Gson, the app name and the gzip interceptor. Scoped values are
   * reused; the OkHttp builder, Gson and app name come from fresh module calls.
   */
  private InjectorWrapper getInjectorWrapper() {
    return JJUModule_ProvideInjectorWrapperFactory.proxyProvideInjectorWrapper(
        jJUModule,
        provideApplicationProvider.get(),
        provideJJUUtilitiesDatabaseProvider.get(),
        getBuilder(),
        sessionRepositoryProvider.get(),
        JJUModule_ProvideGsonFactory.proxyProvideGson(jJUModule),
        JNUiModule_ProvideAppNameFactory.proxyProvideAppName(jNUiModule),
        gzipInterceptorProvider.get());
  }

  /**
   * Every factory captures the provider objects it is given when it is created, so each provider
   * must be assigned before any factory that takes it. For example, the three cache providers
   * precede the map, and the map precedes sessionRepositoryProvider; passing an unassigned field
   * would capture null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Activity builder providers come first. They capture nothing but this component, and their
    // get() only constructs a builder, so none of the dependencies below needs to exist yet.
    this.jJUSplashActivitySubcomponentBuilderProvider =
        new Provider<JJUActivityBindingModule_ContributeJJUSplashActivity.JJUSplashActivitySubcomponent.Builder>() {
          @Override
          public JJUActivityBindingModule_ContributeJJUSplashActivity.JJUSplashActivitySubcomponent.Builder get() {
            return new JJUSplashActivitySubcomponentBuilder();
          }
        };
    this.jJUBoardingActivitySubcomponentBuilderProvider =
        new Provider<JJUActivityBindingModule_ContributeJJUBoardingActivity.JJUBoardingActivitySubcomponent.Builder>() {
          @Override
          public JJUActivityBindingModule_ContributeJJUBoardingActivity.JJUBoardingActivitySubcomponent.Builder get() {
            return new JJUBoardingActivitySubcomponentBuilder();
          }
        };
    this.jJULoginActivitySubcomponentBuilderProvider =
        new Provider<JJUActivityBindingModule_ContributeJJULoginActivity.JJULoginActivitySubcomponent.Builder>() {
          @Override
          public JJUActivityBindingModule_ContributeJJULoginActivity.JJULoginActivitySubcomponent.Builder get() {
            return new JJULoginActivitySubcomponentBuilder();
          }
        };
    this.jJULogFlowActivitySubcomponentBuilderProvider =
        new Provider<JJUActivityBindingModule_ContributeJJULogFlowActivity.JJULogFlowActivitySubcomponent.Builder>() {
          @Override
          public JJUActivityBindingModule_ContributeJJULogFlowActivity.JJULogFlowActivitySubcomponent.Builder get() {
            return new JJULogFlowActivitySubcomponentBuilder();
          }
        };
    this.jJFCreateTransactionActivitySubcomponentBuilderProvider =
        new Provider<JJFActivityBindingModule_ContributeJJFCreateBaseTransactionActivity.JJFCreateTransactionActivitySubcomponent.Builder>() {
          @Override
          public JJFActivityBindingModule_ContributeJJFCreateBaseTransactionActivity.JJFCreateTransactionActivitySubcomponent.Builder get() {
            return new JJFCreateTransactionActivitySubcomponentBuilder();
          }
        };
    this.jJFDetailTransactionActivitySubcomponentBuilderProvider =
        new Provider<JJFActivityBindingModule_ContributeJJFDetailTransactionActivity.JJFDetailTransactionActivitySubcomponent.Builder>() {
          @Override
          public JJFActivityBindingModule_ContributeJJFDetailTransactionActivity.JJFDetailTransactionActivitySubcomponent.Builder get() {
            return new JJFDetailTransactionActivitySubcomponentBuilder();
          }
        };
    this.jJFApprovalTransactionActivitySubcomponentBuilderProvider =
        new Provider<JJFActivityBindingModule_ContributeJJFApprovalTransactionActivity.JJFApprovalTransactionActivitySubcomponent.Builder>() {
          @Override
          public JJFActivityBindingModule_ContributeJJFApprovalTransactionActivity.JJFApprovalTransactionActivitySubcomponent.Builder get() {
            return new JJFApprovalTransactionActivitySubcomponentBuilder();
          }
        };
    this.jJFApprovalTransactionListActivitySubcomponentBuilderProvider =
        new Provider<JJFActivityBindingModule_ContributeJJFApprovalTransactionListActivity.JJFApprovalTransactionListActivitySubcomponent.Builder>() {
          @Override
          public JJFActivityBindingModule_ContributeJJFApprovalTransactionListActivity.JJFApprovalTransactionListActivitySubcomponent.Builder get() {
            return new JJFApprovalTransactionListActivitySubcomponentBuilder();
          }
        };
    this.jJFSelectFormActivitySubcomponentBuilderProvider =
        new Provider<JJFActivityBindingModule_ContributeJJFSelectFormActivity.JJFSelectFormActivitySubcomponent.Builder>() {
          @Override
          public JJFActivityBindingModule_ContributeJJFSelectFormActivity.JJFSelectFormActivitySubcomponent.Builder get() {
            return new JJFSelectFormActivitySubcomponentBuilder();
          }
        };
    this.jNHomeActivitySubcomponentBuilderProvider =
        new Provider<JNActivityBindingModule_ContributeDemoHomeActivity.JNHomeActivitySubcomponent.Builder>() {
          @Override
          public JNActivityBindingModule_ContributeDemoHomeActivity.JNHomeActivitySubcomponent.Builder get() {
            return new JNHomeActivitySubcomponentBuilder();
          }
        };
    // Taken from the Builder, which has already replaced a null module with a new one. Later proxy
    // calls at injection time use this field.
    this.jJUModule = builder.jJUModule;
    // Wraps the non-null application that Builder.build has already checked. The scoped
    // application and database providers both start from it.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // DoubleCheck memoizes the module call, so the module's application method runs on the first
    // get() and not here. Constructing the component therefore calls no module method.
    this.provideApplicationProvider =
        DoubleCheck.provider(
            JJUModule_ProvideApplicationFactory.create(builder.jJUModule, applicationProvider));
    // The database is created on the first get() and then reused. Nothing in initialize calls
    // get(), so creating the component does not create the database.
    this.provideJJUUtilitiesDatabaseProvider =
        DoubleCheck.provider(
            JJUModule_ProvideJJUUtilitiesDatabaseFactory.create(
                builder.jJUModule, applicationProvider));
    // The session cache factory receives the scoped database provider, so the cache uses the
    // single database instance.
    this.jJUSessionCacheProvider = JJUSessionCache_Factory.create(provideJJUUtilitiesDatabaseProvider);
    // The raw cast rebinds the concrete cache type as JJUBaseSessionCache, and DoubleCheck limits
    // it to one cache per component.
    this.bindJJUSessionCacheProvider = DoubleCheck.provider((Provider) jJUSessionCacheProvider);
    // The expense and attendance caches depend on the scoped application rather than on the
    // database.
    this.jJESessionCacheProvider = JJESessionCache_Factory.create(provideApplicationProvider);
    this.bindJJESessionCacheProvider = DoubleCheck.provider((Provider) jJESessionCacheProvider);
    this.jJASessionCacheProvider = JJASessionCache_Factory.create(provideApplicationProvider);
    this.bindJJASessionCacheProvider = DoubleCheck.provider((Provider) jJASessionCacheProvider);
    // Size hint 3 matches the three puts. Keys are the concrete cache classes and values are the
    // scoped providers, so a consumer can fetch a specific cache by its class and still get the
    // component-wide instance.
    this.mapOfClassOfAndJJUBaseSessionCacheProvider =
        MapFactory.<Class<? extends JJUBaseSessionCache>, JJUBaseSessionCache>builder(3)
            .put(JJUSessionCache.class, bindJJUSessionCacheProvider)
            .put(JJESessionCache.class, bindJJESessionCacheProvider)
            .put(JJASessionCache.class, bindJJASessionCacheProvider)
            .build();
    // The repository receives the map provider rather than a map. The caches are resolved only
    // when the repository factory runs, which DoubleCheck limits to one time.
    this.sessionRepositoryProvider =
        DoubleCheck.provider(
            SessionRepository_Factory.create(
                provideApplicationProvider, mapOfClassOfAndJJUBaseSessionCacheProvider));
    // Assigned after the repository chain but read only at injection time, so its position among
    // these assignments has no effect on what gets built.
    this.jNUiModule = builder.jNUiModule;
    // GzipInterceptor takes no dependencies; DoubleCheck still makes it a single instance per
    // component.
    this.gzipInterceptorProvider = DoubleCheck.provider(GzipInterceptor_Factory.create());
    // Unscoped router factory built from the same module as the jNUiModule field, so proxy calls
    // and factory calls reach one module object.
    this.provideRouterServicesProvider =
        JNUiModule_ProvideRouterServicesFactory.create(builder.jNUiModule);
    // As root fields, the settings and dashboard builder providers are reachable from every
    // fragment map in the activity and fragment subcomponents below. Each get() returns a new
    // builder, so every fragment gets its own subcomponent.
    this.jJUSettingFragmentSubcomponentBuilderProvider =
        new Provider<JJUHomeFragmentModule_ContributeSettingFragment.JJUSettingFragmentSubcomponent.Builder>() {
          @Override
          public JJUHomeFragmentModule_ContributeSettingFragment.JJUSettingFragmentSubcomponent.Builder get() {
            return new JJUSettingFragmentSubcomponentBuilder();
          }
        };
    this.jJFDashboardFragmentSubcomponentBuilderProvider =
        new Provider<JJFHomeFragmentBuildersModule_ContributeJJFDashboardFragment.JJFDashboardFragmentSubcomponent.Builder>() {
          @Override
          public JJFHomeFragmentBuildersModule_ContributeJJFDashboardFragment.JJFDashboardFragmentSubcomponent.Builder get() {
            return new JJFDashboardFragmentSubcomponentBuilder();
          }
        };
    // These three unscoped factories are read by each subcomponent's initialize. Subcomponents are
    // built only through dispatchers after construction ends, so they are always set by then.
    this.provideBoadingListProvider = JNUiModule_ProvideBoadingListFactory.create(builder.jNUiModule);
    this.provideGsonProvider = JJUModule_ProvideGsonFactory.create(builder.jJUModule);
    this.provideAppNameProvider = JNUiModule_ProvideAppNameFactory.create(builder.jNUiModule);
  }

  /**
   * Entry point for the application object. In this component the dispatcher it installs is the
   * only route to the activity builder providers, so activities can be injected only after this
   * call.
   */
  @Override
  public void inject(WelveRixApplication application) {
    injectWelveRixApplication(application);
  }

  /**
   * Both members are set through JJUBaseApplication_MembersInjector, so they are members of the
   * base application class. The instance returned is the argument itself.
   */
  private WelveRixApplication injectWelveRixApplication(WelveRixApplication instance) {
    // The dispatcher is built first. It holds only providers, so this step creates no activity
    // subcomponent.
    JJUBaseApplication_MembersInjector.injectDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    // The first get() calls on the scoped providers happen here (see getInjectorWrapper). A second
    // inject call would reuse those scoped objects but build new interceptors, a new OkHttp
    // builder and a new wrapper.
    JJUBaseApplication_MembersInjector.injectInjectorWrapper(instance, getInjectorWrapper());
    return instance;
  }

  /**
   * Collects the splash activity and a module. The dispatcher creates one builder per activity,
   * seeds it, then calls build.
   */
  private final class JJUSplashActivitySubcomponentBuilder
      extends JJUActivityBindingModule_ContributeJJUSplashActivity.JJUSplashActivitySubcomponent.Builder {
    private JJUSplashActivityModule jJUSplashActivityModule;

    private JJUSplashActivity seedInstance;

    @Override
    public JJUActivityBindingModule_ContributeJJUSplashActivity.JJUSplashActivitySubcomponent build() {
      // This builder has no setter for the module, so this branch runs on every build and each
      // subcomponent gets a fresh module.
      if (jJUSplashActivityModule == null) {
        this.jJUSplashActivityModule = new JJUSplashActivityModule();
      }
      // seedInstance is normally called by the dispatcher before build. A builder built without it
      // fails here, with the activity's canonical class name in the message.
      if (seedInstance == null) {
        throw new IllegalStateException(JJUSplashActivity.class.getCanonicalName() + " must be set");
      }
      return new JJUSplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(JJUSplashActivity instance) {
      // checkNotNull throws NullPointerException on null, so the field never holds null. The check
      // in build then only catches a missing seedInstance call.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity component. Its controller provider is scoped to this object, and a new object is
   * made for each splash activity injected.
   */
  private final class JJUSplashActivitySubcomponentImpl
      implements JJUActivityBindingModule_ContributeJJUSplashActivity.JJUSplashActivitySubcomponent {
    private Provider<JJUSplashActivity> seedInstanceProvider;

    private Provider<JJUSplashController> provideJJUSplashControllerProvider;

    private JJUSplashActivitySubcomponentImpl(JJUSplashActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final JJUSplashActivitySubcomponentBuilder builder) {
      // Wraps the seeded activity so the controller factory can receive it as a dependency.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // DoubleCheck caches the controller inside this subcomponent. The dispatcher builds one
      // subcomponent per injection, so each splash activity gets exactly one controller. Router
      // services come from the root's unscoped factory.
      this.provideJJUSplashControllerProvider =
          DoubleCheck.provider(
              JJUSplashActivityModule_ProvideJJUSplashControllerFactory.create(
                  builder.jJUSplashActivityModule,
                  seedInstanceProvider,
                  provideRouterServicesProvider));
    }

    @Override
    public void inject(JJUSplashActivity activity) {
      injectJJUSplashActivity(activity);
    }

    /**
     * Only the controller member is set. Its get() here is the first, so the controller is built
     * at injection time.
     */
    private JJUSplashActivity injectJJUSplashActivity(JJUSplashActivity instance) {
      JJUSplashActivity_MembersInjector.injectController(
          instance, provideJJUSplashControllerProvider.get());
      return instance;
    }
  }

  /**
   * The boarding activity has no module, so build only checks that the seed was supplied.
   */
  private final class JJUBoardingActivitySubcomponentBuilder
      extends JJUActivityBindingModule_ContributeJJUBoardingActivity.JJUBoardingActivitySubcomponent.Builder {
    private JJUBoardingActivity seedInstance;

    @Override
    public JJUActivityBindingModule_ContributeJJUBoardingActivity.JJUBoardingActivitySubcomponent build() {
      // A missing seed fails with the boarding activity's canonical name in the message.
      if (seedInstance == null) {
        throw new IllegalStateException(
            JJUBoardingActivity.class.getCanonicalName() + " must be set");
      }
      return new JJUBoardingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(JJUBoardingActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Holds the boarding activity's own view-model factory chain and the builder provider for its
   * content fragment. That provider is reachable only from this activity's fragment map.
   */
  private final class JJUBoardingActivitySubcomponentImpl
      implements JJUActivityBindingModule_ContributeJJUBoardingActivity.JJUBoardingActivitySubcomponent {
    private JJUBoardingListViewModel_Factory jJUBoardingListViewModelProvider;

    private JJUDynamicConnectionManager_Factory jJUDynamicConnectionManagerProvider;

    private JJULogFlowViewModel_Factory jJULogFlowViewModelProvider;

    private JJUSettingViewModel_Factory jJUSettingViewModelProvider;

    private JJFTransactionListViewModel_Factory jJFTransactionListViewModelProvider;

    private JJFDetailApprovalViewModel_Factory jJFDetailApprovalViewModelProvider;

    /**
     * Builder provider for the content fragment. Because it lives here rather than on the root,
     * only a boarding activity's dispatcher can inject content fragments.
     */
    private Provider<
            JJUBoardingFragmentBuildersModule_ContributeJJUBoardingContentFragment
                    .JJUBoardingContentFragmentSubcomponent
                    .Builder>
        jJUBoardingContentFragmentSubcomponentBuilderProvider;

    private JJUBoardingActivitySubcomponentImpl(JJUBoardingActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final JJUBoardingActivitySubcomponentBuilder builder) {
      // Created first because it captures only this subcomponent. Each get() returns a new
      // content-fragment builder.
      this.jJUBoardingContentFragmentSubcomponentBuilderProvider =
          new Provider<
              JJUBoardingFragmentBuildersModule_ContributeJJUBoardingContentFragment
                      .JJUBoardingContentFragmentSubcomponent
                      .Builder>() {
            @Override
            public
                JJUBoardingFragmentBuildersModule_ContributeJJUBoardingContentFragment
                        .JJUBoardingContentFragmentSubcomponent
                        .Builder
                    get() {
              return new JJUBoardingContentFragmentSubcomponentBuilder();
            }
          };
      // All view-model factories here are unscoped, so each get() builds a new view model. The six
      // kept as fields have dependencies; the other three, which need none, are created inline in
      // the map.
      this.jJUBoardingListViewModelProvider =
          JJUBoardingListViewModel_Factory.create(provideBoadingListProvider);
      // The dynamic connection manager uses the root Gson factory. Here it serves only as the
      // input to the log-flow view-model factory.
      this.jJUDynamicConnectionManagerProvider =
          JJUDynamicConnectionManager_Factory.create(provideGsonProvider);
      // The log-flow view model gets a new connection manager each time it is built, because the
      // manager factory is unscoped.
      this.jJULogFlowViewModelProvider =
          JJULogFlowViewModel_Factory.create(jJUDynamicConnectionManagerProvider);
      // The setting view model takes the app name and the scoped session repository, so it works
      // with the same repository as the rest of the component.
      this.jJUSettingViewModelProvider =
          JJUSettingViewModel_Factory.create(provideAppNameProvider, sessionRepositoryProvider);
      // The transaction-list and detail-approval view models both take the scoped application
      // object.
      this.jJFTransactionListViewModelProvider =
          JJFTransactionListViewModel_Factory.create(provideApplicationProvider);
      this.jJFDetailApprovalViewModelProvider =
          JJFDetailApprovalViewModel_Factory.create(provideApplicationProvider);
    }

    @Override
    public void inject(JJUBoardingActivity activity) {
      injectJJUBoardingActivity(activity);
    }

    /**
     * Sets three members in order: a fragment dispatcher, a router and a view-model factory. All
     * three are new objects for each call.
     */
    private JJUBoardingActivity injectJJUBoardingActivity(JJUBoardingActivity instance) {
      JJUBoardingActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // The router comes from a direct module call, not from provideRouterServicesProvider, so it
      // is whatever the module returns for this call.
      JJUBoardingActivity_MembersInjector.injectRouter(
          instance, JNUiModule_ProvideRouterServicesFactory.proxyProvideRouterServices(jNUiModule));
      JJUBoardingActivity_MembersInjector.injectJJUViewModelFactory(
          instance, getJJUViewModelFactory());
      return instance;
    }

    /**
     * Three fragment types. Settings and dashboard map to root-level subcomponents; the content
     * fragment maps to this activity's own. Any other fragment hosted by a boarding activity has
     * no entry.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(3)
          .put(JJUSettingFragment.class, (Provider) jJUSettingFragmentSubcomponentBuilderProvider)
          .put(JJFDashboardFragment.class, (Provider) jJFDashboardFragmentSubcomponentBuilderProvider)
          .put(
              JJUBoardingContentFragment.class,
              (Provider) jJUBoardingContentFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * A new dispatcher around a freshly built map. It is called once per boarding-activity
     * injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Wraps a freshly built map on each call. The activity and each of its content fragments
     * therefore get separate factory objects backed by the same provider fields.
     */
    private JJUViewModelFactory getJJUViewModelFactory() {
      return new JJUViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // Nine entries, matching the size hint. Values are providers, so a view model is built only
      // when requested. The three inline no-argument factories are created anew each time this map
      // is built.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(9)
          .put(JJUBoardingListViewModel.class, (Provider) jJUBoardingListViewModelProvider)
          .put(JJUBoardingViewModel.class, (Provider) JJUBoardingViewModel_Factory.create())
          .put(JJULogFlowViewModel.class, (Provider) jJULogFlowViewModelProvider)
          .put(JJUSettingViewModel.class, (Provider) jJUSettingViewModelProvider)
          .put(JJFTransactionViewModel.class, (Provider) JJFTransactionViewModel_Factory.create())
          .put(JJFTransactionListViewModel.class, (Provider) jJFTransactionListViewModelProvider)
          .put(
              JJFApprovalTransactionListViewModel.class,
              (Provider) JJFApprovalTransactionListViewModel_Factory.create())
          .put(JJUApprovalUserViewModel.class, (Provider) JJUApprovalUserViewModel_Factory.create())
          .put(JJFDetailApprovalViewModel.class, (Provider) jJFDetailApprovalViewModelProvider)
          .build();
    }

    /**
     * Builder for content fragments. It is inner to the boarding subcomponent, so every
     * subcomponent it builds is tied to one boarding activity's subcomponent.
     */
    private final class JJUBoardingContentFragmentSubcomponentBuilder
        extends JJUBoardingFragmentBuildersModule_ContributeJJUBoardingContentFragment
            .JJUBoardingContentFragmentSubcomponent.Builder {
      private JJUBoardingContentFragment seedInstance;

      @Override
      public
          JJUBoardingFragmentBuildersModule_ContributeJJUBoardingContentFragment
              .JJUBoardingContentFragmentSubcomponent
          build() {
        // A missing seed fails with the content fragment's canonical name in the message.
        if (seedInstance == null) {
          throw new IllegalStateException(
              JJUBoardingContentFragment.class.getCanonicalName() + " must be set");
        }
        return new JJUBoardingContentFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(JJUBoardingContentFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Has no bindings of its own; the constructor keeps nothing from the builder.
     */
    private final class JJUBoardingContentFragmentSubcomponentImpl
        implements JJUBoardingFragmentBuildersModule_ContributeJJUBoardingContentFragment
            .JJUBoardingContentFragmentSubcomponent {
      private JJUBoardingContentFragmentSubcomponentImpl(
          JJUBoardingContentFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(JJUBoardingContentFragment fragment) {
        injectJJUBoardingContentFragment(fragment);
      }

      private JJUBoardingContentFragment injectJJUBoardingContentFragment(
          JJUBoardingContentFragment instance) {
        // Uses the enclosing boarding subcomponent's factory method through the outer instance.
        // View models for the fragment therefore come from the activity's provider fields, though
        // in a new factory object.
        JJUBoardingContentFragment_MembersInjector.injectJjuViewModelFactory(
            instance, JJUBoardingActivitySubcomponentImpl.this.getJJUViewModelFactory());
        return instance;
      }
    }
  }

  /**
   * Same shape as the splash builder. A login module is created in build because this builder has
   * no setter for it.
   */
  private final class JJULoginActivitySubcomponentBuilder
      extends JJUActivityBindingModule_ContributeJJULoginActivity.JJULoginActivitySubcomponent.Builder {
    private JJULoginActivityModule jJULoginActivityModule;

    private JJULoginActivity seedInstance;

    @Override
    public JJUActivityBindingModule_ContributeJJULoginActivity.JJULoginActivitySubcomponent build() {
      // Always taken, since nothing assigns the module before build.
      if (jJULoginActivityModule == null) {
        this.jJULoginActivityModule = new JJULoginActivityModule();
      }
      // A missing seed fails with the login activity's canonical name in the message.
      if (seedInstance == null) {
        throw new IllegalStateException(JJULoginActivity.class.getCanonicalName() + " must be set");
      }
      return new JJULoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(JJULoginActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity component owning one scoped login controller.
   */
  private final class JJULoginActivitySubcomponentImpl
      implements JJUActivityBindingModule_ContributeJJULoginActivity.JJULoginActivitySubcomponent {
    private Provider<JJULoginActivity> seedInstanceProvider;

    private Provider<JJULoginController> provideDemoLoginControllerProvider;

    private JJULoginActivitySubcomponentImpl(JJULoginActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final JJULoginActivitySubcomponentBuilder builder) {
      // Wraps the seeded login activity for the controller factory.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The controller is scoped to this subcomponent and built from the module, the seeded
      // activity and the root router factory. It is built on the first get() in the inject method.
      this.provideDemoLoginControllerProvider =
          DoubleCheck.provider(
              JJULoginActivityModule_ProvideDemoLoginControllerFactory.create(
                  builder.jJULoginActivityModule,
                  seedInstanceProvider,
                  provideRouterServicesProvider));
    }

    @Override
    public void inject(JJULoginActivity activity) {
      injectJJULoginActivity(activity);
    }

    /**
     * Only the controller member is set.
     */
    private JJULoginActivity injectJJULoginActivity(JJULoginActivity instance) {
      JJULoginActivity_MembersInjector.injectController(
          instance, provideDemoLoginControllerProvider.get());
      return instance;
    }
  }

  /**
   * The log-flow activity needs no module; build only checks the seed.
   */
  private final class JJULogFlowActivitySubcomponentBuilder
      extends JJUActivityBindingModule_ContributeJJULogFlowActivity.JJULogFlowActivitySubcomponent.Builder {
    private JJULogFlowActivity seedInstance;

    @Override
    public JJUActivityBindingModule_ContributeJJULogFlowActivity.JJULogFlowActivitySubcomponent build() {
      // A missing seed fails with the log-flow activity's canonical name in the message.
      if (seedInstance == null) {
        throw new IllegalStateException(
            JJULogFlowActivity.class.getCanonicalName() + " must be set");
      }
      return new JJULogFlowActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(JJULogFlowActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Has only the view-model chain; the activity receives a factory and nothing else.
   */
  private final class JJULogFlowActivitySubcomponentImpl
      implements JJUActivityBindingModule_ContributeJJULogFlowActivity.JJULogFlowActivitySubcomponent {
    private JJUBoardingListViewModel_Factory jJUBoardingListViewModelProvider;

    private JJUDynamicConnectionManager_Factory jJUDynamicConnectionManagerProvider;

    private JJULogFlowViewModel_Factory jJULogFlowViewModelProvider;

    private JJUSettingViewModel_Factory jJUSettingViewModelProvider;

    private JJFTransactionListViewModel_Factory jJFTransactionListViewModelProvider;

    private JJFDetailApprovalViewModel_Factory jJFDetailApprovalViewModelProvider;

    private JJULogFlowActivitySubcomponentImpl(JJULogFlowActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final JJULogFlowActivitySubcomponentBuilder builder) {
      // The same six factories as the boarding subcomponent, created again as separate objects.
      // All of them draw on the same root providers.
      this.jJUBoardingListViewModelProvider =
          JJUBoardingListViewModel_Factory.create(provideBoadingListProvider);
      this.jJUDynamicConnectionManagerProvider =
          JJUDynamicConnectionManager_Factory.create(provideGsonProvider);
      // Chains the connection-manager factory into the log-flow view-model factory, so each
      // log-flow view model gets its own manager.
      this.jJULogFlowViewModelProvider =
          JJULogFlowViewModel_Factory.create(jJUDynamicConnectionManagerProvider);
      this.jJUSettingViewModelProvider =
          JJUSettingViewModel_Factory.create(provideAppNameProvider, sessionRepositoryProvider);
      this.jJFTransactionListViewModelProvider =
          JJFTransactionListViewModel_Factory.create(provideApplicationProvider);
      this.jJFDetailApprovalViewModelProvider =
          JJFDetailApprovalViewModel_Factory.create(provideApplicationProvider);
    }

    @Override
    public void inject(JJULogFlowActivity activity) {
      injectJJULogFlowActivity(activity);
    }

    /**
     * The single member set is the view-model factory, built fresh for this activity.
     */
    private JJULogFlowActivity injectJJULogFlowActivity(JJULogFlowActivity instance) {
      JJULogFlowActivity_MembersInjector.injectJjuViewModelFactory(
          instance, getJJUViewModelFactory());
      return instance;
    }

    /**
     * A new factory over a freshly built map on each call.
     */
    private JJUViewModelFactory getJJUViewModelFactory() {
      return new JJUViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // Same nine view-model classes as in the other subcomponents, each mapped to this
      // subcomponent's own provider fields or inline factories.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(9)
          .put(JJUBoardingListViewModel.class, (Provider) jJUBoardingListViewModelProvider)
          .put(JJUBoardingViewModel.class, (Provider) JJUBoardingViewModel_Factory.create())
          .put(JJULogFlowViewModel.class, (Provider) jJULogFlowViewModelProvider)
          .put(JJUSettingViewModel.class, (Provider) jJUSettingViewModelProvider)
          .put(JJFTransactionViewModel.class, (Provider) JJFTransactionViewModel_Factory.create())
          .put(JJFTransactionListViewModel.class, (Provider) jJFTransactionListViewModelProvider)
          .put(
              JJFApprovalTransactionListViewModel.class,
              (Provider) JJFApprovalTransactionListViewModel_Factory.create())
          .put(JJUApprovalUserViewModel.class, (Provider) JJUApprovalUserViewModel_Factory.create())
          .put(JJFDetailApprovalViewModel.class, (Provider) jJFDetailApprovalViewModelProvider)
          .build();
    }
  }

  /**
   * Builder for the create-transaction activity; build only checks the seed.
   */
  private final class JJFCreateTransactionActivitySubcomponentBuilder
      extends JJFActivityBindingModule_ContributeJJFCreateBaseTransactionActivity.JJFCreateTransactionActivitySubcomponent.Builder {
    private JJFCreateTransactionActivity seedInstance;

    @Override
    public JJFActivityBindingModule_ContributeJJFCreateBaseTransactionActivity.JJFCreateTransactionActivitySubcomponent build() {
      // A missing seed fails with JJFCreateTransactionActivity's canonical name in the message.
      if (seedInstance == null) {
        throw new IllegalStateException(
            JJFCreateTransactionActivity.class.getCanonicalName() + " must be set");
      }
      return new JJFCreateTransactionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(JJFCreateTransactionActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity component holding only view-model factories.
   */
  private final class JJFCreateTransactionActivitySubcomponentImpl
      implements JJFActivityBindingModule_ContributeJJFCreateBaseTransactionActivity.JJFCreateTransactionActivitySubcomponent {
    private JJUBoardingListViewModel_Factory jJUBoardingListViewModelProvider;

    private JJUDynamicConnectionManager_Factory jJUDynamicConnectionManagerProvider;

    private JJULogFlowViewModel_Factory jJULogFlowViewModelProvider;

    private JJUSettingViewModel_Factory jJUSettingViewModelProvider;

    private JJFTransactionListViewModel_Factory jJFTransactionListViewModelProvider;

    private JJFDetailApprovalViewModel_Factory jJFDetailApprovalViewModelProvider;

    private JJFCreateTransactionActivitySubcomponentImpl(
        JJFCreateTransactionActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final JJFCreateTransactionActivitySubcomponentBuilder builder) {
      // Same six dependent view-model factories, created per create-transaction activity.
      this.jJUBoardingListViewModelProvider =
          JJUBoardingListViewModel_Factory.create(provideBoadingListProvider);
      this.jJUDynamicConnectionManagerProvider =
          JJUDynamicConnectionManager_Factory.create(provideGsonProvider);
      this.jJULogFlowViewModelProvider =
          JJULogFlowViewModel_Factory.create(jJUDynamicConnectionManagerProvider);
      this.jJUSettingViewModelProvider =
          JJUSettingViewModel_Factory.create(provideAppNameProvider, sessionRepositoryProvider);
      this.jJFTransactionListViewModelProvider =
          JJFTransactionListViewModel_Factory.create(provideApplicationProvider);
      this.jJFDetailApprovalViewModelProvider =
          JJFDetailApprovalViewModel_Factory.create(provideApplicationProvider);
    }

    @Override
    public void inject(JJFCreateTransactionActivity activity) {
      injectJJFCreateTransactionActivity(activity);
    }

    /**
     * Both members come from JJFBaseTransactionActivity_MembersInjector, which the create, detail
     * and approval transaction subcomponents all use. Their injections are identical apart from
     * the activity type.
     */
    private JJFCreateTransactionActivity injectJJFCreateTransactionActivity(
        JJFCreateTransactionActivity instance) {
      // A new view-model factory over this subcomponent's map.
      JJFBaseTransactionActivity_MembersInjector.injectJjuViewModelFactory(
          instance, getJJUViewModelFactory());
      // The router service comes from a direct module call on each injection.
      JJFBaseTransactionActivity_MembersInjector.injectJjuRouterService(
          instance, JNUiModule_ProvideRouterServicesFactory.proxyProvideRouterServices(jNUiModule));
      return instance;
    }

    /**
     * A fresh factory over a freshly built map on each call.
     */
    private JJUViewModelFactory getJJUViewModelFactory() {
      return new JJUViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // Nine entries, matching the size hint; inline factories are rebuilt with each map.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(9)
          .put(JJUBoardingListViewModel.class, (Provider) jJUBoardingListViewModelProvider)
          .put(JJUBoardingViewModel.class, (Provider) JJUBoardingViewModel_Factory.create())
          .put(JJULogFlowViewModel.class, (Provider) jJULogFlowViewModelProvider)
          .put(JJUSettingViewModel.class, (Provider) jJUSettingViewModelProvider)
          .put(JJFTransactionViewModel.class, (Provider) JJFTransactionViewModel_Factory.create())
          .put(JJFTransactionListViewModel.class, (Provider) jJFTransactionListViewModelProvider)
          .put(
              JJFApprovalTransactionListViewModel.class,
              (Provider) JJFApprovalTransactionListViewModel_Factory.create())
          .put(JJUApprovalUserViewModel.class, (Provider) JJUApprovalUserViewModel_Factory.create())
          .put(JJFDetailApprovalViewModel.class, (Provider) jJFDetailApprovalViewModelProvider)
          .build();
    }
  }

  /**
   * Builder for the detail-transaction activity; build only checks the seed.
   */
  private final class JJFDetailTransactionActivitySubcomponentBuilder
      extends JJFActivityBindingModule_ContributeJJFDetailTransactionActivity.JJFDetailTransactionActivitySubcomponent.Builder {
    private JJFDetailTransactionActivity seedInstance;

    @Override
    public JJFActivityBindingModule_ContributeJJFDetailTransactionActivity.JJFDetailTransactionActivitySubcomponent build() {
      // A missing seed fails with the detail activity's canonical name in the message.
      if (seedInstance == null) {
        throw new IllegalStateException(
            JJFDetailTransactionActivity.class.getCanonicalName() + " must be set");
      }
      return new JJFDetailTransactionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(JJFDetailTransactionActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity component holding only view-model factories.
   */
  private final class JJFDetailTransactionActivitySubcomponentImpl
      implements JJFActivityBindingModule_ContributeJJFDetailTransactionActivity.JJFDetailTransactionActivitySubcomponent {
    private JJUBoardingListViewModel_Factory jJUBoardingListViewModelProvider;

    private JJUDynamicConnectionManager_Factory jJUDynamicConnectionManagerProvider;

    private JJULogFlowViewModel_Factory jJULogFlowViewModelProvider;

    private JJUSettingViewModel_Factory jJUSettingViewModelProvider;

    private JJFTransactionListViewModel_Factory jJFTransactionListViewModelProvider;

    private JJFDetailApprovalViewModel_Factory jJFDetailApprovalViewModelProvider;

    private JJFDetailTransactionActivitySubcomponentImpl(
        JJFDetailTransactionActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final JJFDetailTransactionActivitySubcomponentBuilder builder) {
      // Same six dependent factories, created per detail activity.
      this.jJUBoardingListViewModelProvider =
          JJUBoardingListViewModel_Factory.create(provideBoadingListProvider);
      this.jJUDynamicConnectionManagerProvider =
          JJUDynamicConnectionManager_Factory.create(provideGsonProvider);
      this.jJULogFlowViewModelProvider =
          JJULogFlowViewModel_Factory.create(jJUDynamicConnectionManagerProvider);
      this.jJUSettingViewModelProvider =
          JJUSettingViewModel_Factory.create(provideAppNameProvider, sessionRepositoryProvider);
      this.jJFTransactionListViewModelProvider =
          JJFTransactionListViewModel_Factory.create(provideApplicationProvider);
      this.jJFDetailApprovalViewModelProvider =
          JJFDetailApprovalViewModel_Factory.create(provideApplicationProvider);
    }

    @Override
    public void inject(JJFDetailTransactionActivity activity) {
      injectJJFDetailTransactionActivity(activity);
    }

    /**
     * Injected through the base transaction members injector, with the same two members as the
     * create activity.
     */
    private JJFDetailTransactionActivity injectJJFDetailTransactionActivity(
        JJFDetailTransactionActivity instance) {
      JJFBaseTransactionActivity_MembersInjector.injectJjuViewModelFactory(
          instance, getJJUViewModelFactory());
      // The router service comes from the module directly, not through the scoped graph.
      JJFBaseTransactionActivity_MembersInjector.injectJjuRouterService(
          instance, JNUiModule_ProvideRouterServicesFactory.proxyProvideRouterServices(jNUiModule));
      return instance;
    }

    /**
     * A fresh factory over a freshly built map on each call.
     */
    private JJUViewModelFactory getJJUViewModelFactory() {
      return new JJUViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // Nine entries, identical in keys to the other view-model maps.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(9)
          .put(JJUBoardingListViewModel.class, (Provider) jJUBoardingListViewModelProvider)
          .put(JJUBoardingViewModel.class, (Provider) JJUBoardingViewModel_Factory.create())
          .put(JJULogFlowViewModel.class, (Provider) jJULogFlowViewModelProvider)
          .put(JJUSettingViewModel.class, (Provider) jJUSettingViewModelProvider)
          .put(JJFTransactionViewModel.class, (Provider) JJFTransactionViewModel_Factory.create())
          .put(JJFTransactionListViewModel.class, (Provider) jJFTransactionListViewModelProvider)
          .put(
              JJFApprovalTransactionListViewModel.class,
              (Provider) JJFApprovalTransactionListViewModel_Factory.create())
          .put(JJUApprovalUserViewModel.class, (Provider) JJUApprovalUserViewModel_Factory.create())
          .put(JJFDetailApprovalViewModel.class, (Provider) jJFDetailApprovalViewModelProvider)
          .build();
    }
  }

  /**
   * Builder for the approval-transaction activity; build only checks the seed.
   */
  private final class JJFApprovalTransactionActivitySubcomponentBuilder
      extends JJFActivityBindingModule_ContributeJJFApprovalTransactionActivity.JJFApprovalTransactionActivitySubcomponent.Builder {
    private JJFApprovalTransactionActivity seedInstance;

    @Override
    public JJFActivityBindingModule_ContributeJJFApprovalTransactionActivity.JJFApprovalTransactionActivitySubcomponent build() {
      // A missing seed fails with the approval activity's canonical name in the message.
      if (seedInstance == null) {
        throw new IllegalStateException(
            JJFApprovalTransactionActivity.class.getCanonicalName() + " must be set");
      }
      return new JJFApprovalTransactionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(JJFApprovalTransactionActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity component holding only view-model factories.
   */
  private final class JJFApprovalTransactionActivitySubcomponentImpl
      implements JJFActivityBindingModule_ContributeJJFApprovalTransactionActivity.JJFApprovalTransactionActivitySubcomponent {
    private JJUBoardingListViewModel_Factory jJUBoardingListViewModelProvider;

    private JJUDynamicConnectionManager_Factory jJUDynamicConnectionManagerProvider;

    private JJULogFlowViewModel_Factory jJULogFlowViewModelProvider;

    private JJUSettingViewModel_Factory jJUSettingViewModelProvider;

    private JJFTransactionListViewModel_Factory jJFTransactionListViewModelProvider;

    private JJFDetailApprovalViewModel_Factory jJFDetailApprovalViewModelProvider;

    private JJFApprovalTransactionActivitySubcomponentImpl(
        JJFApprovalTransactionActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final JJFApprovalTransactionActivitySubcomponentBuilder builder) {
      // Same six dependent factories, created per approval-transaction activity.
      this.jJUBoardingListViewModelProvider =
          JJUBoardingListViewModel_Factory.create(provideBoadingListProvider);
      this.jJUDynamicConnectionManagerProvider =
          JJUDynamicConnectionManager_Factory.create(provideGsonProvider);
      this.jJULogFlowViewModelProvider =
          JJULogFlowViewModel_Factory.create(jJUDynamicConnectionManagerProvider);
      this.jJUSettingViewModelProvider =
          JJUSettingViewModel_Factory.create(provideAppNameProvider, sessionRepositoryProvider);
      this.jJFTransactionListViewModelProvider =
          JJFTransactionListViewModel_Factory.create(provideApplicationProvider);
      this.jJFDetailApprovalViewModelProvider =
          JJFDetailApprovalViewModel_Factory.create(provideApplicationProvider);
    }

    @Override
    public void inject(JJFApprovalTransactionActivity activity) {
      injectJJFApprovalTransactionActivity(activity);
    }

    /**
     * Injected through the base transaction members injector: a view-model factory, then a router
     * service.
     */
    private JJFApprovalTransactionActivity injectJJFApprovalTransactionActivity(
        JJFApprovalTransactionActivity instance) {
      JJFBaseTransactionActivity_MembersInjector.injectJjuViewModelFactory(
          instance, getJJUViewModelFactory());
      // The router service is taken from the module at injection time.
      JJFBaseTransactionActivity_MembersInjector.injectJjuRouterService(
          instance, JNUiModule_ProvideRouterServicesFactory.proxyProvideRouterServices(jNUiModule));
      return instance;
    }

    /**
     * A fresh factory over a freshly built map on each call.
     */
    private JJUViewModelFactory getJJUViewModelFactory() {
      return new JJUViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // Nine entries; keys match every other view-model map.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(9)
          .put(JJUBoardingListViewModel.class, (Provider) jJUBoardingListViewModelProvider)
          .put(JJUBoardingViewModel.class, (Provider) JJUBoardingViewModel_Factory.create())
          .put(JJULogFlowViewModel.class, (Provider) jJULogFlowViewModelProvider)
          .put(JJUSettingViewModel.class, (Provider) jJUSettingViewModelProvider)
          .put(JJFTransactionViewModel.class, (Provider) JJFTransactionViewModel_Factory.create())
          .put(JJFTransactionListViewModel.class, (Provider) jJFTransactionListViewModelProvider)
          .put(
              JJFApprovalTransactionListViewModel.class,
              (Provider) JJFApprovalTransactionListViewModel_Factory.create())
          .put(JJUApprovalUserViewModel.class, (Provider) JJUApprovalUserViewModel_Factory.create())
          .put(JJFDetailApprovalViewModel.class, (Provider) jJFDetailApprovalViewModelProvider)
          .build();
    }
  }

  /**
   * Builder for the approval-transaction list activity; build only checks the seed.
   */
  private final class JJFApprovalTransactionListActivitySubcomponentBuilder
      extends JJFActivityBindingModule_ContributeJJFApprovalTransactionListActivity.JJFApprovalTransactionListActivitySubcomponent.Builder {
    private JJFApprovalTransactionListActivity seedInstance;

    @Override
    public JJFActivityBindingModule_ContributeJJFApprovalTransactionListActivity.JJFApprovalTransactionListActivitySubcomponent build() {
      // A missing seed fails with the list activity's canonical name in the message.
      if (seedInstance == null) {
        throw new IllegalStateException(
            JJFApprovalTransactionListActivity.class.getCanonicalName() + " must be set");
      }
      return new JJFApprovalTransactionListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(JJFApprovalTransactionListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity component holding only view-model factories.
   */
  private final class JJFApprovalTransactionListActivitySubcomponentImpl
      implements JJFActivityBindingModule_ContributeJJFApprovalTransactionListActivity.JJFApprovalTransactionListActivitySubcomponent {
    private JJUBoardingListViewModel_Factory jJUBoardingListViewModelProvider;

    private JJUDynamicConnectionManager_Factory jJUDynamicConnectionManagerProvider;

    private JJULogFlowViewModel_Factory jJULogFlowViewModelProvider;

    private JJUSettingViewModel_Factory jJUSettingViewModelProvider;

    private JJFTransactionListViewModel_Factory jJFTransactionListViewModelProvider;

    private JJFDetailApprovalViewModel_Factory jJFDetailApprovalViewModelProvider;

    private JJFApprovalTransactionListActivitySubcomponentImpl(
        JJFApprovalTransactionListActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final JJFApprovalTransactionListActivitySubcomponentBuilder builder) {
      // Same six dependent factories, created per list activity.
      this.jJUBoardingListViewModelProvider =
          JJUBoardingListViewModel_Factory.create(provideBoadingListProvider);
      this.jJUDynamicConnectionManagerProvider =
          JJUDynamicConnectionManager_Factory.create(provideGsonProvider);
      this.jJULogFlowViewModelProvider =
          JJULogFlowViewModel_Factory.create(jJUDynamicConnectionManagerProvider);
      this.jJUSettingViewModelProvider =
          JJUSettingViewModel_Factory.create(provideAppNameProvider, sessionRepositoryProvider);
      this.jJFTransactionListViewModelProvider =
          JJFTransactionListViewModel_Factory.create(provideApplicationProvider);
      this.jJFDetailApprovalViewModelProvider =
          JJFDetailApprovalViewModel_Factory.create(provideApplicationProvider);
    }

    @Override
    public void inject(JJFApprovalTransactionListActivity activity) {
      injectJJFApprovalTransactionListActivity(activity);
    }

    /**
     * Sets a view-model factory and a router through this activity's own members injector.
     */
    private JJFApprovalTransactionListActivity injectJJFApprovalTransactionListActivity(
        JJFApprovalTransactionListActivity instance) {
      JJFApprovalTransactionListActivity_MembersInjector.injectJjuViewModelFactory(
          instance, getJJUViewModelFactory());
      // The router here is a newly constructed JJFRouter on each injection, not the router service
      // from JNUiModule.
      JJFApprovalTransactionListActivity_MembersInjector.injectJjfRouter(
          instance, new JJFRouter());
      return instance;
    }

    /**
     * A fresh factory over a freshly built map on each call.
     */
    private JJUViewModelFactory getJJUViewModelFactory() {
      return new JJUViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // Nine entries, matching the size hint.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(9)
          .put(JJUBoardingListViewModel.class, (Provider) jJUBoardingListViewModelProvider)
          .put(JJUBoardingViewModel.class, (Provider) JJUBoardingViewModel_Factory.create())
          .put(JJULogFlowViewModel.class, (Provider) jJULogFlowViewModelProvider)
          .put(JJUSettingViewModel.class, (Provider) jJUSettingViewModelProvider)
          .put(JJFTransactionViewModel.class, (Provider) JJFTransactionViewModel_Factory.create())
          .put(JJFTransactionListViewModel.class, (Provider) jJFTransactionListViewModelProvider)
          .put(
              JJFApprovalTransactionListViewModel.class,
              (Provider) JJFApprovalTransactionListViewModel_Factory.create())
          .put(JJUApprovalUserViewModel.class, (Provider) JJUApprovalUserViewModel_Factory.create())
          .put(JJFDetailApprovalViewModel.class, (Provider) jJFDetailApprovalViewModelProvider)
          .build();
    }
  }

  /**
   * Builder for the form-selection activity; build only checks the seed.
   */
  private final class JJFSelectFormActivitySubcomponentBuilder
      extends JJFActivityBindingModule_ContributeJJFSelectFormActivity.JJFSelectFormActivitySubcomponent.Builder {
    private JJFSelectFormActivity seedInstance;

    @Override
    public JJFActivityBindingModule_ContributeJJFSelectFormActivity.JJFSelectFormActivitySubcomponent build() {
      // A missing seed fails with the form-selection activity's canonical name in the message.
      if (seedInstance == null) {
        throw new IllegalStateException(
            JJFSelectFormActivity.class.getCanonicalName() + " must be set");
      }
      return new JJFSelectFormActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(JJFSelectFormActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Stateless component. It keeps nothing from the builder, and injection needs no provider.
   */
  private final class JJFSelectFormActivitySubcomponentImpl
      implements JJFActivityBindingModule_ContributeJJFSelectFormActivity.JJFSelectFormActivitySubcomponent {
    private JJFSelectFormActivitySubcomponentImpl(JJFSelectFormActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(JJFSelectFormActivity activity) {
      injectJJFSelectFormActivity(activity);
    }

    /**
     * The only member set is a new JJFRouter, so each activity gets its own router object.
     */
    private JJFSelectFormActivity injectJJFSelectFormActivity(JJFSelectFormActivity instance) {
      JJFSelectFormActivity_MembersInjector.injectJjfRouter(instance, new JJFRouter());
      return instance;
    }
  }

  /**
   * Builder for the home activity. It defaults the home module and requires the seed.
   */
  private final class JNHomeActivitySubcomponentBuilder
      extends JNActivityBindingModule_ContributeDemoHomeActivity.JNHomeActivitySubcomponent.Builder {
    private JNHomeActivityModule jNHomeActivityModule;

    private JNHomeActivity seedInstance;

    @Override
    public JNActivityBindingModule_ContributeDemoHomeActivity.JNHomeActivitySubcomponent build() {
      // No setter exists for the module, so build creates it on every call.
      if (jNHomeActivityModule == null) {
        this.jNHomeActivityModule = new JNHomeActivityModule();
      }
      // A missing seed fails with the home activity's canonical name in the message.
      if (seedInstance == null) {
        throw new IllegalStateException(
            JNHomeActivity.class.getCanonicalName() + " must be set");
      }
      return new JNHomeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(JNHomeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Keeps the module and the activity itself, because the home controller is obtained by a direct
   * module call at injection time rather than through a scoped provider.
   */
  private final class JNHomeActivitySubcomponentImpl
      implements JNActivityBindingModule_ContributeDemoHomeActivity.JNHomeActivitySubcomponent {
    /**
     * Builder provider for the approval fragment. It is held here, so only the home activity's
     * dispatcher and the approval fragment's own child dispatcher can reach it.
     */
    private Provider<DemoHomeFragmentBuildersModule_ContributeApprovalFragment.JNApprovalFragmentSubcomponent.Builder>
        jNApprovalFragmentSubcomponentBuilderProvider;

    private JNHomeActivityModule jNHomeActivityModule;

    private JNHomeActivity seedInstance;

    private JNHomeActivitySubcomponentImpl(JNHomeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final JNHomeActivitySubcomponentBuilder builder) {
      // Created first; each get() returns a new approval-fragment builder, so each approval
      // fragment gets its own subcomponent.
      this.jNApprovalFragmentSubcomponentBuilderProvider =
          new Provider<DemoHomeFragmentBuildersModule_ContributeApprovalFragment.JNApprovalFragmentSubcomponent.Builder>() {
            @Override
            public DemoHomeFragmentBuildersModule_ContributeApprovalFragment.JNApprovalFragmentSubcomponent.Builder get() {
              return new JNApprovalFragmentSubcomponentBuilder();
            }
          };
      // The module and the seed are copied from the builder for later use by getJJUHomeController.
      this.jNHomeActivityModule = builder.jNHomeActivityModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(JNHomeActivity activity) {
      injectJNHomeActivity(activity);
    }

    /**
     * Both members go through JJUHomeActivity_MembersInjector, so they are members of that home
     * activity type. The dispatcher is set first, then the controller.
     */
    private JNHomeActivity injectJNHomeActivity(JNHomeActivity instance) {
      JJUHomeActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      JJUHomeActivity_MembersInjector.injectController(instance, getJJUHomeController());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Three fragment types: settings and dashboard at root level, and the approval fragment from
      // this subcomponent.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(3)
          .put(JJUSettingFragment.class, (Provider) jJUSettingFragmentSubcomponentBuilderProvider)
          .put(JJFDashboardFragment.class, (Provider) jJFDashboardFragmentSubcomponentBuilderProvider)
          .put(JNApprovalFragment.class, (Provider) jNApprovalFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * A new dispatcher around a fresh map; built once per home-activity injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Unscoped: it calls the module with the seeded activity on every call. Since inject calls it
     * once per subcomponent, each home activity gets one controller.
     */
    private JJUHomeController getJJUHomeController() {
      return JNHomeActivityModule_ProvideDemoHomeControllerFactory.proxyProvideDemoHomeController(
          jNHomeActivityModule, seedInstance);
    }

    /**
     * Builder for the approval fragment, inner to the home subcomponent, so each fragment
     * subcomponent is tied to one home activity's subcomponent.
     */
    private final class JNApprovalFragmentSubcomponentBuilder
        extends DemoHomeFragmentBuildersModule_ContributeApprovalFragment.JNApprovalFragmentSubcomponent.Builder {
      private JNApprovalFragment seedInstance;

      @Override
      public DemoHomeFragmentBuildersModule_ContributeApprovalFragment.JNApprovalFragmentSubcomponent build() {
        // A missing seed fails with the approval fragment's canonical name in the message.
        if (seedInstance == null) {
          throw new IllegalStateException(
              JNApprovalFragment.class.getCanonicalName() + " must be set");
        }
        return new JNApprovalFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(JNApprovalFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Owns the builder provider for the approval-user fragment, which only this fragment's child
     * dispatcher can reach.
     */
    private final class JNApprovalFragmentSubcomponentImpl
        implements DemoHomeFragmentBuildersModule_ContributeApprovalFragment.JNApprovalFragmentSubcomponent {
      /**
       * Approval-user builder provider, kept per approval fragment.
       */
      private Provider<JJFFragmentBuilderModule_ContributeJJUApprovalUserFragment
              .JJUApprovalUserFragmentSubcomponent
              .Builder>
          jJUApprovalUserFragmentSubcomponentBuilderProvider;

      private JNApprovalFragmentSubcomponentImpl(JNApprovalFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final JNApprovalFragmentSubcomponentBuilder builder) {
        // Each get() yields a new approval-user builder and so a new subcomponent per
        // approval-user fragment.
        this.jJUApprovalUserFragmentSubcomponentBuilderProvider =
            new Provider<
                JJFFragmentBuilderModule_ContributeJJUApprovalUserFragment.JJUApprovalUserFragmentSubcomponent
                        .Builder>() {
              @Override
              public
                  JJFFragmentBuilderModule_ContributeJJUApprovalUserFragment
                          .JJUApprovalUserFragmentSubcomponent
                          .Builder
                      get() {
                return new JJUApprovalUserFragmentSubcomponentBuilder();
              }
            };
      }

      @Override
      public void inject(JNApprovalFragment fragment) {
        injectJNApprovalFragment(fragment);
      }

      /**
       * Only the child-fragment dispatcher is injected.
       */
      private JNApprovalFragment injectJNApprovalFragment(JNApprovalFragment instance) {
        JNApprovalFragment_MembersInjector.injectDispatchingAndroidInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        return instance;
      }

      @SuppressWarnings("unchecked")
      private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          getMapOfClassOfAndProviderOfFactoryOf() {
        // Four entries: the three from the home activity's map plus the approval-user fragment.
        // The approval-fragment entry reads the enclosing home subcomponent's field explicitly
        // through JNHomeActivitySubcomponentImpl.this.
        return MapBuilder
            .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                newMapBuilder(4)
            .put(JJUSettingFragment.class, (Provider) jJUSettingFragmentSubcomponentBuilderProvider)
            .put(
                JJFDashboardFragment.class,
                (Provider) jJFDashboardFragmentSubcomponentBuilderProvider)
            .put(
                JNApprovalFragment.class,
                (Provider) JNHomeActivitySubcomponentImpl.this.jNApprovalFragmentSubcomponentBuilderProvider)
            .put(
                JJUApprovalUserFragment.class,
                (Provider) jJUApprovalUserFragmentSubcomponentBuilderProvider)
            .build();
      }

      /**
       * A new dispatcher around a fresh four-entry map on each call.
       */
      private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
            getMapOfClassOfAndProviderOfFactoryOf());
      }

      /**
       * Builder for the approval-user fragment; build only checks the seed.
       */
      private final class JJUApprovalUserFragmentSubcomponentBuilder
          extends JJFFragmentBuilderModule_ContributeJJUApprovalUserFragment
              .JJUApprovalUserFragmentSubcomponent.Builder {
        private JJUApprovalUserFragment seedInstance;

        @Override
        public JJFFragmentBuilderModule_ContributeJJUApprovalUserFragment.JJUApprovalUserFragmentSubcomponent
            build() {
          // A missing seed fails with the approval-user fragment's canonical name in the message.
          if (seedInstance == null) {
            throw new IllegalStateException(
                JJUApprovalUserFragment.class.getCanonicalName() + " must be set");
          }
          return new JJUApprovalUserFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(JJUApprovalUserFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      /**
       * Per-fragment component holding its own copy of the view-model factory chain.
       */
      private final class JJUApprovalUserFragmentSubcomponentImpl
          implements JJFFragmentBuilderModule_ContributeJJUApprovalUserFragment.JJUApprovalUserFragmentSubcomponent {
        private JJUBoardingListViewModel_Factory jJUBoardingListViewModelProvider;

        private JJUDynamicConnectionManager_Factory jJUDynamicConnectionManagerProvider;

        private JJULogFlowViewModel_Factory jJULogFlowViewModelProvider;

        private JJUSettingViewModel_Factory jJUSettingViewModelProvider;

        private JJFTransactionListViewModel_Factory jJFTransactionListViewModelProvider;

        private JJFDetailApprovalViewModel_Factory jJFDetailApprovalViewModelProvider;

        private JJUApprovalUserFragmentSubcomponentImpl(
            JJUApprovalUserFragmentSubcomponentBuilder builder) {
          initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final JJUApprovalUserFragmentSubcomponentBuilder builder) {
          // Same six dependent factories, built here from root providers and not from the
          // enclosing approval or home subcomponents.
          this.jJUBoardingListViewModelProvider =
              JJUBoardingListViewModel_Factory.create(provideBoadingListProvider);
          this.jJUDynamicConnectionManagerProvider =
              JJUDynamicConnectionManager_Factory.create(provideGsonProvider);
          this.jJULogFlowViewModelProvider =
              JJULogFlowViewModel_Factory.create(jJUDynamicConnectionManagerProvider);
          this.jJUSettingViewModelProvider =
              JJUSettingViewModel_Factory.create(provideAppNameProvider, sessionRepositoryProvider);
          this.jJFTransactionListViewModelProvider =
              JJFTransactionListViewModel_Factory.create(provideApplicationProvider);
          this.jJFDetailApprovalViewModelProvider =
              JJFDetailApprovalViewModel_Factory.create(provideApplicationProvider);
        }

        @Override
        public void inject(JJUApprovalUserFragment fragment) {
          injectJJUApprovalUserFragment(fragment);
        }

        /**
         * Sets a new view-model factory and a new JJFRouter.
         */
        private JJUApprovalUserFragment injectJJUApprovalUserFragment(
            JJUApprovalUserFragment instance) {
          JJUApprovalUserFragment_MembersInjector.injectJjuViewModelFactory(
              instance, getJJUViewModelFactory());
          JJUApprovalUserFragment_MembersInjector.injectJjfRouter(instance, new JJFRouter());
          return instance;
        }

        /**
         * A fresh factory over a freshly built map on each call.
         */
        private JJUViewModelFactory getJJUViewModelFactory() {
          return new JJUViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        @SuppressWarnings("unchecked")
        private Map<Class<? extends ViewModel>, Provider<ViewModel>>
            getMapOfClassOfAndProviderOfViewModel() {
          // Nine entries, matching the size hint; inline factories are rebuilt with each map.
          return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(9)
              .put(JJUBoardingListViewModel.class, (Provider) jJUBoardingListViewModelProvider)
              .put(JJUBoardingViewModel.class, (Provider) JJUBoardingViewModel_Factory.create())
              .put(JJULogFlowViewModel.class, (Provider) jJULogFlowViewModelProvider)
              .put(JJUSettingViewModel.class, (Provider) jJUSettingViewModelProvider)
              .put(JJFTransactionViewModel.class, (Provider) JJFTransactionViewModel_Factory.create())
              .put(JJFTransactionListViewModel.class, (Provider) jJFTransactionListViewModelProvider)
              .put(
                  JJFApprovalTransactionListViewModel.class,
                  (Provider) JJFApprovalTransactionListViewModel_Factory.create())
              .put(
                  JJUApprovalUserViewModel.class,
                  (Provider) JJUApprovalUserViewModel_Factory.create())
              .put(JJFDetailApprovalViewModel.class, (Provider) jJFDetailApprovalViewModelProvider)
              .build();
        }
      }
    }

    private final class JJUSettingFragmentSubcomponentBuilder
        extends JJUHomeFragmentModule_ContributeSettingFragment.JJUSettingFragmentSubcomponent.Builder {
      private JJUSettingFragmentBuilderModule jJUSettingFragmentBuilderModule;

      private JJUSettingFragment seedInstance;

      @Override
      public JJUHomeFragmentModule_ContributeSettingFragment.JJUSettingFragmentSubcomponent build() {
        if (jJUSettingFragmentBuilderModule == null) {
          this.jJUSettingFragmentBuilderModule = new JJUSettingFragmentBuilderModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(
              JJUSettingFragment.class.getCanonicalName() + " must be set");
        }
        return new JJUSettingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(JJUSettingFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class JJUSettingFragmentSubcomponentImpl
        implements JJUHomeFragmentModule_ContributeSettingFragment.JJUSettingFragmentSubcomponent {
      private Provider<JJUSettingFragment> seedInstanceProvider;

      private Provider<JJUSettingController> provideJJUSettingControllerProvider;

      private JJUBoardingListViewModel_Factory jJUBoardingListViewModelProvider;

      private JJUDynamicConnectionManager_Factory jJUDynamicConnectionManagerProvider;

      private JJULogFlowViewModel_Factory jJULogFlowViewModelProvider;

      private JJUSettingViewModel_Factory jJUSettingViewModelProvider;

      private JJFTransactionListViewModel_Factory jJFTransactionListViewModelProvider;

      private JJFDetailApprovalViewModel_Factory jJFDetailApprovalViewModelProvider;

      private JJUSettingFragmentSubcomponentImpl(JJUSettingFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final JJUSettingFragmentSubcomponentBuilder builder) {
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        this.provideJJUSettingControllerProvider =
            DoubleCheck.provider(
                JJUSettingFragmentBuilderModule_ProvideJJUSettingControllerFactory.create(
                    builder.jJUSettingFragmentBuilderModule,
                    seedInstanceProvider,
                    provideRouterServicesProvider,
                    sessionRepositoryProvider));
        this.jJUBoardingListViewModelProvider =
            JJUBoardingListViewModel_Factory.create(provideBoadingListProvider);
        this.jJUDynamicConnectionManagerProvider =
            JJUDynamicConnectionManager_Factory.create(provideGsonProvider);
        this.jJULogFlowViewModelProvider =
            JJULogFlowViewModel_Factory.create(jJUDynamicConnectionManagerProvider);
        this.jJUSettingViewModelProvider =
            JJUSettingViewModel_Factory.create(provideAppNameProvider, sessionRepositoryProvider);
        this.jJFTransactionListViewModelProvider =
            JJFTransactionListViewModel_Factory.create(provideApplicationProvider);
        this.jJFDetailApprovalViewModelProvider =
            JJFDetailApprovalViewModel_Factory.create(provideApplicationProvider);
      }

      @Override
      public void inject(JJUSettingFragment fragment) {
        injectJJUSettingFragment(fragment);
      }

      private JJUSettingFragment injectJJUSettingFragment(JJUSettingFragment instance) {
        JJUSettingFragment_MembersInjector.injectController(
            instance, provideJJUSettingControllerProvider.get());
        JJUSettingFragment_MembersInjector.injectJjuViewModelFactory(
            instance, getJJUViewModelFactory());
        JJUSettingFragment_MembersInjector.injectJjuRouterService(
            instance, JNUiModule_ProvideRouterServicesFactory.proxyProvideRouterServices(jNUiModule));
        return instance;
      }

      private JJUViewModelFactory getJJUViewModelFactory() {
        return new JJUViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      @SuppressWarnings("unchecked")
      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(9)
            .put(JJUBoardingListViewModel.class, (Provider) jJUBoardingListViewModelProvider)
            .put(JJUBoardingViewModel.class, (Provider) JJUBoardingViewModel_Factory.create())
            .put(JJULogFlowViewModel.class, (Provider) jJULogFlowViewModelProvider)
            .put(JJUSettingViewModel.class, (Provider) jJUSettingViewModelProvider)
            .put(JJFTransactionViewModel.class, (Provider) JJFTransactionViewModel_Factory.create())
            .put(JJFTransactionListViewModel.class, (Provider) jJFTransactionListViewModelProvider)
            .put(
                JJFApprovalTransactionListViewModel.class,
                (Provider) JJFApprovalTransactionListViewModel_Factory.create())
            .put(JJUApprovalUserViewModel.class, (Provider) JJUApprovalUserViewModel_Factory.create())
            .put(JJFDetailApprovalViewModel.class, (Provider) jJFDetailApprovalViewModelProvider)
            .build();
      }
    }
  }

  /**
   * Settings-fragment builder reached through jJUSettingFragmentSubcomponentBuilderProvider from
   * the boarding, home and approval-fragment maps. Its module has no setter, so build always
   * creates one.
   */
  private final class JJUSettingFragmentSubcomponentBuilder
      extends JJUHomeFragmentModule_ContributeSettingFragment.JJUSettingFragmentSubcomponent.Builder {
    private JJUSettingFragmentBuilderModule jJUSettingFragmentBuilderModule;

    private JJUSettingFragment seedInstance;

    @Override
    public JJUHomeFragmentModule_ContributeSettingFragment.JJUSettingFragmentSubcomponent build() {
      if (jJUSettingFragmentBuilderModule == null) {
        // Runs on every build, since nothing assigns the module beforehand.
        this.jJUSettingFragmentBuilderModule = new JJUSettingFragmentBuilderModule();
      }
      // A missing seed fails with the settings fragment's canonical name in the message.
      if (seedInstance == null) {
        throw new IllegalStateException(
            JJUSettingFragment.class.getCanonicalName() + " must be set");
      }
      return new JJUSettingFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(JJUSettingFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-fragment component with a scoped settings controller and its own view-model chain.
   */
  private final class JJUSettingFragmentSubcomponentImpl
      implements JJUHomeFragmentModule_ContributeSettingFragment.JJUSettingFragmentSubcomponent {
    private Provider<JJUSettingFragment> seedInstanceProvider;

    private JJUBoardingListViewModel_Factory jJUBoardingListViewModelProvider;

    private JJUDynamicConnectionManager_Factory jJUDynamicConnectionManagerProvider;

    private JJULogFlowViewModel_Factory jJULogFlowViewModelProvider;

    private JJUSettingViewModel_Factory jJUSettingViewModelProvider;

    private JJFTransactionListViewModel_Factory jJFTransactionListViewModelProvider;

    private JJFDetailApprovalViewModel_Factory jJFDetailApprovalViewModelProvider;

    private Provider<JJUSettingController> provideJJUSettingControllerProvider;

    private JJUSettingFragmentSubcomponentImpl(JJUSettingFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final JJUSettingFragmentSubcomponentBuilder builder) {
      // Wraps the seeded fragment for the controller factory.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The controller is scoped to this subcomponent. It takes the module, the fragment, the root
      // router factory and the shared session repository, and is built on the first get() in the
      // inject method.
      this.provideJJUSettingControllerProvider =
          DoubleCheck.provider(
              JJUSettingFragmentBuilderModule_ProvideJJUSettingControllerFactory.create(
                  builder.jJUSettingFragmentBuilderModule,
                  seedInstanceProvider,
                  provideRouterServicesProvider,
                  sessionRepositoryProvider));
      // Same six dependent view-model factories, created per settings fragment.
      this.jJUBoardingListViewModelProvider =
          JJUBoardingListViewModel_Factory.create(provideBoadingListProvider);
      this.jJUDynamicConnectionManagerProvider =
          JJUDynamicConnectionManager_Factory.create(provideGsonProvider);
      this.jJULogFlowViewModelProvider =
          JJULogFlowViewModel_Factory.create(jJUDynamicConnectionManagerProvider);
      this.jJUSettingViewModelProvider =
          JJUSettingViewModel_Factory.create(provideAppNameProvider, sessionRepositoryProvider);
      this.jJFTransactionListViewModelProvider =
          JJFTransactionListViewModel_Factory.create(provideApplicationProvider);
      this.jJFDetailApprovalViewModelProvider =
          JJFDetailApprovalViewModel_Factory.create(provideApplicationProvider);
    }

    @Override
    public void inject(JJUSettingFragment fragment) {
      injectJJUSettingFragment(fragment);
    }

    /**
     * Sets three members in order: the scoped controller, a new view-model factory, then a router
     * from the module.
     */
    private JJUSettingFragment injectJJUSettingFragment(JJUSettingFragment instance) {
      JJUSettingFragment_MembersInjector.injectController(
          instance, provideJJUSettingControllerProvider.get());
      JJUSettingFragment_MembersInjector.injectJjuViewModelFactory(
          instance, getJJUViewModelFactory());
      // The router service comes from a direct module call, separate from the router the
      // controller got through provideRouterServicesProvider; each is a separate call to the
      // module.
      JJUSettingFragment_MembersInjector.injectJjuRouterService(
          instance, JNUiModule_ProvideRouterServicesFactory.proxyProvideRouterServices(jNUiModule));
      return instance;
    }

    /**
     * A fresh factory over a freshly built map on each call.
     */
    private JJUViewModelFactory getJJUViewModelFactory() {
      return new JJUViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // Nine entries, matching the size hint.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(9)
          .put(JJUBoardingListViewModel.class, (Provider) jJUBoardingListViewModelProvider)
          .put(JJUBoardingViewModel.class, (Provider) JJUBoardingViewModel_Factory.create())
          .put(JJULogFlowViewModel.class, (Provider) jJULogFlowViewModelProvider)
          .put(JJUSettingViewModel.class, (Provider) jJUSettingViewModelProvider)
          .put(JJFTransactionViewModel.class, (Provider) JJFTransactionViewModel_Factory.create())
          .put(JJFTransactionListViewModel.class, (Provider) jJFTransactionListViewModelProvider)
          .put(
              JJFApprovalTransactionListViewModel.class,
              (Provider) JJFApprovalTransactionListViewModel_Factory.create())
          .put(JJUApprovalUserViewModel.class, (Provider) JJUApprovalUserViewModel_Factory.create())
          .put(JJFDetailApprovalViewModel.class, (Provider) jJFDetailApprovalViewModelProvider)
          .build();
    }
  }

  /**
   * Builder for the dashboard fragment; build only checks the seed.
   */
  private final class JJFDashboardFragmentSubcomponentBuilder
      extends JJFHomeFragmentBuildersModule_ContributeJJFDashboardFragment.JJFDashboardFragmentSubcomponent.Builder {
    private JJFDashboardFragment seedInstance;

    @Override
    public JJFHomeFragmentBuildersModule_ContributeJJFDashboardFragment.JJFDashboardFragmentSubcomponent build() {
      // A missing seed fails with the dashboard fragment's canonical name in the message.
      if (seedInstance == null) {
        throw new IllegalStateException(
            JJFDashboardFragment.class.getCanonicalName() + " must be set");
      }
      return new JJFDashboardFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(JJFDashboardFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-fragment component holding only view-model factories.
   */
  private final class JJFDashboardFragmentSubcomponentImpl
      implements JJFHomeFragmentBuildersModule_ContributeJJFDashboardFragment.JJFDashboardFragmentSubcomponent {
    private JJUBoardingListViewModel_Factory jJUBoardingListViewModelProvider;

    private JJUDynamicConnectionManager_Factory jJUDynamicConnectionManagerProvider;

    private JJULogFlowViewModel_Factory jJULogFlowViewModelProvider;

    private JJUSettingViewModel_Factory jJUSettingViewModelProvider;

    private JJFTransactionListViewModel_Factory jJFTransactionListViewModelProvider;

    private JJFDetailApprovalViewModel_Factory jJFDetailApprovalViewModelProvider;

    private JJFDashboardFragmentSubcomponentImpl(JJFDashboardFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final JJFDashboardFragmentSubcomponentBuilder builder) {
      // Same six dependent factories, created per dashboard fragment.
      this.jJUBoardingListViewModelProvider =
          JJUBoardingListViewModel_Factory.create(provideBoadingListProvider);
      this.jJUDynamicConnectionManagerProvider =
          JJUDynamicConnectionManager_Factory.create(provideGsonProvider);
      this.jJULogFlowViewModelProvider =
          JJULogFlowViewModel_Factory.create(jJUDynamicConnectionManagerProvider);
      this.jJUSettingViewModelProvider =
          JJUSettingViewModel_Factory.create(provideAppNameProvider, sessionRepositoryProvider);
      this.jJFTransactionListViewModelProvider =
          JJFTransactionListViewModel_Factory.create(provideApplicationProvider);
      this.jJFDetailApprovalViewModelProvider =
          JJFDetailApprovalViewModel_Factory.create(provideApplicationProvider);
    }

    @Override
    public void inject(JJFDashboardFragment fragment) {
      injectJJFDashboardFragment(fragment);
    }

    /**
     * Sets the view-model factory through the member named jjfViewModelFactory, plus a new
     * JJFRouter. The router service from JNUiModule is not used here.
     */
    private JJFDashboardFragment injectJJFDashboardFragment(JJFDashboardFragment instance) {
      JJFDashboardFragment_MembersInjector.injectJjfViewModelFactory(
          instance, getJJUViewModelFactory());
      JJFDashboardFragment_MembersInjector.injectJjfRouter(instance, new JJFRouter());
      return instance;
    }

    /**
     * A fresh factory over a freshly built map on each call.
     */
    private JJUViewModelFactory getJJUViewModelFactory() {
      return new JJUViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // Nine entries; keys match every other view-model map.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(9)
          .put(JJUBoardingListViewModel.class, (Provider) jJUBoardingListViewModelProvider)
          .put(JJUBoardingViewModel.class, (Provider) JJUBoardingViewModel_Factory.create())
          .put(JJULogFlowViewModel.class, (Provider) jJULogFlowViewModelProvider)
          .put(JJUSettingViewModel.class, (Provider) jJUSettingViewModelProvider)
          .put(JJFTransactionViewModel.class, (Provider) JJFTransactionViewModel_Factory.create())
          .put(JJFTransactionListViewModel.class, (Provider) jJFTransactionListViewModelProvider)
          .put(
              JJFApprovalTransactionListViewModel.class,
              (Provider) JJFApprovalTransactionListViewModel_Factory.create())
          .put(JJUApprovalUserViewModel.class, (Provider) JJUApprovalUserViewModel_Factory.create())
          .put(JJFDetailApprovalViewModel.class, (Provider) jJFDetailApprovalViewModelProvider)
          .build();
    }
  }

  /**
   * Only the application has a setter, so build always creates both modules itself. The same
   * builder can be built more than once, giving separate components over the same application.
   */
  private static final class Builder implements ApplicationComponent.Builder {
    private JJUModule jJUModule;

    private JNUiModule jNUiModule;

    private JJUBaseApplication application;

    @Override
    public ApplicationComponent build() {
      // Always taken, since no setter assigns this module.
      if (jJUModule == null) {
        this.jJUModule = new JJUModule();
      }
      // Always taken, since no setter assigns this module.
      if (jNUiModule == null) {
        this.jNUiModule = new JNUiModule();
      }
      // application was never called, so building stops with an IllegalStateException naming
      // JJUBaseApplication.
      if (application == null) {
        throw new IllegalStateException(JJUBaseApplication.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    @Override
    public Builder application(JJUBaseApplication application) {
      // checkNotNull rejects null at once with a NullPointerException, so the check in build only
      // fires when this method was never called. Returning this allows chaining into build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
