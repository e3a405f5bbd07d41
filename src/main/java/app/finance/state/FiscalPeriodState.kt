/*
 * Holds FiscalPeriodViewModel's loading flag, untyped period list and optional error message.
 */
package app.finance.state

import app.mvi.UiState

data class FiscalPeriodState(
    val isLoading: Boolean = false,
    val periods: List<Any> = emptyList(),
    val error: String? = null,
) : UiState
