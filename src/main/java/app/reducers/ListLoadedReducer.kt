package app.reducers

import app.model.Product
import app.model.Warehouse
import app.pagination.PaginatedApiResponse
import app.receipt2.GoodsReceiptState
import app.result.Success

/**
 * Writes a loaded pick list into the goods receipt form's state, by [kind]: 23 the products,
 * 24 the warehouses.
 */
class ListLoadedReducer(
    private val result: Success<PaginatedApiResponse<*>>,
    private val kind: Int,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any?): Any? {
        val items = result.value.data
        return when (kind) {
            23 -> (state as GoodsReceiptState).copy(products = items as List<Product>)
            24 -> (state as GoodsReceiptState).copy(warehouses = items as List<Warehouse>)
            else -> throw IllegalArgumentException("ListLoadedReducer kind $kind")
        }
    }
}
