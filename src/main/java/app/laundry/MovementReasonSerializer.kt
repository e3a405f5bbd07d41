/*
 * Turns InventoryMovementType into a string and back for kotlinx.serialization. Writing trusts
 * toString, and reading maps nine movement keys, such as "purchase", "theft" and "count_variance",
 * to their singleton instances.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object MovementReasonSerializer : KSerializer<InventoryMovementType> {
    /**
     * PrimitiveKind.STRING makes formats treat the value as a bare string rather than an object
     * with fields.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("MovementReason", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: InventoryMovementType) {
        encoder.encodeString(value.toString())
    }

    override fun deserialize(decoder: Decoder): InventoryMovementType {
        // Anything unlisted, including "countvariance" without the underscore, becomes
        // PurchaseMovement.INSTANCE.
        return when (decoder.decodeString()) {
            "purchase" -> PurchaseMovement.INSTANCE
            "sale" -> InventoryMovementOption.INSTANCE
            "adjustment" -> SecondaryTag.INSTANCE
            "damage" -> DamageMovement.INSTANCE
            "theft" -> TertiaryTag.INSTANCE
            "expiry" -> ExpiryMovement.INSTANCE
            "transfer" -> PrimaryTag.INSTANCE
            "count_variance" -> CountVarianceMovement.INSTANCE
            "other" -> OtherMovement.INSTANCE
            else -> PurchaseMovement.INSTANCE
        }
    }
}
