/*
 * Builds ReservaViewModel from two providers, one for ReservaRepository and one for
 * ListaEsperaRepository. get() resolves both, in that order, and passes them to newInstance, which
 * calls the constructor. Both fields are typed on domain interfaces, so the implementations come
 * from the graph's bindings for them.
 */
package me.nacimiento.pistago.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nacimiento.pistago.domain.repository.ListaEsperaRepository;
import me.nacimiento.pistago.domain.repository.ReservaRepository;

public final class ReservaViewModel_Factory implements Factory<ReservaViewModel> {
  private final Provider<ReservaRepository> reservaRepositoryProvider;

  /**
   * The view model needs this second repository as well, so this factory can only be built where
   * both repositories are bound.
   */
  private final Provider<ListaEsperaRepository> listaEsperaRepositoryProvider;

  public ReservaViewModel_Factory(Provider<ReservaRepository> reservaRepositoryProvider,
      Provider<ListaEsperaRepository> listaEsperaRepositoryProvider) {
    this.reservaRepositoryProvider = reservaRepositoryProvider;
    this.listaEsperaRepositoryProvider = listaEsperaRepositoryProvider;
  }

  @Override
  public ReservaViewModel get() {
    // Java evaluates the arguments left to right, so the reservation repository is obtained before
    // the waiting-list one, and the pair is passed in constructor order.
    return newInstance(reservaRepositoryProvider.get(), listaEsperaRepositoryProvider.get());
  }

  public static ReservaViewModel_Factory create(
      Provider<ReservaRepository> reservaRepositoryProvider,
      Provider<ListaEsperaRepository> listaEsperaRepositoryProvider) {
    return new ReservaViewModel_Factory(reservaRepositoryProvider, listaEsperaRepositoryProvider);
  }

  public static ReservaViewModel newInstance(ReservaRepository reservaRepository,
      ListaEsperaRepository listaEsperaRepository) {
    // Argument order has to match the constructor's parameter order; swapping the two would not
    // compile, since the types differ.
    return new ReservaViewModel(reservaRepository, listaEsperaRepository);
  }
}
