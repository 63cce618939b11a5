/*
 * Runs one pack install on Dispatchers.IO and then reports the outcome. Mode 0 treats source as a
 * file Uri, and any other mode treats it as a PackInfo. After the install, progress is cleared
 * first. Then a success refreshes the pack state and signals success, and a refusal or failure
 * signals failure. Each outcome shows a message launched on scope through the refresher.
 */
package unnamed

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// mode 0 installs a pack from a file Uri, any other mode installs it from a PackInfo
class InstallPackJob(
    val mode: Byte,
    val context: Context,
    val repository: PackRepository,
    val progress: MutableStateHolder,
    val packStore: PackStore,
    val packs: MutableStateHolder,
    val installed: MutableStateHolder,
    val scope: CoroutineScope,
    val refresher: Refresher,
    val source: Any,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        if (mode.toInt() == 0) {
            // The cast throws ClassCastException if a mode-0 job was built with a source that is
            // not a Uri.
            val uri = source as Uri
            val result = withContext(Dispatchers.IO) { installFromUri(context, uri, repository) }
            // This is cleared before the branching, so the progress indicator ends on every
            // outcome, including an unreadable file.
            progress.value = null
            when (result) {
                is InstallSucceeded -> {
                    PackUi.refreshState(repository, packStore, packs, installed)
                    CoreUtils.signalSuccess(context)
					PackUi.launchAction(scope, refresher, "${result.pack.name} ${result.pack.version} added")
                }
                is InstallFailed -> {
                    CoreUtils.signalFailure(context)
                    // When the reasons lookup yields null, the message falls back to "invalid
                    // pack".
                    PackUi.launchAction(scope, refresher, "Refused: ${result.reasons.firstOrNull() ?: "invalid pack"}")
                }
                else -> { CoreUtils.signalFailure(context); PackUi.launchAction(scope, refresher, "Could not read that file") }
            }
        } else {
            val info = source as PackInfo
            val result = withContext(Dispatchers.IO) { installFromInfo(repository, info) }
			progress.value = null
            // This is a statement with no else, so a result of any other type passes silently with
            // no message.
            when (result) {
                is InstallSucceeded -> { PackUi.refreshState(repository, packStore, packs, installed); CoreUtils.signalSuccess(context); PackUi.launchAction(scope, refresher, "${result.pack.name} ${result.pack.version} installed") }
                is InstallFailed -> { CoreUtils.signalFailure(context); PackUi.launchAction(scope, refresher, "Refused: ${result.reasons.firstOrNull() ?: "invalid pack"}") }
                is ReadError -> { CoreUtils.signalFailure(context); PackUi.launchAction(scope, refresher, "Download failed: ${result.message}") }
            }
        }
    }
}
