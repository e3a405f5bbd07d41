package app.promo.state

/**
 * One-off error effect, carrying fixed fallback text when no message comes back.
 */
data class ShowError(val message: String) : PromoEffect()
