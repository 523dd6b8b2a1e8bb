package unnamed;

import java.time.format.DateTimeFormatter;

/**
 * Offsets are encoded as a single string, as the STRING primitive descriptor declares.
 */
public final class UtcOffsetSerializer implements ValueSerializer {
    public static final UtcOffsetSerializer instance = new UtcOffsetSerializer();
    public static final PrimitiveDescriptor descriptor = Descriptors.primitive("kotlinx.datetime.UtcOffset", PrimitiveKinds.STRING);

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        String text = decoder.decodeString();
        LazyValue primary = OffsetFormats.primaryFormat;
        TextFormat format = (OffsetFormat) primary.getValue();
        // The known formats are parsed through java.time formatters, any other through the format itself.
        if (format == (OffsetFormat) primary.getValue()) {
            DateTimeFormatter formatter = (DateTimeFormatter) OffsetParsing.primaryFormatter.getValue();
            return OffsetParsing.parse(text, formatter);
        }
        if (format == (OffsetFormat) OffsetFormats.secondaryFormat.getValue()) {
            DateTimeFormatter formatter = (DateTimeFormatter) OffsetParsing.secondaryFormatter.getValue();
            return OffsetParsing.parse(text, formatter);
        }
        if (format == (OffsetFormat) OffsetFormats.tertiaryFormat.getValue()) {
            DateTimeFormatter formatter = (DateTimeFormatter) OffsetParsing.tertiaryFormatter.getValue();
            return OffsetParsing.parse(text, formatter);
        }
        // The result is cast to UtcOffsetValue, so a custom format must produce one.
        return (UtcOffsetValue) format.parse(text);
    }

    @Override
    public final DescriptorInfo getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        UtcOffsetValue offset = (UtcOffsetValue) obj;
        // Throws NullPointerException for a null offset before anything is encoded.
        offset.getClass();
        // Reading uses the primary format, so a round trip needs toString output that this format
        // accepts.
        encoder.encodeString(offset.toString());
    }
}
