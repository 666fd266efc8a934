/*
 * Adds PistaViewModel to Hilt's ViewModel maps. BindsModule maps its class key to the injected
 * view model as a ViewModel, and KeyModule maps the same key to true, recording that the class is
 * bound.
 */
package me.nacimiento.pistago.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PistaViewModel_HiltModules {
  private PistaViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * A binding with no body; the injected PistaViewModel itself becomes the map value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PistaViewModel.class)
    public abstract ViewModel binds(PistaViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PistaViewModel.class)
    public static boolean provide() {
      // A constant marker; only the key matters.
      return true;
    }
  }
}
