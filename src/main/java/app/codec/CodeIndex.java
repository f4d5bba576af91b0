package app.codec;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Three dictionaries (0, 1, 2) that give each name a short code, so a batch carries the codes and, once, the
 * dictionary (toJson: code to name).
 */
public final class CodeIndex {
    public static final CodeIndex INSTANCE = new CodeIndex();

    @SuppressWarnings("unchecked")
    private final Map<String, String>[] maps = new Map[]{new LinkedHashMap<>(), new LinkedHashMap<>(), new LinkedHashMap<>()};

    /** The code of name in dictionary which, given the next free code when new; null for a null name. */
    public synchronized String lookupCode(int which, String name) {
        if (name == null) {
            return null;
        }
        Map<String, String> map = maps[which];
        String code = map.get(name);
        if (code == null) {
            code = String.valueOf(map.size());
            map.put(name, code);
        }
        return code;
    }

    public synchronized JSONObject toJson(int which) {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, String> entry : maps[which].entrySet()) {
            try {
                json.put(entry.getValue(), entry.getKey());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return json;
    }

    public synchronized void clearMaps(int which) {
        maps[which].clear();
    }
}
