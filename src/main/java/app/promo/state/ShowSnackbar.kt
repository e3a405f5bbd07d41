package app.promo.state

/**
 * One-off confirmation effect sent after a successful create, update or delete.
 */
data class ShowSnackbar(val message: String) : PromoEffect()
