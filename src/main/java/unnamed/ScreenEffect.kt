/*
 * The pack manager screen's suspend work: its launched effects, the snackbar action, the catalogue refresh and the
 * start of an install (the picker's result handler, ScreenEffect, starts one for a picked Uri).
 */
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** First run: shows the tour unless it was finished before. */
class RefreshEffect(val context: Context, val showTour: MutableStateHolder, cont: Continuation<*>?) : SuspendBlock {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!context.getSharedPreferences("tour", Context.MODE_PRIVATE).getBoolean("seen", false)) showTour.value = true
    }
}

/**
 * Keyed on the refresh tick: reloads the installed packs and the installed ids off the main thread. A pack installed
 * through another repository (shared or dropped) bumps the tick, so the contents cached for each installed id are read again.
 */
class CatalogueEffect(val refreshTick: Long, val repository: PackRepository, val packStore: PackStore, val packs: MutableStateHolder,
                      val installed: MutableStateHolder, cont: Continuation<*>?) : SuspendBlock {
    override suspend fun invoke(scope: CoroutineScope) {
        val list = withContext(Dispatchers.IO) { repository.listInstalledPacks() }
        list.forEach { repository.packApps.remove((it as Pack).id) }
        val ids = withContext(Dispatchers.IO) { packStore.load() }
        packs.value = list
        installed.value = ids
    }
}

/** Keyed on the reload counter: counts the trusted signing keys and flags installed packs whose signature is not valid. */
class SignerEffect(val signerResult: MutableStateHolder, val repository: PackRepository, val notice: MutableStateHolder,
                   val packs: MutableStateHolder, cont: Continuation<*>?) : SuspendBlock {
    override suspend fun invoke(scope: CoroutineScope) {
        val keys = withContext(Dispatchers.IO) { repository.getKeyRegistry() }
        val list = withContext(Dispatchers.IO) { repository.listInstalledPacks() }
        signerResult.value = "${keys.size} trusted signing key${if (keys.size == 1) "" else "s"}"
        val flagged = list.filter { (it as Pack).status != SignatureStatus.VALID }
        notice.value = if (flagged.isEmpty()) null else flagged.joinToString("; ") { "${(it as Pack).name}: ${PackUi.statusLabel(it.status, it.fingerprint, null, 4)}" }
    }
}

/**
 * Keyed on the requested pack id and the pack list: opens the requested pack once the library is loaded. The installed
 * ids, read on the first pass, tell a list not loaded yet (ids but no packs) from an empty library.
 */
class ListEffect(val requestedApp: String?, val packs: MutableStateHolder, val installed: MutableStateHolder, val selectedPack: MutableStateHolder,
                 val scope: CoroutineScope, val refresher: Refresher, cont: Continuation<*>?) : SuspendBlock {
    override suspend fun invoke(scope: CoroutineScope) {
        val id = requestedApp ?: return
        val list = packs.value as List<*>
        if (list.isEmpty() && (installed.value as Set<*>).isNotEmpty()) return
        val pack = list.firstOrNull { (it as Pack).id == id }
        if (pack != null) selectedPack.value = pack else PackUi.launchAction(this.scope, refresher, "No pack $id in your library")
    }
}

/** Tag 5: shows the message in the snackbar. */
class Action(val refresher: Refresher, val message: String, cont: Continuation<*>?, val kind: Byte) : SuspendBlock {
    override suspend fun invoke(scope: CoroutineScope) {
        refresher.showSnackbar(message)
    }
}

/** The store's refresh: fetches the remote catalogue; only a successful fetch changes what the store lists. */
class CatalogueFetch(val repository: PackRepository, val catalogue: MutableStateHolder, val scope: CoroutineScope, val refresher: Refresher) : SuspendBlock {
    override suspend fun invoke(scope: CoroutineScope) {
        if (withContext(Dispatchers.IO) { repository.fetchRemoteCatalogue() } == null) {
            PackUi.launchAction(this.scope, refresher, "Could not reach the catalogue")
            return
        }
        catalogue.value = withContext(Dispatchers.IO) { repository.loadCatalogue() }
        PackUi.launchAction(this.scope, refresher, "Catalogue updated")
    }
}

/** The document picker's result: a picked Uri is installed (mode 0). */
class ScreenEffect(val scope: CoroutineScope, val pending: MutableStateHolder, val context: Context, val repository: PackRepository,
                   val packStore: PackStore, val packs: MutableStateHolder, val installed: MutableStateHolder, val refresher: Refresher) : (Any?) -> Any? {
    override fun invoke(uri: Any?): Any? {
        if (uri != null) startInstall(0, context, repository, pending, packStore, packs, installed, scope, refresher, uri)
        return Unit
    }
}

/** Marks the install pending and runs an InstallPackJob on the screen's scope; the job clears the mark. */
fun startInstall(mode: Int, context: Context, repository: PackRepository, pending: MutableStateHolder, packStore: PackStore,
                 packs: MutableStateHolder, installed: MutableStateHolder, scope: CoroutineScope, refresher: Refresher, source: Any) {
    pending.value = source
    scope.launch { InstallPackJob(mode.toByte(), context, repository, pending, packStore, packs, installed, scope, refresher, source)(this) }
}
