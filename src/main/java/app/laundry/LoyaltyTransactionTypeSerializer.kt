/*
 * Translates LoyaltyTransactionType singletons to and from strings for kotlinx.serialization. It
 * covers earn, redeem, transfer and expire kinds through ten fixed keys.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object LoyaltyTransactionTypeSerializer : KSerializer<LoyaltyTransactionType> {
    override val descriptor = PrimitiveSerialDescriptor("LoyaltyTransactionType", PrimitiveKind.STRING)
    /**
     * Keys must match exactly. Anything else, such as "earn_purchase", decodes as
     * GroupEFirst.INSTANCE, the "earn_order" value, so an unknown type is recorded as an order
     * earning.
     */
    override fun deserialize(decoder: Decoder) = when(decoder.decodeString()) {
        "earn_order"       -> GroupEFirst.INSTANCE
        "earn_adjustment"  -> GroupETSingleton.INSTANCE
        "earn_referral"    -> GroupERSingleton.INSTANCE
        "earn_bonus"       -> GroupESingleton.INSTANCE
        "redeem_voucher"   -> LoyaltyTransactionTypeRedeemVoucher.INSTANCE
        "redeem_discount"  -> ExpiredStatus.INSTANCE
        "redeem_adjustment"-> ExpiredRecord.INSTANCE
        "transfer_out"     -> LoyaltyTransactionTypeTransferOut.INSTANCE
        "transfer_in"      -> LoyaltyTransactionTypeTransferIn.INSTANCE
        "expire"           -> ExpiredItem.INSTANCE
        else               -> GroupEFirst.INSTANCE
    }
    /**
     * Emits toString text, and decoding that text returns the same value only when it equals one
     * of the ten keys.
     */
    override fun serialize(encoder: Encoder, value: LoyaltyTransactionType) = encoder.encodeString(value.toString())
}
