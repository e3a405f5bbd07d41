package app.notification.ui

import androidx.compose.runtime.Composer
import app.ui.components.TopBarActionsLambda

/** The notification inbox bar's title ("Notifikasi"), as lowered bars take a title (composer, changed). */
object NotificationSingletons {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val dialogContent = TopBarActionsLambda.NOTIFICATION_ACTION as Function2<Composer, Int, Any?>
}
