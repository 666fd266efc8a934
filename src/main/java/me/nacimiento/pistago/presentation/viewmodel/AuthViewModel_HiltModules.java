/*
 * Registers AuthViewModel with Hilt's ViewModel maps under a LazyClassKey for its class.
 * BindsModule puts the injected AuthViewModel into the map of ViewModel, and KeyModule puts true
 * under the same key in a map of Boolean, marking the class as known.
 */
package me.nacimiento.pistago.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AuthViewModel_HiltModules {
  private AuthViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AuthViewModel.class)
    public abstract ViewModel binds(AuthViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AuthViewModel.class)
    public static boolean provide() {
      // Only the key carries meaning; true is the constant marker value.
      return true;
    }
  }
}
