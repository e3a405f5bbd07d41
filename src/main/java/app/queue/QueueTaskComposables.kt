package app.queue

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.dashboard.DashboardSectionContent

/** The queue card's button labels, as the lowered buttons take them: the first commit's current-task Start and Complete Task. */
object QueueTaskComposables {
    private val process: @Composable RowScope.() -> Unit = { DashboardSectionContent.startButtonContent(this, u0.q_2.wrap(currentComposer), 0) }
    private val complete: @Composable RowScope.() -> Unit = { DashboardSectionContent.completeTaskButtonContent(this, u0.q_2.wrap(currentComposer), 0) }
    // The runtime's composable lambda is every FunctionN at once, which Kotlin's cast reads as arity 2: held as the lowered lambda.
    @JvmField val processButtonContent: Function3<RowScope, Composer, Int, Any?> = composition.ComposableLambda(process, true, 0)
    @JvmField val completeButtonContent: Function3<RowScope, Composer, Int, Any?> = composition.ComposableLambda(complete, true, 0)
}
