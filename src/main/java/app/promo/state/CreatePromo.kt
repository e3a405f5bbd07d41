/*
 * Promo intent that carries the full request for creating a new promo.
 */
package app.promo.state

import app.api.CreateProviderPromoRequest

data class CreatePromo(val request: CreateProviderPromoRequest) : PromoIntent()
