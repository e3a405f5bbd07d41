package app.finance.state

import app.api.FinancialStatementClient
import app.auth4.SessionManager
import app.mvi.BaseViewModel
import app.mvi.UiState

class FinancialStatementViewModel(
    private val statementApi: FinancialStatementClient,
    private val sessionContext: SessionManager,
) : BaseViewModel() {
    /**
     * selectedType is left out, so the screen starts on its "income" default.
     */
    override fun createInitialState(): UiState = FinancialStatementState(statements = listOf(), isLoading = false, selectedStatement = null, error = null)
}
