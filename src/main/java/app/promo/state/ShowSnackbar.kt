/*
 * Promo effect that carries a short message to show in a snackbar.
 */
package app.promo.state

data class ShowSnackbarEvent(val message: String) : PromoEffect()
