/*
 * The two install paths InstallPackJob runs on Dispatchers.IO: a file the user picked, and a
 * catalogue entry (bundled in assets/packs/, else downloaded from beside the remote catalogue).
 */
package unnamed

import android.content.Context
import android.net.Uri
import java.io.ByteArrayOutputStream
import java.io.IOException

// Reads the Uri under the 16 MiB cap as PackOpenActivity does; anything unreadable is a ReadError.
fun installFromUri(context: Context, uri: Uri, repository: PackRepository): InstallResult {
    val bytes = try {
        context.contentResolver.openInputStream(uri)?.use { input ->
            val out = ByteArrayOutputStream()
            val buffer = ByteArray(8192)
            var total = 0L
            while (true) {
                val count = input.read(buffer)
                if (count <= 0) break
                total += count
                if (total > 16777216L) return@use null
                out.write(buffer, 0, count)
            }
            out.toByteArray()
        }
    } catch (e: Exception) {
        null
    }
    return if (bytes == null) ReadError("unreadable stream") else repository.installPack(bytes)
}

fun installFromInfo(repository: PackRepository, info: PackInfo): InstallResult {
    val bytes = try {
        try {
            repository.context.assets.open("packs/" + info.file).use { it.readBytes() }
        } catch (notBundled: IOException) {
            PackRepository.downloadBytes(PackRepository.catalogueUrl().substringBeforeLast('/') + "/" + info.file, 16777216L)
        }
    } catch (e: Exception) {
        return ReadError(e.message ?: e.javaClass.simpleName)
    }
    val mismatch = PackRepository.checkIntegrity(info, bytes)
    return if (mismatch != null) InstallFailed(listOf(mismatch)) else repository.installPack(bytes)
}
