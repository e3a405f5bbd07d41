/*
 * Promo intent that asks for the promo with this id to be activated.
 */
package app.promo.state

data class ActivatePromo(val id: String) : PromoIntent()
