/*
 * Supplies EstadisticasRepositoryImpl through a single PistaGoApi provider. get() resolves the API
 * and delegates to newInstance, which invokes the constructor and keeps no reference to the
 * result.
 */
package me.nacimiento.pistago.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nacimiento.pistago.data.remote.api.PistaGoApi;

public final class EstadisticasRepositoryImpl_Factory implements Factory<EstadisticasRepositoryImpl> {
  private final Provider<PistaGoApi> apiProvider;

  public EstadisticasRepositoryImpl_Factory(Provider<PistaGoApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public EstadisticasRepositoryImpl get() {
    // The API is fetched on each call, not when the factory is built, so the provider is untouched
    // until a repository is requested.
    return newInstance(apiProvider.get());
  }

  public static EstadisticasRepositoryImpl_Factory create(Provider<PistaGoApi> apiProvider) {
    return new EstadisticasRepositoryImpl_Factory(apiProvider);
  }

  public static EstadisticasRepositoryImpl newInstance(PistaGoApi api) {
    return new EstadisticasRepositoryImpl(api);
  }
}
