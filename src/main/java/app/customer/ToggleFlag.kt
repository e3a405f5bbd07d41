/*
 * Sets a customer's flagged state by id; the reason defaults to null.
 */
package app.customer

data class ToggleFlag(val id: String, val isFlagged: Boolean, val reason: String? = null) : UpdateSyncBase() {

    override fun toString() = "ToggleFlag(id=$id, isFlagged=$isFlagged, reason=$reason)"

}
