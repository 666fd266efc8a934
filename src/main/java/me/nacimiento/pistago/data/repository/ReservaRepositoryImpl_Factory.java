/*
 * Builds ReservaRepositoryImpl from a PistaGoApi provider. get() resolves the API and calls
 * newInstance, which constructs the repository with no further setup.
 */
package me.nacimiento.pistago.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nacimiento.pistago.data.remote.api.PistaGoApi;

public final class ReservaRepositoryImpl_Factory implements Factory<ReservaRepositoryImpl> {
  private final Provider<PistaGoApi> apiProvider;

  public ReservaRepositoryImpl_Factory(Provider<PistaGoApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ReservaRepositoryImpl get() {
    // Each invocation returns a new repository and caches nothing, so sharing one across callers
    // is left to the binding's scope.
    return newInstance(apiProvider.get());
  }

  public static ReservaRepositoryImpl_Factory create(Provider<PistaGoApi> apiProvider) {
    return new ReservaRepositoryImpl_Factory(apiProvider);
  }

  public static ReservaRepositoryImpl newInstance(PistaGoApi api) {
    return new ReservaRepositoryImpl(api);
  }
}
