/*
 * Converts statement status strings into DocumentStatus2 singletons and back. Six exact keys are
 * matched, and any other string decodes as the "draft" value, which is listed last rather than
 * first.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object StatementStatusSerializer : KSerializer<DocumentStatus2> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("StatementStatus", PrimitiveKind.STRING)
    /**
     * The default is not the first branch: an unknown key such as "pending" gives the "draft"
     * value, not the "generated" one.
     */
    override fun deserialize(decoder: Decoder): DocumentStatus2 = when (decoder.decodeString()) {
        "generated" -> GroupXFirst.INSTANCE
        "reviewed" -> GroupXRSingleton.INSTANCE
        "published" -> GroupXSingleton.INSTANCE
        "approved" -> RestoreItem.INSTANCE
        "archived" -> RestockItem.INSTANCE
        "draft" -> ReturnStockItem.INSTANCE
        else -> ReturnStockItem.INSTANCE
    }
    /**
     * Encoding uses toString, so each DocumentStatus2 value must print one of the six keys to
     * decode back unchanged.
     */
    override fun serialize(encoder: Encoder, value: DocumentStatus2) = encoder.encodeString(value.toString())
}
