/*
 * Promo intent carrying the status tab to switch to.
 */
package app.promo.state

data class SelectTab(val tab: PromoStatus) : PromoIntent()
