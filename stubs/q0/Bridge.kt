// Helpers for the R8-name shims of Compose foundation/material3: run a library @Composable with a lowered caller's composer.
package q0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// The lambda's own changed bits are 0: the caller's bits describe the library function's
// parameters, not this parameterless lambda, and must not let it skip.
@Suppress("UNCHECKED_CAST")
internal fun <T> runComposable(composer: Composer, body: @Composable () -> T): T =
    (body as (Composer, Int) -> T)(composer, 0)

/** True when the caller's default mask marks parameter [index] of the library function as defaulted. */
internal fun Int.isDefault(index: Int): Boolean = (this and (1 shl index)) != 0

/** A colour the lowered callers pass as its packed Long (Kotlin callers may hand the Color itself); public for the other shim packages. */
fun color(value: Any?): Color = when (value) {
    is Color -> value
    is Long -> Color(value.toULong())
    else -> Color.Unspecified
}

internal fun Color.packed(): Long = value.toLong()

/** A TextUnit the lowered callers pass as its packed Long (unit type in the high word, value bits in the low word). */
internal fun textUnit(value: Any?): TextUnit = if (value is TextUnit) value else when ((value as? Long ?: 0L) and 0xFF00000000L) {
    0x100000000L -> TextUnit(Float.fromBits((value as Long).toInt()), TextUnitType.Sp)
    0x200000000L -> TextUnit(Float.fromBits((value as Long).toInt()), TextUnitType.Em)
    else -> TextUnit.Unspecified
}

/** Packs a TextUnit the way the lowered callers hold it. */
internal fun packTextUnit(value: Float, type: Long): Long = type or (value.toRawBits().toLong() and 0xFFFFFFFFL)

internal fun Float.asDp(): Dp = this.dp
