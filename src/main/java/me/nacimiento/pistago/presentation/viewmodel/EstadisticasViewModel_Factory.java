/*
 * Creates EstadisticasViewModel from an EstadisticasRepository provider. get() resolves the
 * repository and hands it to newInstance, which calls the constructor. The provider is typed on
 * the domain interface, so the concrete repository comes from whatever binding the graph has for
 * it.
 */
package me.nacimiento.pistago.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nacimiento.pistago.domain.repository.EstadisticasRepository;

public final class EstadisticasViewModel_Factory implements Factory<EstadisticasViewModel> {
  private final Provider<EstadisticasRepository> repositoryProvider;

  public EstadisticasViewModel_Factory(Provider<EstadisticasRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EstadisticasViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static EstadisticasViewModel_Factory create(
      Provider<EstadisticasRepository> repositoryProvider) {
    return new EstadisticasViewModel_Factory(repositoryProvider);
  }

  public static EstadisticasViewModel newInstance(EstadisticasRepository repository) {
    // Returns a new view model on every call; keeping one per screen is left to the ViewModel
    // framework, not to this factory.
    return new EstadisticasViewModel(repository);
  }
}
