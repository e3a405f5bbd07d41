// Stands for R8's merged class m0.g (foundation ScrollKt: rememberScrollState, verticalScroll; geometry OffsetKt.Offset); its icon getters are not written.
@file:Suppress("ClassName")

package m0

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object g_2 {
    /** rememberScrollState(0), in the caller's composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun N(composer: Composer): ScrollState {
        val body: @Composable () -> ScrollState = { rememberScrollState() }
        return (body as (Composer, Int) -> ScrollState)(composer, 0)
    }

    /** Modifier.verticalScroll(state). */
    @JvmStatic
    fun S(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    /** Offset(x, y), packed as the lowered callers hold it. */
    @JvmStatic
    fun r(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}
