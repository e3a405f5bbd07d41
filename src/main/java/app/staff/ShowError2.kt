package app.staff

import app.ui.base.Effect

data class ShowError2(
    val message: String
) : Effect() {
    /**
     * Logs show the name ShowError, not ShowError2, so the two read alike.
     */
    override fun toString(): String = "ShowError(message=$message)"
}
