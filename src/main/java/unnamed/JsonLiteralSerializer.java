/*
 * Serializes JsonLiteral values for kotlinx.serialization under a primitive STRING descriptor.
 * Decoding reads one whole JSON element and accepts it only if it is a JsonLiteral, otherwise it
 * throws JsonDecodingException. Encoding tries, in order, a string literal, a signed long, an
 * unsigned long, a double, and the words true and false. Anything else falls back to a plain
 * string.
 */
package unnamed;

import kotlin.ULong;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlin.text.UStringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ULongSerializer;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonDecodingException;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializersKt;
import kotlinx.serialization.json.JsonLiteral;
import kotlinx.serialization.json.internal.JsonExceptionsKt;

public final class JsonLiteralSerializer implements KSerializer {
    /**
     * A shared instance; the class holds no per-instance state.
     */
    public static final JsonLiteralSerializer INSTANCE = new JsonLiteralSerializer();
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        // asJsonDecoder rejects decoders that are not JSON decoders, so this serializer works only
        // with the Json format.
        JsonDecoder jsonDecoder = JsonElementSerializersKt.asJsonDecoder(decoder);
        JsonElement element = jsonDecoder.decodeJsonElement();
        if (element instanceof JsonLiteral) {
            return element;
        }
        String message = "Unexpected JSON element, expected JsonLiteral, had " + Reflection.getOrCreateKotlinClass(element.getClass());
        // The minified element text is attached only when the Json configuration enables
        // exceptions with debug info; otherwise details is null and the message stands alone.
        String details = jsonDecoder.getJson().getConfiguration().getExceptionsWithDebugInfo() ? JsonExceptionsKt.minify(element.toString(), -1).toString() : null;
        throw new JsonDecodingException(details != null ? message + "\nJSON input: " + details : message, message, -1, null, details, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        JsonLiteral literal = (JsonLiteral) value;
        literal.getClass();
        String content = literal.getContent();

        // Called only for its check that the encoder is a JSON encoder; the returned value is
        // discarded.
        JsonElementSerializersKt.asJsonEncoder(encoder);
        if (literal.isString()) {
            encoder.encodeString(content);
            return;
        }

        // Non-string content such as "42" ends here as encodeLong(42).
        Number number = StringsKt.toLongOrNull(content);
        if (number != null) {
            encoder.encodeLong(number.longValue());
            return;
        }

        // Content such as "18446744073709551615" is too large for a long but fits a ULong.
        // parseUnsignedLong stores it as the bit pattern -1, and the inline ULong descriptor lets
        // the encoder write it as unsigned.
        ULong unsigned = UStringsKt.toULongOrNull(content);
        if (unsigned != null) {
            long unsignedValue = Long.parseUnsignedLong(content);
            encoder.encodeInline(ULongSerializer.INSTANCE.getDescriptor()).encodeLong(unsignedValue);
            return;
        }

        Number doubleNumber = null;
        try {
            // Parsing is only tried when StringsKt.toDoubleOrNull accepts the content; a NumberFormatException falls
            // through to the boolean and string checks.
            if (StringsKt.toDoubleOrNull(content) != null) {
                doubleNumber = Double.parseDouble(content);
            }
        } catch (NumberFormatException e) {
            // not a number; handled below as boolean or string
        }
        // Content such as "1.5" ends here as a double.
        if (doubleNumber != null) {
            encoder.encodeDouble(doubleNumber.doubleValue());
            return;
        }

        Boolean bool = null;
        // Only the exact lowercase words match, so "True" is written as a string.
        if (content.equals("true")) bool = Boolean.TRUE;
        else if (content.equals("false")) bool = Boolean.FALSE;
        if (bool != null) {
            encoder.encodeBoolean(bool);
            return;
        }

        encoder.encodeString(content);
    }
}
