package app.cache;

import static org.junit.Assert.*;

import org.json.JSONObject;
import org.junit.Test;

/**
 * Checks that the static JsonCache returns the same JSONObject stored under a key, and null for a
 * key never stored.
 */
public class JsonCacheTest {

    @Test
    public void keepsObjectsPerKey() {
        JSONObject o = new JSONObject();
        JsonCache.put("k", o);
        assertSame(o, JsonCache.get("k"));
        assertNull(JsonCache.get("z"));
    }
}
