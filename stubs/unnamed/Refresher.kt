// Stand-in for material3's SnackbarHostState: shows one message at a time for a few seconds.
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class Refresher {
    private val queue = Mutex()
    val current = mutableStateOf<String?>(null)

    suspend fun showSnackbar(message: String) = queue.withLock {
        current.value = message
        try {
            delay(4000)
        } finally {
            current.value = null
        }
    }
}
