/*
 * Builds the app's object graph by hand. Each field is a provider made from the ones above it,
 * running from the Context through TokenDataStore, OkHttp, Retrofit and PistaGoApi to the
 * repositories and finally the ViewModels. Infrastructure and repositories go through unico, so
 * each is created on its first get() and then shared, and nothing is built until a ViewModel is
 * requested. viewModelFactory is the only public entry point.
 */
package me.nacimiento.pistago

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import javax.inject.Provider
import kotlin.reflect.KClass
import me.nacimiento.pistago.data.local.TokenDataStore
import me.nacimiento.pistago.data.repository.*
import me.nacimiento.pistago.di.*
import me.nacimiento.pistago.domain.repository.*
import me.nacimiento.pistago.presentation.viewmodel.*

/** Aplicación: monta a mano, con las factorías generadas, el grafo que montaría el componente de Hilt. */
open class PistaGoApp : Application() {
    // The app itself serves as the Context, so TokenDataStore reads filesDir from it; on desktop
    // that is the override in main.
    private val context = InstanceFactory.create<Context>(this)
    private val tokenDataStore = unico(Provider { TokenDataStore(context.get()) })
    private val logging = unico(Provider { AppModule.provideLoggingInterceptor() })
    private val okHttpClient = unico(AppModule_ProvideOkHttpClientFactory.create(logging, tokenDataStore))
    private val retrofit = unico(Provider { AppModule.provideRetrofit(okHttpClient.get()) })
    private val api = unico(AppModule_ProvidePistaGoApiFactory.create(retrofit))

    // Fields are declared in dependency order because each initializer reads the ones above it;
    // moving a field below one that uses it would hand that one a null during construction.
    private val authRepository: Provider<AuthRepository> = unico(AuthRepositoryImpl_Factory.create(api, tokenDataStore, context))
    private val pistaRepository: Provider<PistaRepository> = unico(PistaRepositoryImpl_Factory.create(api))
    private val reservaRepository: Provider<ReservaRepository> = unico(ReservaRepositoryImpl_Factory.create(api))
    private val listaEsperaRepository: Provider<ListaEsperaRepository> = unico(ListaEsperaRepositoryImpl_Factory.create(api))
    private val estadisticasRepository: Provider<EstadisticasRepository> = unico(EstadisticasRepositoryImpl_Factory.create(api))

    /** Las claves de los módulos `KeyModule`: solo se sirven los ViewModel que tienen la suya. */
    private val claves = mapOf(
        AuthViewModel::class to AuthViewModel_HiltModules.KeyModule.provide(),
        PistaViewModel::class to PistaViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
        ReservaViewModel::class to ReservaViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
        ListaEsperaViewModel::class to ListaEsperaViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
        EstadisticasViewModel::class to EstadisticasViewModel_HiltModules_KeyModule_ProvideFactory.provide()
    )

    // These providers are not wrapped in unico, so every create call builds a new ViewModel, while
    // the repositories it receives are the shared ones.
    private val viewModels: Map<KClass<*>, Provider<out ViewModel>> = mapOf(
        AuthViewModel::class to Provider { AuthViewModel(authRepository.get()) },
        PistaViewModel::class to PistaViewModel_Factory.create(pistaRepository),
        ReservaViewModel::class to ReservaViewModel_Factory.create(reservaRepository, listaEsperaRepository),
        ListaEsperaViewModel::class to ListaEsperaViewModel_Factory.create(listaEsperaRepository),
        EstadisticasViewModel::class to EstadisticasViewModel_Factory.create(estadisticasRepository)
    )

    /** Factoría de ViewModel, como la de Hilt. */
    val viewModelFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
            // A class missing from claves, or whose key is not true, fails here with
            // IllegalStateException before viewModels is looked at.
            check(claves[modelClass] == true) { "${modelClass.simpleName} no es un ViewModel de Hilt" }
            @Suppress("UNCHECKED_CAST")
            return viewModels.getValue(modelClass).get() as T
        }
    }

    /** Una sola instancia por proveedor, como `@Singleton`. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> unico(proveedor: Provider<out T>): Provider<T> = DoubleCheck.provider(proveedor as Provider<T>)
}
