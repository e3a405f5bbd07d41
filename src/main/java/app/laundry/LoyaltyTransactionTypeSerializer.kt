package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object LoyaltyTransactionTypeSerializer : KSerializer<LoyaltyTransactionType> {
    override val descriptor = PrimitiveSerialDescriptor("LoyaltyTransactionType", PrimitiveKind.STRING)
    /**
     * Covers the earn, redeem, transfer and expire codes. Any other string, such as a code added
     * later, becomes LoyaltyTransactionTypeEarnOrder, so an unknown entry reads as an order
     * earning.
     */
    override fun deserialize(decoder: Decoder) = when(decoder.decodeString()) {
        "earn_order"       -> LoyaltyTransactionTypeEarnOrder
        "earn_adjustment"  -> GroupFirst
        "earn_referral"    -> LoyaltyTransactionTypeEarnReferral
        "earn_bonus"       -> LoyaltyTransactionTypeEarnBonus
        "redeem_voucher"   -> LoyaltyTransactionTypeRedeemVoucher
        "redeem_discount"  -> ExpiredStatus
        "redeem_adjustment"-> ExpiredRecord
        "transfer_out"     -> LoyaltyTransactionTypeTransferOut
        "transfer_in"      -> LoyaltyTransactionTypeTransferIn
        "expire"           -> ExpiredItem
        else               -> LoyaltyTransactionTypeEarnOrder
    }
    /**
     * Writes toString(), so round-tripping depends on it returning one of the codes above.
     */
    override fun serialize(encoder: Encoder, value: LoyaltyTransactionType) = encoder.encodeString(value.toString())
}
