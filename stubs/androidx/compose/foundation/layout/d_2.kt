// Stands for androidx.compose.foundation.layout.SizeKt (R8 d): size modifiers in dp.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object d_2 {
    /** Modifier.fillMaxHeight(). */
    @JvmField val b: Modifier = Modifier.fillMaxHeight()

    /** Modifier.fillMaxSize(): the library's FillElement itself (Modifier.then hands it back). */
    @JvmField val c: FillElement = Modifier.fillMaxSize() as FillElement

    /** fillMaxWidth(fraction). */
    @JvmStatic fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** height(height). */
    @JvmStatic fun e(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** defaultMinSize(minWidth, minHeight). */
    @JvmStatic fun j(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier = modifier.defaultMinSize(minWidth.dp, minHeight.dp)

    /** size(size). */
    @JvmStatic fun m(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** width(width). */
    @JvmStatic fun q(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    // The same in whole dp, as Kotlin callers pass them.
    @JvmStatic fun e(modifier: Modifier, height: Int): Modifier = e(modifier, height.toFloat())

    /** height(height), as Kotlin callers pass a Dp. */
    fun e(modifier: Modifier, height: androidx.compose.ui.unit.Dp): Modifier = modifier.height(height)

    /** heightIn(min, max); mask bit 0 leaves min, bit 1 max unspecified. */
    @JvmStatic fun g(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = modifier.heightIn(
        min = if (mask and 1 != 0) androidx.compose.ui.unit.Dp.Unspecified else min.dp,
        max = if (mask and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified else max.dp,
    )
    /** defaultMinSize(minWidth, minHeight); mask bit 0 leaves minWidth, bit 1 minHeight unspecified. */
    @JvmStatic fun b(modifier: Modifier, minWidth: Float, minHeight: Float, mask: Int): Modifier = modifier.defaultMinSize(
        minWidth = if (mask and 1 != 0) androidx.compose.ui.unit.Dp.Unspecified else minWidth.dp,
        minHeight = if (mask and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified else minHeight.dp,
    )
    @JvmStatic fun m(modifier: Modifier, size: Int): Modifier = m(modifier, size.toFloat())
    @JvmStatic fun q(modifier: Modifier, width: Int): Modifier = q(modifier, width.toFloat())
}
