package app.service.ui

/** What a shown price ("Rp 7.000") holds besides its digits; the service sheets strip it before editing. */
val priceFormatRegex = Regex("[^0-9]")
