/*
 * Promo intent that asks for the promo with this id to be paused.
 */
package app.promo.state

data class PausePromo(val id: String) : PromoIntent()
