/*
 * Carries kotlinx-datetime instants and dates as ISO-8601 text: each serializer writes toString
 * and reads with parse, so values round-trip. LocalDateTimeSerializer is only another name for the
 * instant serializer.
 */
package app.serialization

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Timestamps travel as ISO-8601 strings ("2024-05-01T08:30:00Z").
 */
object InstantSerializer : KSerializer<Instant> {
    /**
     * The STRING kind makes formats such as JSON write a bare string, not an object.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("app.serialization.Instant", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Instant) = encoder.encodeString(value.toString())

    /**
     * Malformed text makes parse throw, failing the whole decode.
     */
    override fun deserialize(decoder: Decoder): Instant = Instant.parse(decoder.decodeString())
}

/**
 * Dates travel as ISO-8601 strings ("2024-05-01").
 */
object LocalDateSerializer : KSerializer<LocalDate> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("app.serialization.LocalDate", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: LocalDate) = encoder.encodeString(value.toString())

    /**
     * Dates carry no time or zone, so a full timestamp such as "2024-05-01T08:30:00Z" fails to
     * parse here.
     */
    override fun deserialize(decoder: Decoder): LocalDate = LocalDate.parse(decoder.decodeString())
}

/** The timestamp fields' serializer under the name their serializers use. */
typealias LocalDateTimeSerializer = InstantSerializer
