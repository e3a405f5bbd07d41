/*
 * Promo intent carrying the id of the promo the user picked.
 */
package app.promo.state

data class SelectPromo(val promoId: String) : PromoIntent()
