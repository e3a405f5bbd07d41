/*
 * Search and filter intents rewrite the query or status filter through StateReducer, reset to page
 * one, then launch a reload. Selecting an invoice reads it from the repository, then fetches its
 * line items.
 */
package billing.ui

import app.api.InvoiceApi
import app.api.InvoiceLineItemApi
import app.auth4.SessionManager
import app.cache2.InvoiceRepository
import app.loader.DataLoader
import app.model.Invoice
import app.result.Failure
import app.result.Success
import app.ui.AppComponents
import app.ui.fetchInvoiceLineItems
import app.mvi.BaseViewModel
import app.mvi.UiEffect
import app.mvi.UiIntent
import app.mvi.UiState

class InvoiceViewModel(
    invoiceApi: InvoiceApi,
    private val invoiceLineItemApi: InvoiceLineItemApi,
    val invoiceRepo: InvoiceRepository,
    sessionContext: SessionManager
) : BaseViewModel<InvoiceListState, UiIntent, UiEffect>() {
override fun createInitialState():InvoiceListState{
// Starts idle on page 1 with page size 20, and with no selection, query or filter.
return InvoiceListState(false,false,emptyList<Invoice>(),null,emptyList(),false,"",null,1,20,false,0,null)
}
override fun handleIntent(intent:UiIntent){
val f=intent
when(f){
is LoginIntent->{
launch(DataLoader(true,this,null,10))
}
is Search->{
// Kind 0 stores the query and resets to page 1 before the reload starts.
setState(StateReducer(f,0))
launch(DataLoader(true,this,null,10))
}
is FilterIntent->{
setState(StateReducer(f,1))
launch(DataLoader(true,this,null,10))
}
is SelectInvoice->{
val id=f.id
launch{
setState({ copy(isDetailLoading=true,error=null)})
val invoiceResult=invoiceRepo.readItem(id)
when(invoiceResult){
is Success->{
// isDetailLoading stays true until the nested line-item fetch ends, and the earlier line items
// stay in state until that fetch succeeds.
setState({ copy(selectedInvoice=invoiceResult.value,isDetailLoading=true,error=null)})
launch{
val lineResult=AppComponents.fetchInvoiceLineItems(invoiceLineItemApi,id,1,100,"created_at",true)
when(lineResult){
is Success->{
setState({ copy(invoiceLineItems=lineResult.value,isDetailLoading=false)})
}
is Failure->{
setState({ copy(isDetailLoading=false)})
sendEffect(ShowError("Gagal memuat detail item faktur"))
}
}
}
}
is Failure->{
setState({ copy(isDetailLoading=false)})
sendEffect(ShowError("Gagal memuat detail tagihan"))
}
}
}
}
}
}
}
