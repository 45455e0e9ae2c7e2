/*
 * Registers MoneyCodec for Money with fastjson, checks the serialised form, and checks that
 * deserialze refuses to read.
 */
package app.money;

import static org.junit.Assert.*;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.serializer.SerializeConfig;

import org.javamoney.moneta.Money;
import org.junit.Test;

public class MoneyCodecTest {

    @Test
    public void writesUnderHiddenKeysAndCannotReadItBack() {
        SerializeConfig config = new SerializeConfig();
        config.put(Money.class, MoneyCodec.INSTANCE);
        // The amount is written first and the currency code second, both under the same key.
        assertEquals("{\"\":5,\"\":\"EUR\"}", JSON.toJSONString(Money.of(5, "EUR"), config));
        // Reading back throws instead of returning a Money.
        assertThrows(UnsupportedOperationException.class,
                () -> MoneyCodec.INSTANCE.deserialze(new DefaultJSONParser("{\"\":\"x\"}"), Money.class, null));
    }
}
