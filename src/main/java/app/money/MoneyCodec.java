/*
 * Converts Money values to and from JSON objects for fastjson. Reading parses a whole object,
 * takes a currency entry that is either a nested object holding a code or a plain string, pairs it
 * with a numeric amount and builds Money through Monetary's currency lookup. Writing emits the
 * stripped amount, then the currency code, as a two-field object.
 */
package app.money;

import com.alibaba.fastjson.serializer.ObjectSerializer;

import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.alibaba.fastjson.serializer.SerializeWriter;

import com.alibaba.fastjson.parser.DefaultJSONParser;

import strings.StringDecoder;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;

import javax.money.Monetary;

import org.javamoney.moneta.Money;

import com.alibaba.fastjson.JSONObject;

public class MoneyCodec implements ObjectDeserializer, ObjectSerializer {

    public static final MoneyCodec INSTANCE = new MoneyCodec();

    @Override
    @SuppressWarnings("unchecked")
    public <T> T deserialze(DefaultJSONParser parser, Type type, Object fieldName) {
        JSONObject jsonObject = parser.parseObject();

        Object currency = jsonObject.get(StringDecoder.decode("", ""));

        String currencyCode = null;
        // Any other currency shape leaves currencyCode null, and that null still reaches
        // Monetary.getCurrency.
        if (currency instanceof JSONObject) {
            JSONObject currencyJson = (JSONObject) currency;
            currencyCode = currencyJson.getString(StringDecoder.decode("", ""));
        } else if (currency instanceof String) {
            currencyCode = (String) currency;
        }

        Object amount = jsonObject.get(StringDecoder.decode("", ""));

        // Only these three amount types are accepted; anything else, such as a Long or a missing
        // amount, reaches the exception below.
        if (amount instanceof BigDecimal //
            || amount instanceof Integer //
            || amount instanceof BigInteger //
        ) {
            return (T) Money.of((Number) amount, Monetary.getCurrency(currencyCode));
        }

        throw new UnsupportedOperationException();
    }

    @Override
    public int getFastMatchToken() {
        return 0;
    }

    @Override
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features) {
        Money money = (Money) object;
        // The cast above lets null through, so a null field is written as JSON null.
        if (money == null) {
            serializer.writeNull();
            return;
        }

        SerializeWriter out = serializer.out;
        // The amount loses trailing zeros here, so 12.50 is written as 12.5.
        out.writeFieldValue('{', StringDecoder.decode("", ""), money.getNumberStripped());
        out.writeFieldValue(',', StringDecoder.decode("", ""), money.getCurrency().getCurrencyCode());
        out.write('}');
    }
}
