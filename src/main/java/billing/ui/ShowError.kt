package billing.ui

import mvi.UiEffect

/**
 * One-shot effect carrying a message; equal messages make equal effects.
 */
data class ShowError(val message: String) : UiEffect
