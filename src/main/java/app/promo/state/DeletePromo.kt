/*
 * Promo intent that asks for the promo with this id to be deleted.
 */
package app.promo.state

data class DeletePromo(val id: String) : PromoIntent()
