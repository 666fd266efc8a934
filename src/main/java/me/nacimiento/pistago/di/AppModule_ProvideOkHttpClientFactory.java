/*
 * Exposes the app's OkHttpClient by resolving an HttpLoggingInterceptor and the TokenDataStore,
 * then calling AppModule.INSTANCE.provideOkHttpClient, which holds the real client setup. The
 * static provideOkHttpClient passes the module's result through
 * Preconditions.checkNotNullFromProvides, so a null client fails right here instead of surfacing
 * later in code that sends requests.
 */
package me.nacimiento.pistago.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.nacimiento.pistago.data.local.TokenDataStore;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class AppModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Resolved only inside get(), so building this factory does not create the interceptor.
   */
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<TokenDataStore> tokenDataStoreProvider;

  public AppModule_ProvideOkHttpClientFactory(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<TokenDataStore> tokenDataStoreProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.tokenDataStoreProvider = tokenDataStoreProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates the arguments left to right, so the interceptor provider is asked first and
    // the token store second, before the module method runs.
    return provideOkHttpClient(loggingInterceptorProvider.get(), tokenDataStoreProvider.get());
  }

  public static AppModule_ProvideOkHttpClientFactory create(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<TokenDataStore> tokenDataStoreProvider) {
    return new AppModule_ProvideOkHttpClientFactory(loggingInterceptorProvider, tokenDataStoreProvider);
  }

  public static OkHttpClient provideOkHttpClient(HttpLoggingInterceptor loggingInterceptor,
      TokenDataStore tokenDataStore) {
    // The check returns the client unchanged when it is non-null and throws when it is null, so
    // callers never receive a null OkHttpClient.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideOkHttpClient(loggingInterceptor, tokenDataStore));
  }
}
