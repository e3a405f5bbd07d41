package app.catalog

import app.order.CategoryViewModel
import app.ui.screens2.DashboardSectionsLowered

/** [ParentCategoryField] under the name lowered callers (DispatchLambda3, kind 1) give this file's functions. */
object CategoryPicker {
    @JvmStatic
    fun ParentCategoryField(
        parentId: String?, modifier: androidx.compose.ui.Modifier, viewModel: CategoryViewModel, onClick: Function0<*>,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = DashboardSectionsLowered.run(composer, changed) { app.catalog.ParentCategoryField(parentId, modifier, viewModel) { onClick() } }

    /** The pricing types offered (FieldUpdater.kt's [app.catalog.PRICING_TYPES]), as Java callers read them. */
    @JvmField
    val PRICING_TYPES = app.catalog.PRICING_TYPES
}
