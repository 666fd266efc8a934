/*
 * Declares the REST calls that Retrofit turns into requests against the base URL set in AppModule;
 * the paths are relative, so they resolve under that URL. Because these are suspend functions
 * returning a body, each throws HttpException on a non-2xx status, and the repositories catch that
 * with runCatching.
 */
package me.nacimiento.pistago.data.remote.api

import me.nacimiento.pistago.data.remote.dto.*
import me.nacimiento.pistago.domain.model.*
import retrofit2.http.*

/** API REST de PistaGo (Retrofit). */
interface PistaGoApi {
    @POST("auth/login")
    suspend fun login(@Body request: LoginRequest): LoginResponse

    @GET("pistas")
    suspend fun getPistas(): List<Pista>

    @PUT("pistas/{id}")
    suspend fun actualizarPista(@Path("id") id: Long, @Body pista: Pista): Pista

    @PATCH("pistas/{id}/activa")
    suspend fun setActivaPista(@Path("id") id: Long, @Query("activa") activa: Boolean): Pista

    @GET("reservas")
    suspend fun getReservas(): List<Reserva>

    @POST("reservas")
    suspend fun crearReserva(@Body request: ReservaRequest): Reserva

    @DELETE("reservas/{id}")
    suspend fun cancelarReserva(@Path("id") id: Long): Reserva

    @GET("lista-espera")
    suspend fun getListaEspera(): List<ListaEspera>

    @POST("lista-espera")
    suspend fun unirseListaEspera(@Body request: ReservaRequest): ListaEspera

    @DELETE("lista-espera/{id}")
    suspend fun salirListaEspera(@Path("id") id: Long)

    // A null estado omits the query parameter: null gives GET estadisticas, and CONFIRMADA gives
    // GET estadisticas?estado=CONFIRMADA.
    @GET("estadisticas")
    suspend fun getEstadisticas(@Query("estado") estado: String?): Estadisticas
}
