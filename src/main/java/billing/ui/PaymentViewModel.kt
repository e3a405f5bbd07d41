package billing.ui

import app.api.PaymentApiClient
import app.auth4.SessionManager
import app.cache2.PaymentRepository
import app.mvi.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import app.mvi.UiEffect
import app.mvi.UiIntent
import app.mvi.UiState

class PaymentViewModel(
    paymentApi: PaymentApiClient,
    val paymentRepo: PaymentRepository,
    sessionContext: SessionManager
) : BaseViewModel<PaymentListState, UiIntent, UiEffect>() {
override fun createInitialState():PaymentListState{
// Starts empty on page 1 with 100 payments per page, nothing loading.
return PaymentListState(false,emptyList(),1,100,false,0,null)
}

    /** Runs a load (the screen's open action hands it in) in this view model's scope. */
    fun execute(block: suspend (CoroutineScope) -> Unit): Job = launch(block)
}
