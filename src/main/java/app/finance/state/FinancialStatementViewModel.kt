package app.finance.state

import app.api.FinancialStatementClient
import app.auth4.SessionManager
import app.mvi.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import app.mvi.UiIntent
import app.mvi.UiEffect
import app.mvi.UiState

class FinancialStatementViewModel(
    val statementApi: FinancialStatementClient,
    private val sessionContext: SessionManager,
) : BaseViewModel<FinancialStatementState, UiIntent, UiEffect>() {
    /**
     * selectedType is left out, so the screen starts on its "income" default.
     */
    override fun createInitialState(): FinancialStatementState = FinancialStatementState(statements = listOf(), isLoading = false, selectedStatement = null, error = null)

    /** Runs a load (the screen's open action hands it in) in this view model's scope. */
    fun execute(block: suspend (CoroutineScope) -> Unit): Job = launch(block)
}
