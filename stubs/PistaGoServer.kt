/*
 * Sustituto del servidor de la API de PistaGo, que aquí no se puede tener: un HttpServer con Gson
 * y todo el estado en memoria. Sirve para arrancar la app (`mvn -q test-compile exec:java@servidor`)
 * y para los tests, que lo arrancan en el proceso en el puerto 0.
 */
package stubs

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.UUID
import me.nacimiento.pistago.data.remote.dto.*
import me.nacimiento.pistago.domain.model.*

/** Servidor en memoria de la API de PistaGo, sembrado con dos usuarios y tres pistas. */
class PistaGoServer(puerto: Int = 0) {
    private val gson = Gson()
    private val servidor = HttpServer.create(InetSocketAddress("localhost", puerto), 0)
    private val usuarios = mapOf("admin@pistago.es" to "admin", "ana@pistago.es" to "ana")
    private val sesiones = mutableMapOf<String, String>()
    private val pistas = mutableListOf(
        Pista(1, "Pista 1", 12.0, true),
        Pista(2, "Pista 2", 15.0, true),
        Pista(3, "Pista 3", 10.0, false)
    )
    /** Reservas y entradas de espera, cada una con el email de su usuario. */
    private val reservas = mutableListOf<Pair<String, Reserva>>()
    private val espera = mutableListOf<Pair<String, ListaEspera>>()
    private var ultimoId = 0L

    val url get() = "http://localhost:${servidor.address.port}/"

    init {
        servidor.createContext("/") { ex -> synchronized(this) { atender(ex) } }
    }

    fun start() = servidor.start()

    fun stop() = servidor.stop(0)

    private fun atender(ex: HttpExchange) {
        val partes = ex.requestURI.path.trim('/').split('/')
        val id = partes.getOrNull(1)?.toLongOrNull()
        val ruta = ex.requestMethod + " " + partes.mapIndexed { i, p -> if (i == 1 && id != null) "{id}" else p }.joinToString("/")
        val query = ex.requestURI.query?.split('&')?.associate { it.substringBefore('=') to it.substringAfter('=') }.orEmpty()
        val cuerpo = ex.requestBody.reader().readText()
        if (ruta == "POST auth/login") {
            val login = gson.fromJson(cuerpo, LoginRequest::class.java)
            if (login.password.isEmpty() || usuarios[login.email] != login.password) return responder(ex, 401)
            val token = UUID.randomUUID().toString()
            sesiones[token] = login.email
            return responder(ex, 200, LoginResponse(token))
        }
        val email = sesiones[ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")] ?: return responder(ex, 401)
        val i = pistas.indexOfFirst { it.id == id }
        when (ruta) {
            "GET pistas" -> responder(ex, 200, pistas)
            "PUT pistas/{id}" -> if (i < 0) responder(ex, 404) else {
                val cambio = gson.fromJson(cuerpo, Pista::class.java)
                pistas[i] = pistas[i].copy(nombre = cambio.nombre, precioHora = cambio.precioHora)
                responder(ex, 200, pistas[i])
            }
            "PATCH pistas/{id}/activa" -> if (i < 0) responder(ex, 404) else {
                pistas[i] = pistas[i].copy(activa = query["activa"].toBoolean())
                responder(ex, 200, pistas[i])
            }
            "GET reservas" -> responder(ex, 200, reservas.filter { it.first == email }.map { it.second })
            "POST reservas" -> {
                val r = gson.fromJson(cuerpo, ReservaRequest::class.java)
                when {
                    r.fecha.isBlank() || r.hora.isBlank() || pistas.none { it.id == r.pistaId && it.activa } -> responder(ex, 400)
                    reservas.any { (_, o) -> o.estado == "CONFIRMADA" && o.pistaId == r.pistaId && o.fecha == r.fecha && o.hora == r.hora } ->
                        responder(ex, 409)
                    else -> responder(ex, 201, confirmar(email, r.pistaId, r.fecha, r.hora))
                }
            }
            "DELETE reservas/{id}" -> {
                val j = reservas.indexOfFirst { (dueno, r) -> dueno == email && r.id == id }
                if (j < 0) return responder(ex, 404)
                val r = reservas[j].second.copy(estado = "CANCELADA")
                reservas[j] = email to r
                espera.firstOrNull { (_, e) -> e.pistaId == r.pistaId && e.fecha == r.fecha && e.hora == r.hora }?.let {
                    espera.remove(it)
                    confirmar(it.first, r.pistaId, r.fecha, r.hora)
                }
                responder(ex, 200, r)
            }
            "GET lista-espera" -> responder(ex, 200, espera.filter { it.first == email }.map { it.second })
            "POST lista-espera" -> {
                val r = gson.fromJson(cuerpo, ReservaRequest::class.java)
                val entrada = ListaEspera(++ultimoId, r.pistaId, r.fecha, r.hora)
                espera += email to entrada
                responder(ex, 201, entrada)
            }
            "DELETE lista-espera/{id}" -> responder(ex, if (espera.removeIf { (dueno, e) -> dueno == email && e.id == id }) 204 else 404)
            "GET estadisticas" -> {
                val elegidas = reservas.map { it.second }.filter { query["estado"] == null || it.estado == query["estado"] }
                val pista = { r: Reserva -> pistas.first { it.id == r.pistaId } }
                val ingresos = elegidas.filter { it.estado == "CONFIRMADA" }.sumOf { pista(it).precioHora }
                responder(ex, 200, Estadisticas(elegidas.size, ingresos, elegidas.groupingBy { pista(it).nombre }.eachCount()))
            }
            else -> responder(ex, 404)
        }
    }

    private fun confirmar(email: String, pistaId: Long, fecha: String, hora: String): Reserva {
        val reserva = Reserva(++ultimoId, pistaId, fecha, hora, "CONFIRMADA")
        reservas += email to reserva
        return reserva
    }

    private fun responder(ex: HttpExchange, codigo: Int, cuerpo: Any? = null) {
        val bytes = cuerpo?.let { gson.toJson(it).toByteArray() }
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(codigo, bytes?.size?.toLong() ?: -1)
        bytes?.let { ex.responseBody.write(it) }
        ex.close()
    }
}

/** Arranca el servidor en el puerto del primer argumento, o en el 8080. */
fun main(args: Array<String>) {
    val servidor = PistaGoServer(args.firstOrNull()?.toInt() ?: 8080)
    servidor.start()
    println("PistaGo API (stub) en ${servidor.url}")
}
