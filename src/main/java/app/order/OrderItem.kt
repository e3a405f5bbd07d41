package app.order

import app.api.ProviderOutletApi
import app.mvi.UiEffect
import kotlinx.coroutines.CoroutineScope

/**
 * The outlet detail's view model ([OutletViewModel]) under the name the outlet form's lambdas
 * (app.outlet.ScreenContentLambda) and the schedule save (app.onboarding2.DataLoadSuspendLambda) take it by.
 */
interface OrderItem {
    val outletApi: ProviderOutletApi

    /** A state change, an effect, a follow-up job. */
    fun update(reducer: OutletDetailState.() -> OutletDetailState)

    fun select(effect: UiEffect)

    fun post(block: suspend CoroutineScope.() -> Unit)

    suspend fun loadCalendar(outletId: String)
}
