/*
 * Adds EstadisticasViewModel to Hilt's multibound maps. BindsModule maps the class key to the
 * injected view model as a ViewModel, and KeyModule maps the same key to true so the class appears
 * in the key set.
 */
package me.nacimiento.pistago.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EstadisticasViewModel_HiltModules {
  private EstadisticasViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * An abstract binding: no body runs, and the injected instance is used as the map value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EstadisticasViewModel.class)
    public abstract ViewModel binds(EstadisticasViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EstadisticasViewModel.class)
    public static boolean provide() {
      // A fixed marker; the map entry's key is what registers the class.
      return true;
    }
  }
}
