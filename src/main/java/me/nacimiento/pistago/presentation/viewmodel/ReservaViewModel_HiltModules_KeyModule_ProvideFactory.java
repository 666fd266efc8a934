/*
 * Exposes KeyModule.provide() as a stateless Factory of Boolean. create() hands out one shared
 * instance, and get() returns the constant true, boxed.
 */
package me.nacimiento.pistago.presentation.viewmodel;

import dagger.internal.Factory;

public final class ReservaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReservaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReservaViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates this singleton only when the holder class is first initialized, on the first
   * call to create().
   */
  private static final class InstanceHolder {
    private static final ReservaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReservaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
