/*
 * Carries the id of the customer to refresh, as an UpdateSyncBase.
 */
package app.customer

data class Refresh(val id: String) : UpdateSyncBase()
