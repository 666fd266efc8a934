/*
 * Gives KeyModule.provide() a Factory form. Because the factory is stateless, create() always
 * hands out the single shared instance, and get() boxes the constant true.
 */
package me.nacimiento.pistago.presentation.viewmodel;

import dagger.internal.Factory;

public final class ListaEsperaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ListaEsperaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ListaEsperaViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is created when this holder class is first initialized, which happens on the
   * first call to create().
   */
  private static final class InstanceHolder {
    private static final ListaEsperaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListaEsperaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
