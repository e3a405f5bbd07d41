package billing.ui

import app.api.PaymentApiClient
import app.auth4.SessionManager
import app.cache2.PaymentRepository
import app.mvi.BaseViewModel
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
}
