package app.queue

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The queue card's button labels, as the lowered buttons take them. */
@Suppress("UNCHECKED_CAST")
object QueueTaskComposables {
    private val process: @Composable RowScope.() -> Unit = { Text("Proses") }
    private val complete: @Composable RowScope.() -> Unit = { Text("Selesai") }
    @JvmField val processButtonContent: Function3<RowScope, Composer, Int, Any?> = process as Function3<RowScope, Composer, Int, Any?>
    @JvmField val completeButtonContent: Function3<RowScope, Composer, Int, Any?> = complete as Function3<RowScope, Composer, Int, Any?>
}
