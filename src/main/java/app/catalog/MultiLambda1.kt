package app.catalog

import app.warehouse.WarehouseState

/**
 * Warehouse list load flags, by [listener]: 11 before the cached list is observed, 12 before a
 * further page is fetched, 13 when that fetch fails, 14 when the observed load fails.
 */
class MultiLambda1(private val listener: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        val s = state as WarehouseState
        return when (listener) {
            11 -> s.copy(error = null)
            12 -> s.copy(isLoading = true, error = null)
            13 -> s.copy(isLoading = false, error = "Gagal memuat gudang")
            14 -> s.copy(isLoading = false, isRevalidating = false, error = "Gagal memuat gudang")
            else -> throw IllegalArgumentException("MultiLambda1 listener $listener")
        }
    }
}
