/*
 * Creates ListaEsperaRepositoryImpl objects: get() resolves the one PistaGoApi dependency and
 * forwards it to the static newInstance, which does nothing beyond calling the constructor.
 */
package me.nacimiento.pistago.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nacimiento.pistago.data.remote.api.PistaGoApi;

public final class ListaEsperaRepositoryImpl_Factory implements Factory<ListaEsperaRepositoryImpl> {
  private final Provider<PistaGoApi> apiProvider;

  public ListaEsperaRepositoryImpl_Factory(Provider<PistaGoApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ListaEsperaRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static ListaEsperaRepositoryImpl_Factory create(Provider<PistaGoApi> apiProvider) {
    // Each call allocates a new factory around the given provider; callers that want one factory
    // must hold on to the returned object.
    return new ListaEsperaRepositoryImpl_Factory(apiProvider);
  }

  public static ListaEsperaRepositoryImpl newInstance(PistaGoApi api) {
    return new ListaEsperaRepositoryImpl(api);
  }
}
