/*
 * Supplies the serial descriptor of one JSON element kind each time it is invoked, chosen by the
 * int fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Gives the descriptor of one JSON element kind: 11 primitive, 12 null, 13 literal, 14 object,
 * 15 array.
 */
public final class JsonElementFactory implements Function0<SerialDescriptor> {
    public final int kind;

    public JsonElementFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public SerialDescriptor invoke() {
        // Any kind other than 11 to 14 falls to the default, so 15, and also 0 or 99, give the
        // array descriptor.
        switch (kind) {
            case 11:
                return JsonPrimitive.Companion.serializer().getDescriptor();
            case 12:
                // JsonNull is a singleton object, so its serializer comes from the instance rather
                // than from a companion.
                return JsonNull.INSTANCE.serializer().getDescriptor();
            case 13:
                return JsonLiteralSerializer.INSTANCE.getDescriptor();
            case 14:
                return JsonObject.Companion.serializer().getDescriptor();
            default:
                return JsonArray.Companion.serializer().getDescriptor();
        }
    }
}
