/*
 * An error effect with one message, sent when an invoice or its line items fail to load.
 */
package billing.ui

import app.mvi.UiEffect

data class ShowError(val message: String) : UiEffect
