package app.navigation2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The default slot TransitionSpecs holds as a composable lambda: the gap a transition leaves. */
class ListResponse private constructor() : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Spacer(Modifier.height(8.dp)) }
        (body as (Composer, Int) -> Unit)(composer, changed)
    }

    companion object {
        @JvmField val DEFAULT = ListResponse()
    }
}
