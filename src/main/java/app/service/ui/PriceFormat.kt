package app.service.ui

/**
 * Matches every character that is not a digit, so replacing its matches with "" leaves the whole
 * rupiah amount the price fields edit: "Rp 7.000" becomes "7000" (the same rule as the price
 * field's own input filter).
 */
val priceFormatRegex = Regex("[^0-9]")
