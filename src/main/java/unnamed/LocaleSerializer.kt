/*
 * Converts a Locale to and from a single string through language tags, so en-US round-trips to the
 * same locale.
 */
package unnamed

import java.util.Locale
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a Locale as its BCP-47 language tag, as the templateactivity table stores it.
 */
object LocaleSerializer : KSerializer<Locale> {
    override val descriptor = PrimitiveSerialDescriptor("java.util.Locale", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Locale) = encoder.encodeString(value.toLanguageTag())

    /**
     * Locale.Builder throws IllformedLocaleException when the stored text is not a well-formed
     * tag.
     */
    override fun deserialize(decoder: Decoder): Locale = Locale.Builder().setLanguageTag(decoder.decodeString()).build()
}
