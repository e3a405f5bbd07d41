/*
 * UI effect holding a single message string.
 */
package app.order

import app.mvi.UiEffect

data class ShowErrorMessage(val message: String) : UiEffect
