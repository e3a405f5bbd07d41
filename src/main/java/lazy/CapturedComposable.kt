/*
 * Captures the arguments of a single LazyPagedList call so the call can later run as a function
 * taking a Composer and an Int. invoke passes the stored values by parameter position, and those
 * parameter names differ from the field names. It then appends the composer and three flag ints.
 */
package lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import components.LazyPagedList
import app.gesture.DragAction
import runtime.Composer
import runtime.RecomposeFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.LazyListState

class CapturedComposable(
    private val state: Modifier,
    private val itemProvider: LazyListState,
    private val scrollState: PaddingValues,
    private val enabled: Boolean,
    private val shape: DragAction,
    private val selected: Boolean,
    private val interactionSource: Alignment.Horizontal,
    private val colors: Arrangement.Vertical,
    private val track: Alignment.Vertical,
    private val sizes: Arrangement.Horizontal,
    private val onValueChange: (Any?) -> Any?,
    private val flags: Int,
    private val changed: Int,
    private val extraFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The flags value is ORed with 1 before updateChangedFlags, so 4 becomes 5. The changed
        // value only goes through updateChangedFlags. extraFlags is passed on as it is.
        LazyPagedList(
            modifier = state,
            state = itemProvider,
            scrollState = scrollState,
            startPadding = enabled,
            endPadding = shape,
            autofillLabel = selected,
            autofillEntry = interactionSource,
            getFactory = colors,
            scrollIndicator = track,
            age = sizes,
            ageRange = onValueChange,
            p1,
            RecomposeFlags.updateChangedFlags(flags or 1),
            RecomposeFlags.updateChangedFlags(changed),
            extraFlags
        )
    }

}
