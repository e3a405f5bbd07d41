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
    // The runtime's composable lambda is every FunctionN at once, which Kotlin's cast reads as arity 2: held as the lowered lambda.
    @JvmField val processButtonContent: Function3<RowScope, Composer, Int, Any?> = composition.ComposableLambda(process, true, 0)
    @JvmField val completeButtonContent: Function3<RowScope, Composer, Int, Any?> = composition.ComposableLambda(complete, true, 0)
}
