/*
 * A one-off message for the screen, emitted when products fail to load.
 */
package app.stock

import app.mvi.UiEffect

data class ShowError(val message: String) : UiEffect
