package app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.ui.screens3.UiComposables
import app.ui.screens3.AddonItem
import app.outlet.NameDisplayAction
import app.outlet.OutletScreensKt
import app.model.ProviderOutlet
import app.model.ProviderServiceAddon as Addon
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

/**
 * Renders one lazy-list row. `index` chooses the row type for every call, and `items` must hold
 * only that type, or the cast fails with a ClassCastException. Row types 0, 2 and the others but
 * 1 and 3, which nothing in the tree constructs, stand in [LazyItemContentRest].
 */
class LazyItemContent(
    val index: Int, val items: ArrayList<*>, val onClick: (Any) -> Unit
) : Lambda<Unit>(4),
    Function4<LazyItemScope, Int, Composer, Int, Unit> {

    /** The row drawn from a composable item content, with that content's composer. */
    @JvmName("itemContent")
    @androidx.compose.runtime.Composable
    operator fun invoke(scope: LazyItemScope, itemIndex: Int) = invoke(scope, itemIndex, androidx.compose.runtime.currentComposer, 0)

    override fun invoke(
        scope: LazyItemScope, itemIndex: Int, composer: Composer, intV: Int
    ) {
        // Each branch follows the same Compose skip pattern. Only the item cast, the click action
        // and the row composable differ.
        when (index) {
            1 -> {
                var i = intV
                if ((intV and 6) == 0) {
                    i = i or (if (composer.changed(scope)) 4 else 2)
                }
                if ((intV and 48) == 0) {
                    i = i or (if (composer.changed(itemIndex)) 32 else 16)
                }
                if ((i and 147) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val rawItem = items[itemIndex]
                    val item = rawItem as ProviderOutlet
                    val safeOnClick = onClick
                    composer.startReplaceGroup(230710001)
                    composer.startReplaceGroup(7445421)
                    // `changedInstance` is used here, so a new outlet instance always rebuilds the
                    // action.
                    val invalid = composer.changed(safeOnClick) or composer.changedInstance(item)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === Composer.Empty) {
                        remembered = NameDisplayAction(safeOnClick, item, 0)
                        composer.updateRememberedValue(remembered)
                    }
                    val clickAction = remembered as () -> Unit
                    composer.endReplaceGroup()
                    OutletScreensKt.OutletItem(item, clickAction, composer, 0)
                    composer.endReplaceGroup()
                }
            }
            3 -> {
                var i = intV
                if ((intV and 6) == 0) {
                    i = i or (if (composer.changed(scope)) 4 else 2)
                }
                if ((intV and 48) == 0) {
                    i = i or (if (composer.changed(itemIndex)) 32 else 16)
                }
                if ((i and 147) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val rawItem = items[itemIndex]
                    val item = rawItem as Addon
                    val safeOnClick = onClick
                    composer.startReplaceGroup(1242377869)
                    composer.startReplaceGroup(732815460)
                    val invalid = composer.changed(safeOnClick) or composer.changedInstance(item)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === Composer.Empty) {
                        remembered = ItemClickAction(15, safeOnClick, item)
                        composer.updateRememberedValue(remembered)
                    }
                    val clickAction = remembered as () -> Unit
                    composer.endReplaceGroup()
                    UiComposables.AddonItem(item, clickAction, composer, 0)
                    composer.endReplaceGroup()
                }
            }
        }
    }
}
