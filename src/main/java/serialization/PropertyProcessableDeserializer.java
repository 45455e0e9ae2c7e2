package serialization;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.JSONToken;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.alibaba.fastjson.parser.deserializer.PropertyProcessable;

import java.lang.reflect.Type;

public class InstanceDeserializer implements ObjectDeserializer {
    public final Class<PropertyProcessable> INSTANCE;

    public InstanceDeserializer(Class<PropertyProcessable> instance) {
        INSTANCE = instance;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T deserialze(DefaultJSONParser parser, Type instanceType, Object fieldName) {

        PropertyProcessable instance;

        try {
            instance = INSTANCE.newInstance();
        } catch (Exception ex) {
            throw new JSONException(StringCodec.Decoder.decode("", ""));
        }

        return (T) parser.parse(instance, fieldName);
    }

    @Override
    public int getFastMatchToken() {
        return JSONToken.LBRACE;
    }
}
