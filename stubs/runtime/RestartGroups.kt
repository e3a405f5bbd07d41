// Stands for the restart group the Compose compiler writes around a restartable composable's body (startRestartGroup, then endRestartGroup().updateScope(restart)), under a readable name Kotlin composables call.
@file:Suppress("UNCHECKED_CAST")

package runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object RestartGroups {
    /**
     * Runs [body] in a restart group of [composer] whose restart is [restart]: the lowered restart
     * lambda (a `(Composer, Int)` function of the first commit) that calls the same composable again
     * with its captured arguments, as a lowered composable's end sets it. The composable that calls
     * this is `@NonRestartableComposable`, so this group and its restart are the composable's own.
     */
    @JvmStatic
    fun group(composer: Composer, restart: Function2<*, *, *>, body: @Composable () -> Unit) {
        val lowered = u0.q_2.wrap(composer)
        lowered.startRestartGroup(restart.javaClass.name.hashCode())
        (body as (Composer, Int) -> Unit)(composer, 0)
        lowered.endRestartGroup()?.d = restart
    }
}
