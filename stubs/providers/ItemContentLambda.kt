// Stands for the content lambda of Compose foundation's LazyLayoutItemContentFactory (R8 merged it into providers.ItemContentLambda; the tree builds kind 1): the item of a cached entry, under its saveable state, found again by key when it moved.
package providers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import app.compose.internal.CachedItemContent
import app.compose.internal.ComposableLambdaCache
import app.compose.internal.ItemProvider

class ItemContentLambda(
    private val kind: Int,
    private val factory: ComposableLambdaCache,
    private val entry: CachedItemContent,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            val provider = factory.itemProvider.invoke() as ItemProvider
            val key = entry.key!!
            var index = entry.index
            if (index >= provider.itemCount || provider.getKey(index) != key) {
                index = provider.getIndex(key)
                if (index != -1) entry.index = index
            }
            if (index != -1) {
                factory.stateHolder.SaveableStateProvider(key) { provider.Item(index, key) }
            }
            DisposableEffect(key) { onDispose { entry.lambda = null } }
        }
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}
