package app.ui.screens2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import app.navigation2.ScreenComponents

/**
 * The order views' members that OrderContentLambdas (Kotlin) calls as `OrderViewsKt.member`: Kotlin code
 * cannot name the facade of app/ui/screens/OrderViews.kt, whose Java callers keep it.
 */
object OrderViewsKt {
    /** The closing line under an order's content, lowered. */
    @JvmStatic
    fun footerContent(composer: androidx.compose.runtime.Composer, changed: Int) =
        DashboardSectionsLowered.run(composer, changed) { ScreenComponents.thankYouFooter(Modifier.fillMaxWidth()) }
}
