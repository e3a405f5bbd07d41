package app.format

import app.laundry.PromoType
import app.model.ProviderPromo
import receipt.CurrencyFormatter

/** The promo type's name as the promo screens show it. */
fun discountTypeLabel(type: PromoType): String = when (type.toString()) {
    "percentage" -> "Persentase"
    "fixed_amount" -> "Potongan Harga"
    "free_delivery" -> "Gratis Antar"
    "free_pickup" -> "Gratis Jemput"
    "buy_x_get_y" -> "Beli X Gratis Y"
    "cashback" -> "Cashback"
    else -> type.toString()
}

/** The promo's discount value: a percentage for percentage promos, a plain number for buy-x-get-y (as the promo form takes it), else an amount in rupiah. */
fun discountValueLabel(promo: ProviderPromo): String = when (promo.promoType.toString()) {
    "percentage" -> percentLabel(promo.discountValue)
    "buy_x_get_y" -> numberLabel(promo.discountValue)
    else -> formatCurrency(promo.discountValue)
}

/** A percentage as the promo screens show it: "10%", "12.5%". */
fun percentLabel(value: Double): String = numberLabel(value) + "%"

/** A number as the promo screens show it: "1", "12.5". */
fun numberLabel(value: Double): String = if (value % 1.0 == 0.0) value.toLong().toString() else value.toString()

/** An amount in rupiah, rounded to whole rupiah. */
fun formatCurrency(amount: Double): String = CurrencyFormatter.formatRupiahDouble(amount)
