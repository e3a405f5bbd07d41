/*
 * Reads and writes MembershipTier as one string, matching three named tiers on decode and writing
 * value.toString() on encode.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object LoyaltyTierSerializer : KSerializer<MembershipTier> {
  override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("LoyaltyTier", PrimitiveKind.STRING)

  /**
   * Only "silver", "gold" and "platinum" are matched; every other string, including "" or "Gold",
   * decodes as BronzeTier.INSTANCE.
   */
  override fun deserialize(decoder: Decoder): MembershipTier = when (decoder.decodeString()) {
    "silver" -> SilverTier.SILVER
    "gold" -> GoldTier.GOLD
    "platinum" -> PlatinumTier.PLATINUM
    else -> BronzeTier.INSTANCE
  }

  override fun serialize(encoder: Encoder, value: MembershipTier) {
    encoder.encodeString(value.toString())
  }
}
