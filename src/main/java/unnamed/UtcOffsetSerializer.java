/*
 * Serializes kotlinx-datetime UtcOffset values as plain strings. serialize writes the offset's
 * toString, and deserialize reads a string back through a format taken from OffsetFormats. A
 * single shared instance and a primitive STRING descriptor named kotlinx.datetime.UtcOffset
 * describe this encoding to kotlinx.serialization.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.datetime.UtcOffset;
import kotlinx.datetime.format.DateTimeFormat;
import kotlinx.datetime.format.UtcOffsetFormat;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.time.format.DateTimeFormatter;

public final class UtcOffsetSerializer implements KSerializer {
    /**
     * Shared instance. The class has no instance fields.
     */
    public static final UtcOffsetSerializer instance = new UtcOffsetSerializer();
    /**
     * Primitive STRING kind, so encoders and decoders handle a single string rather than a
     * structure.
     */
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.datetime.UtcOffset", PrimitiveKind.STRING.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        String text = decoder.decodeString();
        Lazy primary = OffsetFormats.primaryFormat;
        // The lazily built primary format is the one used. The comparisons below read each lazy
        // value again and compare by identity.
        DateTimeFormat format = (UtcOffsetFormat) primary.getValue();
        // The known formats are parsed through java.time formatters, any other through the format itself.
        if (format == (UtcOffsetFormat) primary.getValue()) {
            DateTimeFormatter formatter = (DateTimeFormatter) OffsetParsing.primaryFormatter.getValue();
            // Parsing goes through OffsetParsing with the java.time formatter paired to the
            // matched format.
            return OffsetParsing.parse(text, formatter);
        }
        if (format == (UtcOffsetFormat) OffsetFormats.secondaryFormat.getValue()) {
            DateTimeFormatter formatter = (DateTimeFormatter) OffsetParsing.secondaryFormatter.getValue();
            return OffsetParsing.parse(text, formatter);
        }
        if (format == (UtcOffsetFormat) OffsetFormats.tertiaryFormat.getValue()) {
            DateTimeFormatter formatter = (DateTimeFormatter) OffsetParsing.tertiaryFormatter.getValue();
            return OffsetParsing.parse(text, formatter);
        }
        // Fallback parse through the kotlinx-datetime format itself, with the result cast to
        // UtcOffset.
        return (UtcOffset) format.parse(text);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UtcOffset offset = (UtcOffset) obj;
        // getClass() dereferences offset, so a null value throws NullPointerException before
        // anything is encoded.
        offset.getClass();
        // The written text is offset.toString(). Reading it back depends on the format chosen in
        // deserialize accepting that text.
        encoder.encodeString(offset.toString());
    }
}
