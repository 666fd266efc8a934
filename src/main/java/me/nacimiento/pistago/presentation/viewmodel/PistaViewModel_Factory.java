/*
 * Creates PistaViewModel instances from a PistaRepository provider. get() resolves the repository
 * and delegates to newInstance, so the view model's only dependency comes from the graph's binding
 * for that interface.
 */
package me.nacimiento.pistago.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nacimiento.pistago.domain.repository.PistaRepository;

public final class PistaViewModel_Factory implements Factory<PistaViewModel> {
  private final Provider<PistaRepository> pistaRepositoryProvider;

  public PistaViewModel_Factory(Provider<PistaRepository> pistaRepositoryProvider) {
    this.pistaRepositoryProvider = pistaRepositoryProvider;
  }

  @Override
  public PistaViewModel get() {
    return newInstance(pistaRepositoryProvider.get());
  }

  public static PistaViewModel_Factory create(Provider<PistaRepository> pistaRepositoryProvider) {
    // Returns a new factory for each call; nothing here shares or caches factory instances.
    return new PistaViewModel_Factory(pistaRepositoryProvider);
  }

  public static PistaViewModel newInstance(PistaRepository pistaRepository) {
    // Can be called directly, for example with a fake repository, without going through a
    // provider.
    return new PistaViewModel(pistaRepository);
  }
}
