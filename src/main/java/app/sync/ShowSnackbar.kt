/*
 * Effect carrying a message for the conflict screen to show.
 */
package app.sync

data class ShowSnackbar(val message: String) : ConflictEffect()
