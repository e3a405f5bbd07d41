/*
 * Encodes ReportType as a single string. Five statement words pick singleton instances, and
 * unknown words fall back to the instance used for "balance_sheet".
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object StatementTypeSerializer : KSerializer<ReportType> {
    /**
     * The descriptor uses the name "StatementType" and primitive STRING kind, so the value is a
     * bare string.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("StatementType", PrimitiveKind.STRING)

    /**
     * An unrecognised statement word returns EmailActivity.INSTANCE, the same result as
     * "balance_sheet", instead of throwing.
     */
    override fun deserialize(decoder: Decoder): ReportType = when (decoder.decodeString()) {
        "balance_sheet" -> EmailActivity.INSTANCE
        "income_statement" -> ReportTypeFirst.INSTANCE
        "cash_flow" -> DeliveryActivity.INSTANCE
        "equity_statement" -> ReportTypeSecond.INSTANCE
        "trial_balance" -> TrialBalanceReport.INSTANCE
        else -> EmailActivity.INSTANCE
    }

    /**
     * Only the value's toString is written, so a value reads back unchanged only when that text is
     * one of the five keys.
     */
    override fun serialize(encoder: Encoder, value: ReportType) {
        encoder.encodeString(value.toString())
    }
}
