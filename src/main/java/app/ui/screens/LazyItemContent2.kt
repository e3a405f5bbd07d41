/*
 * Renders one lazy-list row. The kind field picks one of three layouts: 0 draws a status stepper
 * for a ProcessingItem, 1 draws an order item card for an OrderItemDto, and any other kind draws a
 * selectable dropdown label. Every branch first runs canSkip and, when the row can be skipped,
 * jumps to the group end. Otherwise it reads items[index], opens a replace group and keeps its
 * click actions in remembered slots, so they are rebuilt only when their inputs change. Each field
 * holds a different type per kind and is cast inside each branch.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.address.CategoryComponents
import app.api.DeliveryTierDto
import app.api.OrderItemDto
import app.common.model.DropdownItem
import app.compose.ComposerUtils
import app.ui.AppComponents
import androidx.compose.foundation.layout.RowScope
import app.model.Order
import app.order.ItemProcessingState
import app.order.ProcessingItem
import app.ui.compose.ClickLaunchAction
import kotlinx.coroutines.CoroutineScope

class LazyItemContent2(
    private val items: List<Any?>,
    private val state: Any?,
    private val labels: Any?,
    private val callback: Any?,
    private val extra: Any?,
    private val kind: Int,
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    /**
     * Builds the dropdown variant, kind 2, which the else branch handles; the coroutine scope is
     * stored in labels and the RowScope in extra, where that branch reads them.
     */
    constructor(
        items: List<Any?>,
        state: DropdownItem?,
        callback: (Any?) -> Unit,
        labels: CoroutineScope,
        extra: RowScope,
    ) : this(items, state, labels, callback, extra, 2)

    // Compose skip check: the item may be skipped when neither the scope nor the index changed.
    private fun canSkip(scope: LazyItemScope, index: Int, composer: Composer, changed: Int): Boolean {
        // Bits 6 hold the scope's change state and bits 0x30 hold the index's; when the caller
        // left them unset, the composer is asked, and 2 or 16 means unchanged while 4 or 32 means
        // changed.
        var dirty = changed
        if ((changed and 6) == 0) dirty = dirty or (if (composer.changed(scope)) 4 else 2)
        if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(index)) 32 else 16)
        // 0x93 keeps bits 128, 16, 2 and 1, and 146 needs 128, 16 and 2 set with 1 clear; e.g.
        // changed 128 with both inputs unchanged gives 128|2|16 = 146, so the row skips if the
        // composer is skipping.
        return (dirty and 0x93) == 146 && composer.skipping
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // These casts run before the skip check, so a field of the wrong type fails even
                // for a row that would be skipped.
                val onExtra = extra as (Any?) -> Unit
                val onCallback = callback as (Any?) -> Unit
                val onLabel = labels as (Any?, Any?) -> Any?
                if (canSkip(scope, index, composer, changed)) {
                    composer.skipToGroupEnd()
                } else {
                    val item = items[index] as ProcessingItem
                    composer.startReplaceGroup(-2058509349)
                    val isTransitioning = (state as ItemProcessingState).transitioningItemId == item.id
                    composer.startReplaceGroup(-620588263)
                    val labelChanged = composer.changed(onLabel) or composer.changed(item)
                    // Remembered slots are read in call order, so the three cached actions must
                    // keep this sequence; a new label action is stored only when onLabel or the
                    // item changed, or the slot is still empty.
                    var labelAction = composer.rememberedValue()
                    if (labelChanged || labelAction === Composer.Empty) {
                        labelAction = { value: Any? -> onLabel(item, value) }
                        composer.updateRememberedValue(labelAction)
                    }
                    val a = labelAction as (Any?) -> Unit
                    val callbackChanged = ComposerUtils.nextGroupChanged(composer, false, -620585664, onCallback) or composer.changed(item)
                    var callbackAction = composer.rememberedValue()
                    if (callbackChanged || callbackAction === Composer.Empty) {
                        callbackAction = CategoryIntent(onCallback, item, 0)
                        composer.updateRememberedValue(callbackAction)
                    }
                    val b = callbackAction as () -> Unit
                    val extraChanged = ComposerUtils.nextGroupChanged(composer, false, -620584005, onExtra) or composer.changed(item)
                    var extraAction = composer.rememberedValue()
                    if (extraChanged || extraAction === Composer.Empty) {
                        extraAction = CategoryIntent(onExtra, item, 1)
                        composer.updateRememberedValue(extraAction)
                    }
                    val c = extraAction as () -> Unit
                    // Closes the inner group for the cached actions; the outer group closes after
                    // StatusStepper, keeping start and end calls balanced.
                    composer.endReplaceGroup()
                    OrderScreens.StatusStepper(item, isTransitioning, a, b, c, composer, 0)
                    composer.endReplaceGroup()
                }
            }
            1 -> {
                if (canSkip(scope, index, composer, changed)) {
                    composer.skipToGroupEnd()
                } else {
                    val dto = items[index] as OrderItemDto
                    composer.startReplaceGroup(-1038673211)
                    val outletId = (state as Order).outlet.id
                    val tierNames = labels as Map<String?, String?>
                    // Falls back in order: the name mapped to the item id, then the
                    // DeliveryTierDto's name, then "Regular"; e.g. no map entry and a null tier
                    // gives Regular.
                    val name = tierNames[dto.id] ?: (callback as DeliveryTierDto?)?.name ?: "Regular"
                    AppComponents.OrderItemCard(
                        dto,
                        outletId,
                        name,
                        index == (extra as List<*>).lastIndex,
                        composer,
                        0,
                    )
                    composer.endReplaceGroup()
                }
            }
            else -> {
                val buttonScope = extra as RowScope
                val scopeHolder = labels as CoroutineScope
                val onSelect = callback as (Any?) -> Unit
                if (canSkip(scope, index, composer, changed)) {
                    composer.skipToGroupEnd()
                } else {
                    val option = items[index] as DropdownItem
                    composer.startReplaceGroup(-1684537608)
                    val name = option.name
                    // With no selection the safe call yields null, so an option counts as selected
                    // only if its own id is null too; otherwise the ids must match.
                    val selected = state as DropdownItem?
                    val isSelected = selected?.id == option.id
                    composer.startReplaceGroup(2023875764)
                    // The click action is rebuilt when the handler, the option, the coroutine
                    // scope instance or the row scope changes.
                    val clickChanged = composer.changed(onSelect) or composer.changed(option) or
                        composer.changedInstance(scopeHolder) or composer.changed(buttonScope)
                    var clickAction = composer.rememberedValue()
                    if (clickChanged || clickAction === Composer.Empty) {
                        clickAction = ClickLaunchAction(onSelect, option, scopeHolder, buttonScope)
                        composer.updateRememberedValue(clickAction)
                    }
                    val cb = clickAction as () -> Unit
                    composer.endReplaceGroup()
                    CategoryComponents.LabelWithBadge(
                        text = name,
                        isSelected = isSelected,
                        onClick = cb,
                        composer = composer,
                        changed = 0,
                    )
                    composer.endReplaceGroup()
                }
            }
        }
    }
}
