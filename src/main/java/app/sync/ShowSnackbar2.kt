/*
 * A UI effect carrying one message, whose toString reports the name ShowSnackbar.
 */
package app.sync

import app.mvi.UiEffect

data class ShowSnackbar2(val message: String) : UiEffect {
    override fun toString(): String = "ShowSnackbar(message=$message)"
}
