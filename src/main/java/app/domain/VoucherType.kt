package app.domain

/** The kind of a voucher's discount ([app.data.Voucher.type]); the voucher card picks its icon by it. */
sealed class VoucherType

object PercentageDiscount : VoucherType()

object FixedDiscount : VoucherType()

object FreeShipping : VoucherType()

object ShippingDiscount : VoucherType()

object Cashback : VoucherType()

object BundleDeal : VoucherType()
