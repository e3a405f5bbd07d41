package app.staff

import app.ui.base.Effect

data class ShowSnackbar2(
    val message: String
) : Effect() {
    /**
     * Logs show the name ShowSnackbar, not ShowSnackbar2, in printed output.
     */
    override fun toString(): String = "ShowSnackbar(message=$message)"
}
