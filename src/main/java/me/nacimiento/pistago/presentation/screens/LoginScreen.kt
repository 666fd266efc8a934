/*
 * Collects email and password in local state and passes them to AuthViewModel.login on Entrar. The
 * ViewModel's sesionIniciada and mensaje flows then drive what is shown and when onSesionIniciada
 * fires.
 */
package me.nacimiento.pistago.presentation.screens

import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import me.nacimiento.pistago.presentation.viewmodel.AuthViewModel

/** Inicio de sesión: email, contraseña y Entrar; [onSesionIniciada] al entrar. */
@Composable
fun LoginScreen(viewModel: AuthViewModel, onSesionIniciada: () -> Unit) {
    val sesionIniciada by viewModel.sesionIniciada.collectAsState()
    val mensaje by viewModel.mensaje.collectAsState()
    var email by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    // Keyed on the flag, so the effect runs again when it flips to true; if it is already true on
    // entry, navigation happens at once.
    LaunchedEffect(sesionIniciada) { if (sesionIniciada) onSesionIniciada() }
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("PistaGo", style = MaterialTheme.typography.headlineMedium)
        OutlinedTextField(email, { email = it }, label = { Text("Email") }, singleLine = true)
        OutlinedTextField(
            password, { password = it }, label = { Text("Contraseña") }, singleLine = true,
            visualTransformation = PasswordVisualTransformation()
        )
        // Both fields are sent as typed, with no trimming or empty check.
        Button(onClick = { viewModel.login(email, password) }) { Text("Entrar") }
        mensaje?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    }
}
