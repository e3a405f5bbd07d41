package app.catalog

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import app.warehouse.WarehouseState

/**
 * Warehouse list load flags, by [listener]: 11 before the cached list is observed, 12 before a
 * further page is fetched, 13 when that fetch fails, 14 when the observed load fails.
 * Settings titles and time picker (ScreenSectionLambda): 19 and 24 mark a title as a heading, 20
 * and 22 turn the chevron up (add an hour, a minute), 21 and 23 turn it down (subtract).
 */
class MultiLambda1(private val listener: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        when (listener) {
            19, 24 -> return (state as SemanticsPropertyReceiver).heading()
            20, 22 -> return run { (state as GraphicsLayerScope).rotationZ = -90f }
            21, 23 -> return run { (state as GraphicsLayerScope).rotationZ = 90f }
        }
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
