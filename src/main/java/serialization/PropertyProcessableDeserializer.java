/*
 * fastjson ObjectDeserializer for a PropertyProcessable class: each call creates a new instance of
 * the configured class through its no-argument constructor and lets the parser fill it from the
 * current JSON object. Any failure to create the instance is rethrown as a JSONException.
 */
package serialization;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.JSONToken;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.alibaba.fastjson.parser.deserializer.PropertyProcessable;

import java.lang.reflect.Type;

public class PropertyProcessableDeserializer implements ObjectDeserializer {
    public final Class<PropertyProcessable> type;

    public PropertyProcessableDeserializer(Class<PropertyProcessable> type) {
        this.type = type;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T deserialze(DefaultJSONParser parser, Type instanceType, Object fieldName) {

        PropertyProcessable instance;

        try {
            instance = type.newInstance();
        } catch (Exception ex) {
            throw new JSONException(StringCodec.Decoder.decode("", ""));
        }

        // The filled instance is cast to whatever type the caller asked for.
        return (T) parser.parse(instance, fieldName);
    }

    @Override
    public int getFastMatchToken() {
        // LBRACE tells the parser this deserializer expects a value that starts as a JSON object.
        return JSONToken.LBRACE;
    }
}
