/*
 * Sets a customer's blacklist state by id, with an optional reason that defaults to null.
 */
package app.customer

data class ToggleBlacklist(val id: String, val isBlacklisted: Boolean, val reason: String? = null) : UpdateSyncBase() {

    override fun toString() = "ToggleBlacklist(id=$id, isBlacklisted=$isBlacklisted, reason=$reason)"

}
