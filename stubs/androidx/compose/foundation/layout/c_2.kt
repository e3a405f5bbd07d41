// Stands for androidx.compose.foundation.layout.PaddingKt (R8 c, with IntrinsicKt merged in): padding modifiers and PaddingValues in dp; a mask bit marks a defaulted (0 dp) side.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    /** PaddingValues(horizontal, vertical); mask 1 = horizontal, 2 = vertical defaulted. */
    @JvmStatic fun a(horizontal: Float, vertical: Float, mask: Int): PaddingValues =
        PaddingValues(horizontal = (if (mask and 1 != 0) 0f else horizontal).dp, vertical = (if (mask and 2 != 0) 0f else vertical).dp)

    /** PaddingValues(start, top, end, bottom); mask bits 1, 2, 4, 8 mark defaulted (0 dp) sides. */
    @JvmStatic fun c(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues = PaddingValues(
        start = (if (mask and 1 != 0) 0f else start).dp,
        top = (if (mask and 2 != 0) 0f else top).dp,
        end = (if (mask and 4 != 0) 0f else end).dp,
        bottom = (if (mask and 8 != 0) 0f else bottom).dp,
    )

    /** height(IntrinsicSize.Min) (IntrinsicKt, merged here by R8). */
    @JvmStatic fun f(modifier: Modifier): Modifier = modifier.height(IntrinsicSize.Min)

    /** padding(horizontal, vertical). */
    @JvmStatic fun k(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /** padding(paddingValues). */
    @JvmStatic fun i(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    /** padding(all). */
    @JvmStatic fun j(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = j(modifier, all)

    /** padding(horizontal, vertical); mask 1 = horizontal, 2 = vertical defaulted. */
    @JvmStatic fun l(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(horizontal = (if (mask and 1 != 0) 0f else horizontal).dp, vertical = (if (mask and 2 != 0) 0f else vertical).dp)

    /** padding(start, top, end, bottom); mask bits 1, 2, 4, 8 mark defaulted sides. */
    @JvmStatic fun n(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            start = (if (mask and 1 != 0) 0f else start).dp,
            top = (if (mask and 2 != 0) 0f else top).dp,
            end = (if (mask and 4 != 0) 0f else end).dp,
            bottom = (if (mask and 8 != 0) 0f else bottom).dp,
        )

    /** The same with start and end in whole dp, as Kotlin callers pass them. */
    @JvmStatic fun n(modifier: Modifier, start: Int, top: Float, end: Int, bottom: Float, mask: Int): Modifier =
        n(modifier, start.toFloat(), top, end.toFloat(), bottom, mask)

    /** offset(x, y) in dp (OffsetKt, merged into this class). */
    @JvmStatic fun h(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)
}
