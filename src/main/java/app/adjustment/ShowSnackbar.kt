/*
 * Effect carrying the message text for a snackbar, kept outside AdjustmentState.
 */
package app.adjustment

data class ShowSnackbar(val message: String) : AdjustmentEffect()
