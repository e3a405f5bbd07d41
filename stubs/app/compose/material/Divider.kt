// Stands for androidx.compose.material3 ProgressIndicatorKt's CircularProgressIndicator under the readable name some callers import (app.compose.material.Divider; members DividerLine/draw/a): the small spinner shown while saving.
package app.compose.material

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import q0.h8_2

object Divider {
    /** LinearProgressIndicator(modifier, color, trackColor, strokeCap, gapSize): the thin running bar (strokeCap 0 Butt, 1 Round, else Square). */
    @Composable
    fun Bar(modifier: Modifier, color: Color, trackColor: Color, strokeCap: Int, gapSize: Float) = LinearProgressIndicator(
        modifier = modifier, color = color, trackColor = trackColor,
        strokeCap = when (strokeCap) { 0 -> StrokeCap.Butt; 1 -> StrokeCap.Round; else -> StrokeCap.Square }, gapSize = gapSize.dp,
    )

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap) with the library's default mask. */
    @JvmStatic
    fun DividerLine(modifier: Modifier?, color: Any, strokeWidth: Float, trackColor: Any, strokeCap: Int, composer: Composer, changed: Int, default: Int) =
        h8_2.a(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, default)

    @JvmStatic
    fun draw(modifier: Modifier?, color: Any, strokeWidth: Float, trackColor: Any, strokeCap: Int, composer: Composer, changed: Int, default: Int) =
        h8_2.a(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, default)

    @JvmStatic
    fun a(modifier: Modifier?, color: Any, strokeWidth: Float, trackColor: Any, strokeCap: Int, composer: Composer, changed: Int, default: Int) =
        h8_2.a(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, default)

    @JvmStatic
    fun circularIndicator(modifier: Modifier?, color: Any, strokeWidth: Float, trackColor: Any, strokeCap: Int, composer: Composer, changed: Int, default: Int) =
        h8_2.a(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, default)

    /** Bar as lowered callers call it: (modifier, color, trackColor, strokeCap, gapSize), the colours packed as Long or a Color. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun linearIndicator(modifier: Modifier, color: Any, trackColor: Any, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Bar(modifier, q0.color(color), q0.color(trackColor), strokeCap, gapSize) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
