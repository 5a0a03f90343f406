/*
 * Assembles the InjectorWrapper for the graph. It holds one provider per argument of
 * JJUModule.provideInjectorWrapper and, on each request, resolves them and passes the values to
 * that method. get forwards to provideInstance, which does the resolving, and then to the proxy
 * method, which adds the null check. create is a static shortcut to the constructor. The argument
 * order in every method matches the module method's parameters, so adding a field to
 * InjectorWrapper means adding a provider in each of these places, in the same position.
 */
package com.synodex.jojoutilitieslib.inject;

import android.app.Application;

import com.google.gson.Gson;
import com.synodex.jojoutilitieslib.manager.connection.interceptor.GzipInterceptor;
import com.synodex.jojoutilitieslib.manager.database.JJUUtilitiesDatabase;
import com.synodex.jojoutilitieslib.service.SessionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Factory that provides the {@link InjectorWrapper} from {@link JJUModule}. Unscoped: every get()
 * reads all seven providers and builds a new wrapper.
 */
public final class JJUModule_ProvideInjectorWrapperFactory implements Factory<InjectorWrapper> {
  private final JJUModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<JJUUtilitiesDatabase> databaseProvider;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<String> appNameProvider;

  private final Provider<GzipInterceptor> gzipInterceptorProvider;

  public JJUModule_ProvideInjectorWrapperFactory(
      JJUModule module,
      Provider<Application> applicationProvider,
      Provider<JJUUtilitiesDatabase> databaseProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<String> appNameProvider,
      Provider<GzipInterceptor> gzipInterceptorProvider) {
    // The constructor only stores the providers. Nothing is resolved until get is called.
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.databaseProvider = databaseProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.appNameProvider = appNameProvider;
    this.gzipInterceptorProvider = gzipInterceptorProvider;
  }

  @Override
  public InjectorWrapper get() {
    return provideInstance(
        module,
        applicationProvider,
        databaseProvider,
        okHttpClientBuilderProvider,
        sessionRepositoryProvider,
        gsonProvider,
        appNameProvider,
        gzipInterceptorProvider);
  }

  public static InjectorWrapper provideInstance(
      JJUModule module,
      Provider<Application> applicationProvider,
      Provider<JJUUtilitiesDatabase> databaseProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<String> appNameProvider,
      Provider<GzipInterceptor> gzipInterceptorProvider) {
    // Providers are resolved in parameter order, from the application to the gzip interceptor. An
    // exception from any of them stops the build before the module method runs. JJUModule declares
    // the OkHttp builder provider without a scope, so each wrapper built here gets a builder of
    // its own.
    return proxyProvideInjectorWrapper(
        module,
        applicationProvider.get(),
        databaseProvider.get(),
        okHttpClientBuilderProvider.get(),
        sessionRepositoryProvider.get(),
        gsonProvider.get(),
        appNameProvider.get(),
        gzipInterceptorProvider.get());
  }

  public static JJUModule_ProvideInjectorWrapperFactory create(
      JJUModule module,
      Provider<Application> applicationProvider,
      Provider<JJUUtilitiesDatabase> databaseProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<String> appNameProvider,
      Provider<GzipInterceptor> gzipInterceptorProvider) {
    return new JJUModule_ProvideInjectorWrapperFactory(
        module,
        applicationProvider,
        databaseProvider,
        okHttpClientBuilderProvider,
        sessionRepositoryProvider,
        gsonProvider,
        appNameProvider,
        gzipInterceptorProvider);
  }

  public static InjectorWrapper proxyProvideInjectorWrapper(
      JJUModule instance,
      Application application,
      JJUUtilitiesDatabase database,
      OkHttpClient.Builder okHttpClientBuilder,
      SessionRepository sessionRepository,
      Gson gson,
      String appName,
      GzipInterceptor gzipInterceptor) {
    // If provideInjectorWrapper returned null, checkNotNull would throw a NullPointerException
    // with this message rather than hand a null wrapper to the code that requested it.
    return Preconditions.checkNotNull(
        instance.provideInjectorWrapper(
            application, database, okHttpClientBuilder, sessionRepository, gson, appName, gzipInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
