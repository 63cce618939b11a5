/*
 * Manages content packs: it reads a bundled catalogue asset, merges in a cached remote one,
 * verifies pack archives with PackVerifier, and stores accepted archives as .ubpack files under
 * the app's files/packs directory. Every verification call gets the same three inputs from the lazy
 * holders: the key registry, the known object ids and the object owners. installPack writes through a temporary
 * file and a replacing move, then confirms the result by rescanning the directory with
 * listInstalledPacks. getPackApps memoises the app ids of each pack, and findViewers hands an
 * installed pack file to viewer activities through a FileProvider URI.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class PackRepository {
    public final Context context;

    public final LinkedHashMap packsByName;
    public final Lazy objectOwners;
    public final Lazy knownObjects;
    public final Lazy keyRegistry;
    /**
     * Only a successful fetchRemoteCatalogue writes this, and loadCatalogue reads it. Because it
     * is volatile, a fetch made on one thread is visible to another.
     */
    public volatile PackGroup remoteCatalogue;
    /**
     * Per-pack-id cache of app-id sets, filled by getPackApps. installPack removes the
     * installed id's entry, so a set cached before the install, including the SetsKt.emptySet() fallback, is
     * read again.
     */
    public final LinkedHashMap packApps;

    public PackRepository(Context context) {
        // getClass() serves as a null check: a null context throws NullPointerException.
        context.getClass();
        this.context = context;
        this.packApps = new LinkedHashMap();
        this.packsByName = new LinkedHashMap();

        // Tag 0 feeds getKeyRegistry, tag 1 the known object id Set and tag 2 the object owner Map, matching
        // how each holder's value is cast where readPack is called.
        this.keyRegistry = LazyKt.lazy(new AssetLoader(this, (byte) 0));
        this.knownObjects = LazyKt.lazy(new AssetLoader(this, (byte) 1));
        this.objectOwners = LazyKt.lazy(new AssetLoader(this, (byte) 2));
    }

    public static final byte[] downloadBytes(String url, long maxBytes) throws IOException {
        URLConnection connection = new URL(url).openConnection();
        connection.getClass();
        HttpURLConnection httpURLConnection = (HttpURLConnection) connection;
        // Timeouts are in milliseconds: 4 s to connect and 6 s for each read.
        httpURLConnection.setConnectTimeout(4000);
        httpURLConnection.setReadTimeout(6000);
        httpURLConnection.setRequestMethod("GET");
        httpURLConnection.setRequestProperty("Accept", "*/*");
        try {
            int code = httpURLConnection.getResponseCode();
            // Any status outside 200–299, such as 304 or 404, throws before the body is read.
            if (200 > code || code >= 300) {
                throw new IllegalStateException(("HTTP " + httpURLConnection.getResponseCode()).toString());
            }
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            InputStream inputStream = httpURLConnection.getInputStream();
            try {
                byte[] buffer = new byte[8192];
                long total = 0L;
                for (; ; ) {
                    int read = inputStream.read(buffer);
                    // read returns -1 at the end of the stream, which ends the loop.
                    if (read <= 0) {
                        break;
                    }
                    total += read;
                    // The cap is checked before the chunk is written. Example: with maxBytes
                    // 524288, 64 full 8192-byte reads total exactly 524288 and pass, but one more
                    // byte pushes the total over and throws.
                    if (total > maxBytes) {
                        throw new IllegalStateException("response larger than cap");
                    }
                    outputStream.write(buffer, 0, read);
                }
            } catch (Throwable readError) {
                // On a read failure the stream and the error go to closeFinally before the error is
                // rethrown, so the close on the normal path does not run.
                CloseableKt.closeFinally(inputStream, readError);
                throw readError;
            }
            inputStream.close();
            byte[] byteArray = outputStream.toByteArray();
            byteArray.getClass();
            return byteArray;
        } finally {
            // Runs on success and on every throw, including the status and cap errors.
            httpURLConnection.disconnect();
        }
    }

    /**
     * Returns null when the bytes agree with the catalogue entry; otherwise returns a message for
     * the first mismatch. An empty info.sha256 skips the hash check, and an info.size of zero or less
     * skips the size check. Hex letter case is ignored when comparing.
     */
    public static final String checkIntegrity(PackInfo info, byte[] bytes) {
        String sha256 = PackVerifier.sha256Hex(bytes);
        if ((info.sha256.length() > 0) && !sha256.equalsIgnoreCase(info.sha256)) {
            return "hash mismatch: catalogue says " + StringsKt.take(info.sha256, 12) + "…, file is " + StringsKt.take(sha256, 12) + "…";
        }
        if (info.size > 0L) {
            int size = bytes.length;
            if (info.size != size) {
                return "size mismatch: catalogue says " + info.size + " bytes, file is " + size;
            }
        }
        return null;
    }

    /**
     * Tries an atomic replacing move first. If that throws for any reason, it falls back to
     * deleting the target and then renaming, which is not atomic and reports through Preconditions.fail when
     * either step fails.
     */
    public static final void atomicReplace(File source, File target) {
        try {
            Files.move(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        } catch (Throwable moveError) {
            if (target.exists() && !target.delete()) {
                Preconditions.fail("could not replace the previous pack");
                return;
            }
            if (!source.renameTo(target)) {
                Preconditions.fail("could not write the pack");
            }
        }
    }

    /**
     * Every entry is actually launched: each gets a VIEW intent aimed at its explicit class
     * (entry.packageName, entry.activity) with a FileProvider URI for the pack file. Only entries whose
     * startActivity did not throw are returned.
     */
    public final ArrayList findViewers(Pack pack, List entries) {
        pack.getClass();
        ArrayList launched = new ArrayList();
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            PackEntry entry = (PackEntry) iterator.next();
            File packFile = pack.file;
            entry.getClass();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setClassName(entry.packageName, entry.activity);
            Uri uri = FileProvider.getUriForFile(context, packFile);
            uri.getClass();
            intent.setDataAndType(uri, "application/zip");
            // FLAG_ACTIVITY_NEW_TASK is needed when the context is not an Activity, and
            // FLAG_GRANT_READ_URI_PERMISSION lets the viewer open the content URI.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            boolean started;
            try {
                context.startActivity(intent);
                started = true;
            } catch (Throwable startError) {
                started = false;
            }
            if (started) {
                launched.add(entry);
            }
        }
        return launched;
    }

    /**
     * Reads getKeyRegistry first, then parses the bundled catalogue.json. Any failure in that step is
     * logged and treated as having no bundled catalogue.
     */
    public final PackGroup loadCatalogue() {
        Map keyRegistry = getKeyRegistry();
        PackGroup group;
        try {
            InputStream inputStream = context.getAssets().open("catalogue.json");
            inputStream.getClass();
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, Charsets.UTF_8), 8192);
            String catalogueJson;
            try {
                catalogueJson = TextStreamsKt.readText(reader);
            } catch (Throwable readError) {
                CloseableKt.closeFinally(reader, readError);
                throw readError;
            }
            reader.close();
            group = CatalogueParser.parse(catalogueJson, keyRegistry);
        } catch (Throwable loadError) {
            group = null;
            Log.w("UnpaqCatalogue", "bundled catalogue rejected", loadError);
        }
        PackGroup remoteGroup = remoteCatalogue;
        // Without a bundled catalogue, the cached remote one is used, or else a fetch is made.
        // This is the only path here that can trigger a network call, and a failed fetch yields
        // null.
        if (group == null) {
            PackGroup result = remoteGroup;
            if (result == null) {
                result = fetchRemoteCatalogue();
            }
            return result;
        }
        // When a bundled catalogue exists and there is no remote cache, no fetch is attempted, so
        // remote entries appear only after an earlier successful fetchRemoteCatalogue.
        if (remoteGroup == null) {
            return group;
        }
        // Remote entries replace bundled ones with the same id.
        LinkedHashMap packsById = new LinkedHashMap();
        Iterator bundledIterator = group.packs.iterator();
        while (bundledIterator.hasNext()) {
            PackInfo info = (PackInfo) bundledIterator.next();
            packsById.put(info.id, info);
        }
        // An overwritten LinkedHashMap key keeps its first insertion position. Example: bundled
        // [A, B] and remote [B', C] give [A, B', C].
        Iterator remoteIterator = remoteGroup.packs.iterator();
        while (remoteIterator.hasNext()) {
            PackInfo info = (PackInfo) remoteIterator.next();
            packsById.put(info.id, info);
        }
        // The version comes from the remote catalogue, and in the merged appNames map remote keys win
        // over bundled ones.
        String version = remoteGroup.version;
        LinkedHashMap mergedMap = new LinkedHashMap(group.appNames);
        mergedMap.putAll(remoteGroup.appNames);
        Collection values = packsById.values();
        values.getClass();
        List packs = CollectionsKt.toList(values);
        return new PackGroup(version, mergedMap, packs);
    }

    public final File getPacksDir() {
        File packsDir = new File(context.getFilesDir(), "packs");
        // The result of mkdirs is ignored; a failure shows up later as a null listing or a write
        // error.
        if (!packsDir.isDirectory()) {
            packsDir.mkdirs();
        }
        return packsDir;
    }

    public final Map getKeyRegistry() {
        // Forces the tag-0 holder; every verification path goes through here.
        return (Map) keyRegistry.getValue();
    }

    /**
     * Returns the app ids a pack fits, memoised in packApps. An installed pack supplies
     * its apps list. Otherwise the bundled asset packs/<info.file> is verified and its manifest's hosts list
     * is used, and when that asset is missing or gives no manifest the SetsKt.emptySet() fallback is cached
     * instead.
     */
    public final Set getPackApps(PackInfo info) {
        String id = info.id;
        Object contents = packApps.get(id);
        if (contents == null) {
            Pack installed = null;
            Iterator iterator = listInstalledPacks().iterator();
            while (iterator.hasNext()) {
                Pack candidate = (Pack) iterator.next();
                if (candidate.id.equals(id)) {
                    installed = candidate;
                    break;
                }
            }
            if (installed != null) {
                contents = CollectionsKt.toSet(installed.apps);
            } else {
                byte[] bytes;
                try {
                    InputStream inputStream = context.getAssets().open("packs/" + info.file);
                    try {
                        inputStream.getClass();
                        bytes = ByteStreamsKt.readBytes(inputStream);
                    } catch (Throwable readError) {
                        CloseableKt.closeFinally(inputStream, readError);
                        throw readError;
                    }
                    inputStream.close();
                } catch (Throwable loadError) {
                    bytes = null;
                }
                Set entries = null;
                if (bytes != null) {
                    // Only the manifest is taken here; report.valid and the signature status are not
                    // consulted.
                    Manifest manifest = PackVerifier.readPack(bytes, getKeyRegistry(), (Set) knownObjects.getValue(), (Map) objectOwners.getValue()).manifest;
                    if (manifest != null) {
                        entries = CollectionsKt.toSet(manifest.hosts);
                    }
                }
                if (entries == null) {
                    contents = SetsKt.emptySet();
                } else {
                    contents = entries;
                }
            }
            packApps.put(id, contents);
        }
        return (Set) contents;
    }

    /**
     * Verifies, writes and confirms a pack archive. Each failure becomes an InstallFailed with a
     * message: a readPack error, a missing manifest, an INVALID signature, or any exception while
     * writing, reported by its simple class name. All other signature statuses are accepted.
     */
    public final InstallResult installPack(byte[] bytes) {
        Map keyRegistry = getKeyRegistry();
        Set objectIds = (Set) knownObjects.getValue();
        Map owners = (Map) objectOwners.getValue();
        PackReport report = PackVerifier.readPack(bytes, keyRegistry, objectIds, owners);
        if (!report.valid) {
            return new InstallFailed(report.errors);
        }
        Manifest manifest = report.manifest;
        if (manifest == null) {
            return new InstallFailed(CollectionsKt.listOf("missing manifest"));
        }
        String id = manifest.id;
        if (report.status == SignatureStatus.INVALID) {
            return new InstallFailed(CollectionsKt.listOf("signature invalid: archive changed after signing"));
        }
        InstallResult result;
        try {
            // Characters other than lower-case letters, digits, dot, underscore and hyphen become
            // underscores. Example: the id "Com.Foo Pack" gives "_om._oo__ack", so the file is
            // _om._oo__ack.ubpack.
            Pattern pattern = Pattern.compile("[^a-z0-9._-]");
            pattern.getClass();
            String fileName = pattern.matcher(id).replaceAll("_");
            fileName.getClass();
            File packFile = new File(getPacksDir(), fileName.concat(".ubpack"));
            File tempFile = new File(getPacksDir(), fileName.concat(".ubpack.tmp"));
            // Writing to a .tmp sibling first and then replacing means a crash mid-write leaves
            // any earlier pack file intact.
            FileOutputStream outputStream = new FileOutputStream(tempFile);
            try {
                outputStream.write(bytes);
            } catch (Throwable writeError) {
                CloseableKt.closeFinally(outputStream, writeError);
                throw writeError;
            }
            outputStream.close();
            atomicReplace(tempFile, packFile);
            Pack installed = null;
            // Rescanning proves that the written file verifies and parses under the same id. A
            // mismatch is reported as a failure even though the file stays on disk.
            Iterator iterator = listInstalledPacks().iterator();
            while (iterator.hasNext()) {
                Pack candidate = (Pack) iterator.next();
                if (candidate.id.equals(id)) {
                    installed = candidate;
                    break;
                }
            }
            if (installed == null) {
                return new InstallFailed(CollectionsKt.listOf("pack wrote but did not read back"));
            }
            packApps.remove(id);
            String firstEntry = CollectionsKt.firstOrNull(manifest.hosts);
            // PackEntries.broadcastInstalled receives the first manifest entry, or "" when firstOrNull returns null.
            PackEntries.broadcastInstalled(context, id, firstEntry == null ? "" : firstEntry);
            result = new InstallSucceeded(installed);
        } catch (Throwable writeFailure) {
            result = new InstallFailed(CollectionsKt.listOf("write failed: ".concat(writeFailure.getClass().getSimpleName())));
        }
        return result;
    }

    /**
     * Rebuilds the list from disk on every call: each file the PackFileFilter filter accepts is read and
     * fully re-verified, so the cost grows with the number and size of packs.
     */
    public final List listInstalledPacks() {
        List result;
        try {
            File packsDir = getPacksDir();
            File[] listFiles = packsDir.listFiles(new PackFileFilter());
            if (listFiles != null) {
                List packs = new ArrayList();
                for (File file : listFiles) {
                    byte[] bytes;
                    try {
                        file.getClass();
                        bytes = FilesKt.readBytes(file);
                    } catch (Throwable ignored) {
                        bytes = null;
                    }
                    // Unreadable files, verification exceptions and reports without a manifest are
                    // skipped silently. report.valid is not checked, so a pack is listed whenever a
                    // manifest is produced.
                    if (bytes == null) {
                        continue;
                    }
                    PackReport report;
                    try {
                        Map keyRegistry = getKeyRegistry();
                        Set objectIds = (Set) knownObjects.getValue();
                        Map owners = (Map) objectOwners.getValue();
                        report = PackVerifier.readPack(bytes, keyRegistry, objectIds, owners);
                    } catch (Throwable ignored) {
                        report = null;
                    }
                    if (report == null) {
                        continue;
                    }
                    Manifest manifest = report.manifest;
                    if (manifest == null) {
                        continue;
                    }
                    // The last argument resolves report.signer through the key registry with
                    // PackVerifier.keyFingerprint.
                    Pack pack = new Pack(manifest.id, manifest.name, manifest.version, manifest.author, manifest.license, manifest.description, manifest.hosts, manifest.minHosts, manifest.objects.size(), report.status, report.signer, file, file.lastModified(), report.tokens, PackVerifier.keyFingerprint(report.signer, getKeyRegistry()));
                    packs.add(pack);
                }
                // The collected packs pass through sortedWith with a PackOrder tagged 9 to form the result. A
                // null listing or any error gives CollectionsKt.emptyList().
                result = CollectionsKt.sortedWith(packs, new PackOrder((byte) 9));
            } else {
                result = CollectionsKt.emptyList();
            }
        } catch (Throwable listError) {
            result = CollectionsKt.emptyList();
        }
        return result;
    }

    // The remote catalogue's address, the setting unpaq.catalogue; its pack files sit beside it.
    public static String catalogueUrl() {
        return System.getProperty("unpaq.catalogue", "https://catalogue.example/packs/catalogue.json");
    }

    /**
     * Downloads with a 512 KiB cap (524288 bytes). Download errors and a malformed catalogue
     * yield null. Only a non-null result replaces remoteCatalogue, so a failed
     * fetch returns null and keeps the earlier cache.
     */
    public final PackGroup fetchRemoteCatalogue() {
        byte[] bytes;
        try {
            bytes = downloadBytes(catalogueUrl(), 524288L);
        } catch (Throwable downloadError) {
            bytes = null;
        }
        PackGroup group = null;
        if (bytes != null) {
            String text = new String(bytes, Charsets.UTF_8);
            Map keyRegistry = getKeyRegistry();
            PackGroup parsed;
            try {
                parsed = CatalogueParser.parse(text, keyRegistry);
            } catch (IllegalArgumentException parseError) {
                parsed = null;
            }
            group = parsed;
        }
        if (group != null) {
            remoteCatalogue = group;
        }
        return group;
    }

    /**
     * Returns the whole objects.json asset as text, or null if it cannot be opened or read.
     */
    public final String loadObjectsJson() {
        String result;
        try {
            InputStream inputStream = context.getAssets().open("objects.json");
            inputStream.getClass();
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, Charsets.UTF_8), 8192);
            try {
                result = TextStreamsKt.readText(reader);
            } catch (Throwable readError) {
                CloseableKt.closeFinally(reader, readError);
                throw readError;
            }
            reader.close();
        } catch (Throwable loadError) {
            result = null;
        }
        return result;
    }
}
