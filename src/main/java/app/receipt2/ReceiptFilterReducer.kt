/*
 * Applies a search or status filter change to the receipt state, and always sends paging back to
 * page 1.
 */
package app.receipt2

class ReceiptFilterReducer(val action: GoodsReceiptAction, val kind: Int) : Function1<GoodsReceiptState, GoodsReceiptState> {
    override fun invoke(goodsReceiptState: GoodsReceiptState): GoodsReceiptState {
        // Kind 0 needs a Search action; every other kind needs a StatusFilterAction, or the cast
        // throws.
        return when (this.kind) {
            0 -> goodsReceiptState.copy(searchQuery = (this.action as Search).query, currentPage = 1)
            else -> goodsReceiptState.copy(selectedStatusFilter = (this.action as StatusFilterAction).status, currentPage = 1)
        }
    }
}
