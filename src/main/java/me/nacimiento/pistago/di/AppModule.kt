/*
 * Builds the network stack that PistaGoApp assembles: a logging interceptor, an OkHttpClient that
 * attaches the stored token, Retrofit with Gson on that client, and the PistaGoApi proxy. Each
 * provider takes the previous one's result, so the logging interceptor and TokenDataStore come
 * first, then the client, Retrofit and the API.
 */
package me.nacimiento.pistago.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import me.nacimiento.pistago.data.local.TokenDataStore
import me.nacimiento.pistago.data.remote.api.PistaGoApi
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Red: OkHttp con el token de sesión, Retrofit y la API. */
@Module
object AppModule {
    @Provides
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }

    /** Añade `Authorization: Bearer <token>` cuando hay un token guardado. */
    @Provides
    @Singleton
    fun provideOkHttpClient(loggingInterceptor: HttpLoggingInterceptor, tokenDataStore: TokenDataStore): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                val token = runBlocking { tokenDataStore.token.first() }
                // runBlocking waits on this OkHttp thread for the current stored value, so a token
                // saved by login applies from the next request. With no token, the request goes
                // out unchanged.
                val peticion = chain.request().newBuilder()
                if (token != null) peticion.header("Authorization", "Bearer $token")
                chain.proceed(peticion.build())
            }
            .addInterceptor(loggingInterceptor)
            .build()

    /** La dirección de la API sale de la propiedad `pistago.api`. */
    @Provides
    @Singleton
    fun provideRetrofit(client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("pistago.api", "http://localhost:8080/"))
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    @Provides
    @Singleton
    fun providePistaGoApi(retrofit: Retrofit): PistaGoApi = retrofit.create(PistaGoApi::class.java)
}
