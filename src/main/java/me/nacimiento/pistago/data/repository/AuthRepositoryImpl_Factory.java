/*
 * Builds an AuthRepositoryImpl from three providers: the PistaGoApi client, the TokenDataStore and
 * an Android Context. Each call to get() resolves the providers in that order and passes the
 * results to newInstance, which only calls the constructor. The static create and newInstance
 * methods let wiring code build the factory, or the repository directly, without going through
 * get().
 */
package me.nacimiento.pistago.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nacimiento.pistago.data.local.TokenDataStore;
import me.nacimiento.pistago.data.remote.api.PistaGoApi;

public final class AuthRepositoryImpl_Factory implements Factory<AuthRepositoryImpl> {
  /**
   * Kept as a Provider and not as a resolved value, so nothing is looked up until get() runs.
   */
  private final Provider<PistaGoApi> apiProvider;

  private final Provider<TokenDataStore> tokenDataStoreProvider;

  private final Provider<Context> contextProvider;

  public AuthRepositoryImpl_Factory(Provider<PistaGoApi> apiProvider,
      Provider<TokenDataStore> tokenDataStoreProvider, Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.tokenDataStoreProvider = tokenDataStoreProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthRepositoryImpl get() {
    // Nothing is cached here, so every call constructs a fresh repository. Whether the three
    // dependencies are shared between calls depends on how their providers are scoped.
    return newInstance(apiProvider.get(), tokenDataStoreProvider.get(), contextProvider.get());
  }

  public static AuthRepositoryImpl_Factory create(Provider<PistaGoApi> apiProvider,
      Provider<TokenDataStore> tokenDataStoreProvider, Provider<Context> contextProvider) {
    return new AuthRepositoryImpl_Factory(apiProvider, tokenDataStoreProvider, contextProvider);
  }

  public static AuthRepositoryImpl newInstance(PistaGoApi api, TokenDataStore tokenDataStore,
      Context context) {
    return new AuthRepositoryImpl(api, tokenDataStore, context);
  }
}
