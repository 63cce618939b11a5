/*
 * The repository's three lazy initialisers (kind 0: key registry, 1: known object ids, 2: object
 * owners), read from the keys.json and objects.json assets.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Which value the loader produces depends only on kind. Any kind other than 0 or 1 falls through
 * to the owner-map branch.
 */
public final class AssetLoader implements Function0 {
    public final byte kind;
    public final PackRepository repository;

    public AssetLoader(PackRepository repository, byte kind) {
        this.kind = kind;
        // The repository supplies both the context used for the asset manager and loadObjectsJson.
        this.repository = repository;
    }

    // objects.json is {"objects": [{"id", "owner"}]}; without it the object checks are skipped
    // (null).
    public final Object invoke() {
        // Kind 0 reads keys.json. Every other kind goes through objects.json, with kind 1
        // returning the id set and any other kind the owner map.
        switch (kind) {
            case 0:
                String raw;
                try {
                    InputStream input = repository.context.getAssets().open("keys.json");
                    try {
                        raw = new String(ByteStreamsKt.readBytes(input), Charsets.UTF_8);
                    } finally {
                        // The stream is closed in the finally block even when reading it fails.
                        input.close();
                    }
                } catch (IOException e) {
                    // A missing or unreadable keys.json gives an empty registry rather than an
                    // error, so CatalogueParser would then drop every entry that names a signer.
                    return new LinkedHashMap();
                }
                return PackVerifier.parseKeyRegistry(raw);
            default:
                String text = repository.loadObjectsJson();
                if (text == null) return null;
                JSONObject json;
                try {
                    json = new JSONObject(text);
                } catch (JSONException e) {
                    // Unlike an absent file, an objects.json that is present but unparsable is an
                    // error.
                    throw new IllegalStateException("malformed objects.json", e);
                }
                // The id list becomes a set for membership checks.
                if (kind == 1) return CollectionsKt.toSet(PackVerifier.readIdList(json, "objects"));
                Map owners = new LinkedHashMap();
                JSONArray array = json.optJSONArray("objects");
                // A missing "objects" array leaves the map empty.
                for (int i = 0; array != null && i < array.length(); i++) {
                    JSONObject object = array.optJSONObject(i);
                    // An element that is not an object gets an empty owner and is skipped. For
                    // example, {"id":"a","owner":"b"} maps a to b, {"id":"c"} adds nothing, and a
                    // repeated id keeps the last owner.
                    String owner = object == null ? "" : object.optString("owner");
                    if (owner.length() > 0) owners.put(object.optString("id"), owner);
                }
                return owners;
        }
    }
}
