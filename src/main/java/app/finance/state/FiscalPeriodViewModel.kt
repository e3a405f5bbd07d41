package app.finance.state

import app.api.FiscalPeriodApi
import app.auth4.SessionManager
import app.mvi.BaseViewModel

/**
 * Holds only the initial state; no intents are handled here.
 */
class FiscalPeriodViewModel(
    private val fiscalPeriodApi: FiscalPeriodApi,
    private val sessionContext: SessionManager
) : BaseViewModel<FiscalPeriodState>() {

    override fun createInitialState() = FiscalPeriodState()
}
