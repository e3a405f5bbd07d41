/*
 * Decodes pickup status codes into TaskStatus2 singletons through a fixed when table and encodes
 * them with toString. This gives kotlinx.serialization a primitive string form for the type.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object PickupStatusSerializer : KSerializer<TaskStatus2> {
    override val descriptor = PrimitiveSerialDescriptor("PickupStatus", PrimitiveKind.STRING)
    /**
     * Nine statuses map one-to-one. Any other text, for example "canceled" with one l, decodes to
     * ArticleInventory.INSTANCE, the same object as "scheduled", so the unknown value is not
     * reported.
     */
    override fun deserialize(decoder: Decoder): TaskStatus2 = when (decoder.decodeString()) {
        "scheduled"   -> ArticleInventory.INSTANCE
        "assigned"    -> AssignedPickupStatus.INSTANCE
        "en_route"    -> EnRoutePickupStatus.INSTANCE
        "arrived"     -> DefaultEntryKind.INSTANCE
        "completed"   -> CompletedPickupStatus.INSTANCE
        "cancelled"   -> CancelledPickupStatus.INSTANCE
        "failed"      -> SecondEntryKind.INSTANCE
        "rescheduled" -> ThirdEntryKind.INSTANCE
        "in_progress" -> FourthEntryKind.INSTANCE
        else          -> ArticleInventory.INSTANCE
    }
    /**
     * Output round-trips only when toString returns one of the nine codes matched above.
     */
    override fun serialize(encoder: Encoder, value: TaskStatus2) = encoder.encodeString(value.toString())
}
