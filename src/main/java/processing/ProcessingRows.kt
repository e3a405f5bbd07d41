package processing

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.Order

/** The processing lists' content type of a row: none, as a list's items default to. */
object ProcessingRowTypes {
    @JvmField
    val GROUP_ITEM: (Any?) -> Any? = { null }

    @JvmField
    val QUEUE_ITEM: (Any?) -> Any? = { null }
}

/** The key of an order in the processing queue: its id. */
class ProcessingKeyLambda(private val kind: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any = (p1 as Order).id
}

/** The fixed items of the processing queue: the space under its rows. */
object ProcessingSingletons {
    @JvmField
    val bottomSpacer = c1.q_2({ _: LazyItemScope, composer: Composer, _: Int ->
        val body: @Composable () -> Unit = { Spacer(Modifier.height(80.dp)) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }, false, 1737204375)
}
