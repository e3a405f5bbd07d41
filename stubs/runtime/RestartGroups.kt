// Stands for the restart group the Compose compiler writes around a restartable composable's body (startRestartGroup, then endRestartGroup().updateScope(restart)), under a readable name Kotlin composables call.
@file:Suppress("UNCHECKED_CAST")

package runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The restart group of a composable whose restart is a lowered restart lambda of the first commit
 * (a `(Composer, Int)` function that calls the same composable again with its captured arguments),
 * as a lowered composable's start and end write it. A Kotlin composable that uses it is
 * `@NonRestartableComposable` and `@ExplicitGroupsComposable`, so this group is its only one:
 * `val restart = start(currentComposer, Lambda(...))`, its body, then `end(currentComposer, restart)`.
 */
object RestartGroups {
    /** Opens the restart group (keyed by the restart lambda's class) and hands [restart] back. */
    @JvmStatic
    fun <R : Function2<*, *, *>> start(composer: Composer, restart: R): R {
        u0.q_2.wrap(composer).startRestartGroup(restart.javaClass.name.hashCode())
        return restart
    }

    /** Closes the restart group; if anything in it was read, recomposing it runs [restart]. */
    @JvmStatic
    fun end(composer: Composer, restart: Function2<*, *, *>) {
        u0.q_2.wrap(composer).endRestartGroup()?.d = restart
    }

    /**
     * The same group for a lowered function (one that takes its [composer] as a parameter), around
     * its composable [body].
     */
    @JvmStatic
    fun group(composer: Composer, restart: Function2<*, *, *>, body: @Composable () -> Unit) {
        start(composer, restart)
        (body as (Composer, Int) -> Unit)(composer, 0)
        end(composer, restart)
    }
}
