/*
 * Draws one notification row for callers that pass the composer and changed word themselves. The
 * row is built as a composable lambda and then run with the caller's composer, so it composes
 * inside the caller's group.
 */
package app.notification.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import finance.Notification

/** A notification's row, lowered: its title (bold while unread) over its body, and a close button that runs onDismiss. */
object NotificationComponents {
    /**
     * changed is never read, because the body is always run with 0.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun notificationItem(notification: Notification, onDismiss: () -> Any?, modifier: Modifier?, composer: Composer, changed: Int) {
        // The row is cast to (Composer, Int) -> Unit, the calling form a composable lambda takes
        // at runtime, so it can be invoked with the given composer.
        val body: @Composable () -> Unit = {
            ListItem(
                // Bold while unread.
                headlineContent = { Text(notification.title, fontWeight = if (notification.readAt == null) FontWeight.Bold else FontWeight.Normal) },
                supportingContent = { Text(notification.body) },
                trailingContent = { IconButton(onClick = { onDismiss() }) { Icon(Icons.Filled.Close, "Tutup") } },
                modifier = modifier ?: Modifier,
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
