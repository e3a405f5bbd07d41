/*
 * Promo effect that carries an error message for the screen to show.
 */
package app.promo.state

data class ShowErrorEvent(val message: String) : PromoEffect()
