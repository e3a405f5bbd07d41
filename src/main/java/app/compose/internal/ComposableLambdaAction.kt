/*
 * Stores the arguments of one of three composable calls and replays them when the composer
 * restarts it. Kind 0 renders a lazy item's content, kind 1 a pinnable item and kind 2 a dialog.
 * The fields are shared slots whose meaning depends on kind, so each branch of invoke casts them
 * back to what its constructor stored.
 */
package app.compose.internal

import dialogs.DialogComposables
import items.ItemContents
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import lambdas.RestartableLambda
import lists.PinnableItems
import androidx.compose.ui.window.DialogProperties
import runtime.ComposeContext
import runtime.ComposeUtils
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList

public class ComposableLambdaAction : Lambda<Unit>, Function2<ComposeContext, Int, Unit> {
    public val kind: Int
    /**
     * Shared slot holding the item provider, the pinned item list or the dismiss callback,
     * depending on kind.
     */
    public val target: Any?
    public val second: Any?
    public val index: Int
    /**
     * Holds the content type for kind 0 and the content lambda for kinds 1 and 2.
     */
    public val param: Any?
    public val changed: Int

    public constructor(provider: ItemProvider, key: Any?, index: Int, contentType: Any?, changed: Int) : super(2) {
        this.kind = 0
        this.target = provider
        this.second = key
        this.index = index
        this.param = contentType
        this.changed = changed
    }

    /**
     * Kind 1: key goes into second and the content lambda into param.
     */
    public constructor(key: Any?, index: Int, pinnedItems: LazyLayoutPinnedItemList, content: RestartableLambda, changed: Int) : super(2) {
        this.kind = 1
        this.second = key
        this.index = index
        this.target = pinnedItems
        this.param = content
        this.changed = changed
    }

    /**
     * Kind 2: index carries flags and changed carries defaults, so the dialog branch reads them in
     * that swapped order.
     */
    public constructor(onDismiss: Function0<*>, model: DialogProperties, content: RestartableLambda, flags: Int, defaults: Int) : super(2) {
        this.kind = 2
        this.target = onDismiss
        this.second = model
        this.param = content
        this.index = flags
        this.changed = defaults
    }

    override fun invoke(composer: ComposeContext, changedFlags: Int) {
        when (kind) {
            0 -> {
                val provider = target as ItemProvider
                // Sets the lowest bit of the stored changed value before ComposeUtils updates it;
                // for changed 4 the input becomes 5.
                val updatedChanged = ComposeUtils.updateChangedFlags(changed or 1)
                ItemContents.itemContent(provider, second, index, param, composer, updatedChanged)
            }
            1 -> {
                val pinnedItems = target as LazyLayoutPinnedItemList
                val content = param as RestartableLambda
                val updatedChanged = ComposeUtils.updateChangedFlags(changed or 1)
                PinnableItems.pinnableItem(second, index, pinnedItems, content, composer, updatedChanged)
            }
            else -> DialogComposables.dialog(
                target as Function0<*>,
                second as DialogProperties,
                param as RestartableLambda,
                composer,
                ComposeUtils.updateChangedFlags(index or 1),
                changed
            )
        }
    }
}
