package app.warehouse.ui

import androidx.compose.runtime.Composer
import app.model.Warehouse

/**
 * The bodies of the warehouse detail's sections as the detail (ScreenContentLambda2 kind 17) names them, [kind] 1 the
 * warehouse's particulars, 2 its contact, 3 its capacity, 4 the movements it allows: the first commit's
 * [DetailContentLambda] of that kind.
 */
class WarehouseSectionContent(warehouse: Warehouse, kind: Int) : (Composer, Int) -> Unit {
    private val piece = DetailContentLambda(warehouse, kind)

    override fun invoke(composer: Composer, changed: Int) {
        // The lowered piece holds the composer under its R8 name, the runtime's own one wrapped.
        piece.invoke(u0.q_2.wrap(composer), changed)
    }
}
