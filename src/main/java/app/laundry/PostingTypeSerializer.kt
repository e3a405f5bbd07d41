/*
 * Decodes posting type strings into TransactionKind singletons and encodes them back as strings.
 * Four exact keys are matched, and anything else becomes the "original" value, so a bad input is
 * accepted silently.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object PostingTypeSerializer : KSerializer<TransactionKind> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("PostingType", PrimitiveKind.STRING)
    /**
     * The check is case-sensitive: "reversal" yields the third value, but "Reversal" falls to else
     * and is read as "original".
     */
    override fun deserialize(decoder: Decoder): TransactionKind = when (decoder.decodeString()) {
        "original" -> GroupOFirst.INSTANCE
        "adjustment" -> PostingTypeAdjustment.INSTANCE
        "reversal" -> GroupORSingleton.INSTANCE
        "correction" -> GroupOSingleton.INSTANCE
        else -> GroupOFirst.INSTANCE
    }
    /**
     * The encoded text is toString, so a value decodes back to itself only if it prints one of the
     * four keys.
     */
    override fun serialize(encoder: Encoder, value: TransactionKind) = encoder.encodeString(value.toString())
}
