/*
 * Effect carrying an error message, kept outside AdjustmentState.
 */
package app.adjustment

data class ShowError(val message: String) : AdjustmentEffect()
