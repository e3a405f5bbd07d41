/*
 * Carries a customer id and the VIP value to apply to it.
 */
package app.customer

data class ToggleVip(val id: String, val isVip: Boolean) : UpdateSyncBase()
