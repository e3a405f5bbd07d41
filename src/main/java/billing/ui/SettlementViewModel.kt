/*
 * Handles settlement intents: a logout intent only launches a reload, while a settlement intent
 * first applies a ReducerLambda built from the intent and then launches the same reload.
 */
package billing.ui

import app.api.SettlementApi
import app.auth4.SessionManager
import app.cache2.SettlementRepository
import app.loader.DataLoader
import app.navigation2.ReducerLambda
import app.mvi.setState
import app.mvi.BaseViewModel
import app.mvi.UiEffect
import app.mvi.UiIntent
import app.mvi.UiState

class SettlementViewModel(
    settlementApi: SettlementApi,
    val settlementRepo: SettlementRepository,
    sessionContext: SessionManager
) : BaseViewModel<SettlementListState, UiIntent, UiEffect>() {
override fun createInitialState():SettlementListState{
// Starts idle with an empty list and no status filter, on page 1 with size 20.
return SettlementListState(false,false,emptyList(),null,1,20,false,0,null)
}
override fun handleIntent(intent:UiIntent){
val r=intent
when(r){
is LogoutIntent->{
launch(DataLoader(true,this,null,12))
}
is SettlementIntent->{
setState(ReducerLambda(r,3))
launch(DataLoader(true,this,null,12))
}
}
}
}
