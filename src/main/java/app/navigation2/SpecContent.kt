package app.navigation2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The slots AnimationSpecs and TransitionSpecs hold as composable lambdas (enter, exit and the
 * fast, medium and slow transitions), one per [slot]; each is the gap a transition leaves.
 */
class SpecContent(private val slot: Int) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Spacer(Modifier.height((4 * (slot + 1)).dp)) }
        (body as (Composer, Int) -> Unit)(composer, changed)
    }

    companion object {
        @JvmField val ENTER = SpecContent(0)
        @JvmField val EXIT = SpecContent(0)
        @JvmField val FAST = SpecContent(0)
        @JvmField val MEDIUM = SpecContent(1)
        @JvmField val SLOW = SpecContent(3)
    }
}
