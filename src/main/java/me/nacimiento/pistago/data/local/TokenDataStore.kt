/*
 * Keeps the session token in a preferences DataStore at filesDir/token.preferences_pb.
 * guardarToken writes the token and token streams the stored value, which AppModule reads before
 * each request.
 */
package me.nacimiento.pistago.data.local

import android.content.Context
import androidx.datastore.preferences.core.*
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Token de sesión guardado en un DataStore de preferencias dentro de `filesDir`. */
@Singleton
class TokenDataStore @Inject constructor(context: Context) {
    private val dataStore = PreferenceDataStoreFactory.create { File(context.filesDir, "token.preferences_pb") }

    /**
     * Emits null until a token has been saved.
     */
    val token: Flow<String?> = dataStore.data.map { it[TOKEN] }

    suspend fun guardarToken(token: String) {
        dataStore.edit { it[TOKEN] = token }
    }

    private companion object {
        val TOKEN = stringPreferencesKey("token")
    }
}
