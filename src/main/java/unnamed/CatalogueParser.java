/*
 * Catalogue parsing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CatalogueParser {

    /**
     * Reads catalogue JSON: {"version", "apps": {appId: name}, "packs": [{id, name, version,
     * description, notes, file, sha256, size, signer}]}. Entries without an id or file are
     * skipped, and so is an entry whose signer key id is not in keyRegistry, since its pack could
     * not verify. Malformed JSON throws IllegalArgumentException.
     */
    public static PackGroup parse(String json, Map keyRegistry) {
        JSONObject root;
        try {
            root = new JSONObject(json);
        } catch (JSONException e) {
            throw new IllegalArgumentException("malformed catalogue", e);
        }
        LinkedHashMap apps = new LinkedHashMap();
        JSONObject appsJson = root.optJSONObject("apps");
        if (appsJson != null) {
            Iterator keys = appsJson.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                apps.put(key, appsJson.optString(key));
            }
        }
        List packs = new ArrayList();
        JSONArray array = root.optJSONArray("packs");
        int n = array == null ? 0 : array.length();
        for (int i = 0; i < n; i++) {
            JSONObject entry = array.optJSONObject(i);
            if (entry == null) continue;
            String id = entry.optString("id");
            String file = entry.optString("file");
            String signer = entry.optString("signer");
            if (id.length() == 0 || file.length() == 0 || (signer.length() > 0 && !keyRegistry.containsKey(signer)))
                continue;
            packs.add(new PackInfo(id, entry.optString("name", id), entry.optString("version"), entry.optString("description"),
                    entry.optString("notes"), file, entry.optString("sha256"), entry.optLong("size")));
        }
        return new PackGroup(root.optString("version"), apps, packs);
    }
}
