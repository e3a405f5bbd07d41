/*
 * Serializes ReconciliationStatus as a string primitive, writing its toString text and reading it
 * back through ReconciliationStatus.Companion.parse.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ReconciliationItemStatusSerializer :
    KSerializer<ReconciliationStatus> {
    /**
     * The serial name is ReconciliationItemStatus, which differs from the Kotlin class, so the
     * descriptor reports that name and not ReconciliationStatus.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(
            "ReconciliationItemStatus",
            PrimitiveKind.STRING,
        )

    override fun serialize(
        encoder: Encoder,
        value: ReconciliationStatus,
    ) =
        encoder.encodeString(value.toString())

    override fun deserialize(decoder: Decoder): ReconciliationStatus = ReconciliationStatus.Companion.parse(decoder.decodeString())
}
