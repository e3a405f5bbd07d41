package money

import receipt.CurrencyFormatter

/** Money amounts as the dashboard sections show them. */
object Money {
    /** [value] in rupiah ("Rp" with thousands separators), as [CurrencyFormatter] writes it. */
    @JvmStatic
    fun formatCurrency(value: Double): String = CurrencyFormatter.formatRupiahDouble(value)
}
