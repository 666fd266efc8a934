/*
 * Produces PistaRepositoryImpl on demand. get() asks the PistaGoApi provider for an instance and
 * passes it to newInstance, so construction needs nothing else.
 */
package me.nacimiento.pistago.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nacimiento.pistago.data.remote.api.PistaGoApi;

public final class PistaRepositoryImpl_Factory implements Factory<PistaRepositoryImpl> {
  private final Provider<PistaGoApi> apiProvider;

  public PistaRepositoryImpl_Factory(Provider<PistaGoApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PistaRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static PistaRepositoryImpl_Factory create(Provider<PistaGoApi> apiProvider) {
    return new PistaRepositoryImpl_Factory(apiProvider);
  }

  /**
   * Usable without a factory, for example to build the repository by hand around a test double of
   * the API.
   */
  public static PistaRepositoryImpl newInstance(PistaGoApi api) {
    return new PistaRepositoryImpl(api);
  }
}
