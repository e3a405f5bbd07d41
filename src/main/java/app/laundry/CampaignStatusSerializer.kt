/*
 * Reads and writes CampaignStatus as one string: six known keys pick a singleton on the way in,
 * and value.toString() is written on the way out.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object CampaignStatusSerializer : KSerializer<CampaignStatus> {
  override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("CampaignStatus", PrimitiveKind.STRING)

  /**
   * Any unmatched text, such as "archived" or "", falls to else and yields CampaignDraft.INSTANCE,
   * the same object as "draft".
   */
  override fun deserialize(decoder: Decoder): CampaignStatus = when (decoder.decodeString()) {
    "draft" -> CampaignDraft.INSTANCE
    "scheduled" -> CampaignStatusScheduled.INSTANCE
    "active" -> CampaignStatusRunning.INSTANCE
    "paused" -> DeliveryTierDtoCompanion.INSTANCE
    "ended" -> FetchPaginatedPeriodsContinuation.INSTANCE
    "cancelled" -> UploadIntent.INSTANCE
    else -> CampaignDraft.INSTANCE
  }

  /**
   * A value decodes back to itself only when its toString() equals one of the six keys above.
   */
  override fun serialize(encoder: Encoder, value: CampaignStatus) {
    encoder.encodeString(value.toString())
  }
}
