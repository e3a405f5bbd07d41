/*
 * Promo detail destination, identified and compared by its promo id string.
 */
package app.navigation2

import app.ui.screens2.ComposeScreensKt

data class PromoDetail(val promoId: String) : ComposeScreensKt()
