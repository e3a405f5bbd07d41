/*
 * Kind 0 takes the query from a Search intent and any other kind takes a FilterIntent status, and
 * both reset to page 1. A mismatched intent fails the cast.
 */
package billing.ui

class StateReducer(intent: InvoiceIntent,kind:Int): Function1<InvoiceListState,InvoiceListState>{
val kind=kind; val intent=intent
override fun invoke(s: InvoiceListState):InvoiceListState=when(kind){
0->s.copy(searchQuery=(intent as Search).query,currentPage=1)
else->s.copy(selectedStatusFilter=(intent as FilterIntent).status,currentPage=1)
}
}
