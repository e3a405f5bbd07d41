package swipe

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dismissible.DismissibleViewModel
import model.DismissibleItem

/**
 * The front of a swiped row (kind 5): [content] drawn with the item (item, composer, changed) when
 * given, else the item's title. Run as the swipe box's content slot (row scope, composer, changed).
 */
class DismissibleContent(
    private val item: DismissibleItem?, private val viewModel: DismissibleViewModel?,
    private val content: ((Any?, Any?, Any?) -> Any?)?, private val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        val body: @Composable () -> Unit = {
            Surface(Modifier.fillMaxWidth()) {
                if (content != null) content.invoke(item, currentComposer, 0)
                else Text(item?.title ?: "", Modifier.padding(16.dp))
            }
        }
        (body as (Composer, Int) -> Unit)(composer as Composer, 0)
    }
}
