package app.executor2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The app components that OrderSectionsContent (Kotlin) calls as `AppComponentsKt.member`: Kotlin code
 * cannot name the app.receipt file facade of that name, whose Java callers keep it.
 */
object AppComponentsKt {
    /** A picked service's card ([OrderComponents.OrderItemCard]), lowered. */
    @JvmStatic
    fun serviceCard(item: app.ui.screens.ServiceSelection, modifier: Modifier?, composer: Composer, changed: Int) =
        OrderComponents.OrderItemCard(item, modifier ?: Modifier, composer, changed)
}
