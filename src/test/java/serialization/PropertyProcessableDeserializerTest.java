/*
 * Checks that the deserializer creates a new instance of the target class and hands it each parsed
 * property through apply. It also checks that an abstract class, which cannot be instantiated,
 * makes it throw fastjson's JSONException.
 */
package serialization;

import static org.junit.Assert.*;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.deserializer.PropertyProcessable;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class PropertyProcessableDeserializerTest {

    public static class Bag implements PropertyProcessable {
        final Map<String, Object> applied = new HashMap<>();

        @Override
        public Type getType(String name) {
            // Returning null declares no type for any property, so values arrive as the parser
            // reads them; the number 1 comes through as an Integer.
            return null;
        }

        @Override
        public void apply(String name, Object value) {
            applied.put(name, value);
        }
    }

    public abstract static class Abstract implements PropertyProcessable {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Test
    public void parserFillsANewInstance() {
        Bag bag = new PropertyProcessableDeserializer((Class) Bag.class).deserialze(new DefaultJSONParser("{\"a\":1}"), Bag.class, null);
        assertEquals(1, bag.applied.get("a"));
        assertThrows(JSONException.class, () -> new PropertyProcessableDeserializer((Class) Abstract.class)
                .deserialze(new DefaultJSONParser("{}"), Abstract.class, null));
    }
}
