package app.data

import app.domain.VoucherType
import kotlinx.datetime.LocalDateTime

/**
 * A promo voucher as the voucher card shows it: [discountValue] is the promo's value as set (a percentage for a
 * percentage voucher), [discountAmount] is the discount one use gives,
 * [maxDiscount], [minOrder] and [quota] are absent when the voucher has no such limit.
 */
data class Voucher(
    val promoName: String,
    val promoCode: String?,
    val type: VoucherType,
    val discountValue: Double,
    val discountAmount: Double,
    val maxDiscount: Double?,
    val minOrder: Double?,
    val validFrom: LocalDateTime,
    val validUntil: LocalDateTime,
    val usedCount: Int,
    val quota: Int?,
)
