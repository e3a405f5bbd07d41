package receipt

/** Rupiah text of a Long amount, as CurrencyFormatter.formatRupiahLong ("Rp 1.234.567"). */
fun Long.formatRupiahLong(): String = CurrencyFormatter.formatRupiahLong(this)

/** Rupiah text of an Int amount, as CurrencyFormatter.formatRupiahInt. */
fun Int.formatRupiahInt(): String = CurrencyFormatter.formatRupiahInt(this)
