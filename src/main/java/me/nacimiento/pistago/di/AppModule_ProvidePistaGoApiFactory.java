/*
 * Turns a Retrofit instance into the PistaGoApi interface: get() resolves Retrofit and calls
 * AppModule.INSTANCE.providePistaGoApi. The result is null-checked before it is returned, so
 * anything injected with PistaGoApi gets a non-null value or resolution fails.
 */
package me.nacimiento.pistago.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.nacimiento.pistago.data.remote.api.PistaGoApi;

import retrofit2.Retrofit;

public final class AppModule_ProvidePistaGoApiFactory implements Factory<PistaGoApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvidePistaGoApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PistaGoApi get() {
    return providePistaGoApi(retrofitProvider.get());
  }

  public static AppModule_ProvidePistaGoApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvidePistaGoApiFactory(retrofitProvider);
  }

  public static PistaGoApi providePistaGoApi(Retrofit retrofit) {
    // The check throws if the module method returns null and otherwise returns its result
    // unchanged.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePistaGoApi(retrofit));
  }
}
