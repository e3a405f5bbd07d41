/*
 * Promo intent pairing a promo id with its update request.
 */
package app.promo.state

import app.api.UpdateProviderPromoRequest

data class UpdatePromo(
    val promoId: String,
    val request: UpdateProviderPromoRequest
) : PromoIntent()
