/*
 * Holds the order list's fixed item bodies: a header, a divider, a content type function and a
 * retry row. The header, divider and content type are lambdas stored once in objects, so every use
 * gets the same instance. ActionRowContent is the lazy list's item body in Function3 form. It
 * takes the item scope and composer and calls its composable content directly with that composer.
 */
package app.home

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The order list's fixed rows. */
object OrderListSingletons {
    @JvmField
    val header: @Composable LazyItemScope.() -> Unit = {
        Text("Pesanan", Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
    }

    @JvmField
    val divider: @Composable LazyItemScope.() -> Unit = { HorizontalDivider() }
}

/** The order list's content types. */
object OrderContentTypes {
    /**
     * Every order row reports the same content type, so the lazy list can reuse a row's
     * composition for any other order.
     */
    @JvmField
    val order: (Any?) -> Any? = { "order" }
}

/** The order list's action row (kind 2): a button that retries creating the order. */
class ActionRowContent(val kind: Int, val onAction: Function1<*, *>) : Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * The invoke signature matches a lazy item body, so an instance can be passed where an item
     * lambda is expected.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // The composable body is called in its (Composer, Int) form, and tapping it calls onAction
        // with Unit.
        val body: @Composable () -> Unit = {
            TextButton(onClick = { (onAction as (Any?) -> Any?)(Unit) }, modifier = Modifier.fillMaxWidth()) {
                Text("Coba lagi")
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
