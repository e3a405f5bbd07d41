package summary

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The summary's content type of a section row: none, as a list's items default to. */
object SummaryRowTypes {
    @JvmField
    val SECTION: (Any?) -> Any? = { null }
}

/** The fixed items of the summary list: the space under its sections. */
object SummarySingletons {
    @JvmField
    val bottomSpacer = c1.q_2({ _: LazyItemScope, composer: Composer, _: Int ->
        val body: @Composable () -> Unit = { Spacer(Modifier.height(80.dp)) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }, false, -1868214730)
}
