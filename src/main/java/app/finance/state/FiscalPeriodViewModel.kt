package app.finance.state

import app.api.FiscalPeriodApi
import app.auth4.SessionManager
import app.mvi.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import app.mvi.UiIntent
import app.mvi.UiEffect

/**
 * Holds only the initial state; no intents are handled here.
 */
class FiscalPeriodViewModel(
    val fiscalPeriodApi: FiscalPeriodApi,
    private val sessionContext: SessionManager
) : BaseViewModel<FiscalPeriodState, UiIntent, UiEffect>() {

    override fun createInitialState() = FiscalPeriodState()

    /** Runs a load (the screen's open action hands it in) in this view model's scope. */
    fun execute(block: suspend (CoroutineScope) -> Unit): Job = launch(block)
}
