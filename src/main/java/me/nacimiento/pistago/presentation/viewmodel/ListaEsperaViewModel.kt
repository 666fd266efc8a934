/*
 * Holds the user's waiting-list entries and an error message as flows for ListaEsperaScreen.
 * cargar fills the list, and salir removes an entry through the API and then reloads.
 */
package me.nacimiento.pistago.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import me.nacimiento.pistago.domain.model.ListaEspera
import me.nacimiento.pistago.domain.repository.ListaEsperaRepository

/** Entradas del usuario en la lista de espera. */
class ListaEsperaViewModel @Inject constructor(private val listaEsperaRepository: ListaEsperaRepository) : ViewModel() {
    private val _entradas = MutableStateFlow<List<ListaEspera>>(emptyList())
    val entradas: StateFlow<List<ListaEspera>> = _entradas

    private val _mensaje = MutableStateFlow<String?>(null)
    val mensaje: StateFlow<String?> = _mensaje

    fun cargar() {
        viewModelScope.launch {
            listaEsperaRepository.getListaEspera().onSuccess { _entradas.value = it }.onFailure { _mensaje.value = it.message }
        }
    }

    fun salir(id: Long) {
        viewModelScope.launch {
            // On success the list is fetched again rather than edited locally, so it matches what
            // the server now holds; on failure the list stays as it was.
            listaEsperaRepository.salir(id).onSuccess { cargar() }.onFailure { _mensaje.value = it.message }
        }
    }
}
