/*
 * Constructs ListaEsperaViewModel from a ListaEsperaRepository provider. get() resolves the
 * repository when it is called and passes it to newInstance, which does nothing but call the
 * constructor. The dependency is the domain interface, so the implementation is chosen by
 * whichever binding the graph holds.
 */
package me.nacimiento.pistago.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nacimiento.pistago.domain.repository.ListaEsperaRepository;

public final class ListaEsperaViewModel_Factory implements Factory<ListaEsperaViewModel> {
  private final Provider<ListaEsperaRepository> listaEsperaRepositoryProvider;

  public ListaEsperaViewModel_Factory(
      Provider<ListaEsperaRepository> listaEsperaRepositoryProvider) {
    this.listaEsperaRepositoryProvider = listaEsperaRepositoryProvider;
  }

  @Override
  public ListaEsperaViewModel get() {
    // Resolved on each call and not held in a field, so two view models may or may not share a
    // repository, depending on the repository's scope.
    return newInstance(listaEsperaRepositoryProvider.get());
  }

  public static ListaEsperaViewModel_Factory create(
      Provider<ListaEsperaRepository> listaEsperaRepositoryProvider) {
    return new ListaEsperaViewModel_Factory(listaEsperaRepositoryProvider);
  }

  public static ListaEsperaViewModel newInstance(ListaEsperaRepository listaEsperaRepository) {
    return new ListaEsperaViewModel(listaEsperaRepository);
  }
}
