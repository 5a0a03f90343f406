/*
 * Builds an OkHttp client builder for the dependency graph by calling JJUModule's provider method
 * with interceptors fetched at that moment. get delegates to the static provideInstance, which
 * resolves both providers and hands the results to the proxy method. create only wraps the
 * constructor. Nothing is kept between calls, so each get returns the new builder the module
 * makes.
 */
package com.synodex.jojoutilitieslib.inject;

import com.synodex.jojoutilitieslib.manager.connection.interceptor.HeaderInterceptor;
import com.synodex.jojoutilitieslib.manager.connection.interceptor.ResponseInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Factory that provides a new {@link OkHttpClient.Builder} from {@link JJUModule}, with the
 * interceptors taken from their providers on every call.
 */
public final class JJUModule_ProdiveOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final JJUModule module;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  private final Provider<ResponseInterceptor> responseInterceptorProvider;

  public JJUModule_ProdiveOkHttpClientBuilderFactory(
      JJUModule module,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<ResponseInterceptor> responseInterceptorProvider) {
    this.module = module;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.responseInterceptorProvider = responseInterceptorProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideInstance(module, headerInterceptorProvider, responseInterceptorProvider);
  }

  public static OkHttpClient.Builder provideInstance(
      JJUModule module,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<ResponseInterceptor> responseInterceptorProvider) {
    // Both interceptor providers are resolved on every call. If they are unscoped, each builder
    // gets its own interceptor instances.
    return proxyProdiveOkHttpClientBuilder(
        module, headerInterceptorProvider.get(), responseInterceptorProvider.get());
  }

  public static JJUModule_ProdiveOkHttpClientBuilderFactory create(
      JJUModule module,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<ResponseInterceptor> responseInterceptorProvider) {
    return new JJUModule_ProdiveOkHttpClientBuilderFactory(
        module, headerInterceptorProvider, responseInterceptorProvider);
  }

  public static OkHttpClient.Builder proxyProdiveOkHttpClientBuilder(
      JJUModule instance, HeaderInterceptor headerInterceptor, ResponseInterceptor responseInterceptor) {
    // A null from the module method fails here, with a NullPointerException carrying this message,
    // rather than later when a client is built from the builder.
    return Preconditions.checkNotNull(
        instance.prodiveOkHttpClientBuilder(headerInterceptor, responseInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
