package serialization;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.parser.JSONToken;

import java.lang.reflect.Type;

public class InstanceDeserializer implements Deserializer {
    public final Class<InstanceTarget> INSTANCE;

    public InstanceDeserializer(Class<InstanceTarget> instance) {
        INSTANCE = instance;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T deserialize(ParserSupport.ValueContext parser, Type instanceType, Object fieldName) {

        InstanceTarget instance;

        try {
            instance = INSTANCE.newInstance();
        } catch (Exception ex) {
            throw new JSONException(StringCodec.Decoder.decode("", ""));
        }

        return (T) parser.populate(instance, fieldName);
    }

    @Override
    public int getFastMatchToken() {
        return JSONToken.LBRACE;
    }
}
