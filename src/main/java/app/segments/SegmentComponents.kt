package app.segments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.laundry.CustomerSegment
import app.ui3.ComposeScreens

/** Customer segment pieces as lowered callers call them. */
object SegmentComponents {
    /** The segment picker ([ComposeScreens.showTierSelector]): [selected] over one chip per entry of [segments]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun segmentSelector(
        selected: CustomerSegment, segments: List<CustomerSegment>, onSelect: (Any?) -> Unit, onChange: (Any?) -> Unit,
        modifier: Modifier?, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = { ComposeScreens.showTierSelector(selected, segments, onSelect, onChange, modifier ?: Modifier) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
