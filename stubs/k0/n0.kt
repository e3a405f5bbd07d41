// Stands for Compose foundation's internal TextFieldSelectionManager (R8 name k0.n0): the field's value, the handle state
// it shows (n sets it) and a, its selection update from a pointer position (the layout's offset at that position).
@file:Suppress("ClassName", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package k0

import androidx.compose.ui.text.TextRange
import app.compose.locals.z2_2
import g0.k0_2
import androidx.compose.ui.text.input.TextFieldValue

class n0(@JvmField var value: TextFieldValue, private val offsetAt: (Long) -> Int) {
    var handleState = k0_2.None
        private set

    fun n(state: k0_2) {
        handleState = state
    }

    companion object {
        /**
         * updateSelection: a new selection starts at the offset under [position]; otherwise the moved end (the start
         * when [isStartHandle]) goes there. [adjustment] widens it; the manager's value takes it, and its packed range
         * comes back.
         */
        @JvmStatic
        fun a(
            manager: n0,
            value: TextFieldValue,
            position: Long,
            isStartOfSelection: Boolean,
            isStartHandle: Boolean,
            adjustment: z2_2,
            isTouchBasedSelection: Boolean,
        ): Long {
            val offset = manager.offsetAt(position)
            val raw = when {
                isStartOfSelection -> TextRange(offset)
                isStartHandle -> TextRange(offset, value.selection.end)
                else -> TextRange(value.selection.start, offset)
            }
            val range = adjustment.a(value.text, raw)
            manager.value = value.copy(selection = range)
            return range.packedValue
        }
    }
}
