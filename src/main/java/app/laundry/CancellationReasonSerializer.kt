/*
 * Maps CancellationReason singletons to and from snake_case strings for kotlinx.serialization.
 * Decoding picks an instance from eight fixed keys, and encoding writes each value's toString
 * text.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object CancellationReasonSerializer : KSerializer<CancellationReason> {
    override val descriptor = PrimitiveSerialDescriptor("CancellationReason", PrimitiveKind.STRING)
    /**
     * Unknown or misspelled reasons decode as GroupFiveTSingleton.INSTANCE, the "customer_request"
     * value. Bad input never throws here, but it can no longer be told apart from a real customer
     * request.
     */
    override fun deserialize(decoder: Decoder) = when(decoder.decodeString()) {
        "customer_request"    -> GroupFiveTSingleton.INSTANCE
        "provider_unavailable"-> ProviderUnavailableReason.INSTANCE
        "item_issue"          -> FlatRateItem.INSTANCE
        "payment_failed"      -> CancellationReasonPaymentFailed.INSTANCE
        "no_pickup_response"  -> CancellationReasonNoPickupResponse.INSTANCE
        "no_delivery_response"-> ClosedStatus2.INSTANCE
        "force_majeure"       -> ScheduledTask.INSTANCE
        "other"               -> CancellationReasonOther.INSTANCE
        else                  -> GroupFiveTSingleton.INSTANCE
    }
    /**
     * Output reads back correctly only if toString yields one of these eight keys.
     */
    override fun serialize(encoder: Encoder, value: CancellationReason) = encoder.encodeString(value.toString())
}
