// Stands for androidx.compose.foundation.layout scope and value helpers (R8 y.p1 RowScopeInstance, y.f1 PaddingValuesImpl, y.b0 zero insets).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package y

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** RowScopeInstance, with the R8 member names the lowered callers call on it. */
object RowScopeMembers : RowScope by RowScopeInstance {
    /** weight(weight, fill). */
    fun b(modifier: Modifier, weight: Float, fill: Boolean): Modifier = modifier.weight(weight, fill)

    /** weight(weight, fill), under its own name. */
    @JvmName("weightOf")
    fun weight(modifier: Modifier, weight: Float, fill: Boolean): Modifier = modifier.weight(weight, fill)
}

/** RowScopeInstance. */
object p1_2 {
    @JvmField val a: RowScopeMembers = RowScopeMembers
}

/** RowScope.weight(weight, fill) as the lowered callers call it: scope.b(modifier, weight, fill). */
fun RowScope.b(modifier: Modifier, weight: Float, fill: Boolean): Modifier = with(this) { modifier.weight(weight, fill) }

/** PaddingValues(start, top, end, bottom) in dp. */
fun f1_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** WindowInsets(0, 0, 0, 0): no insets. */
class b0_2 : WindowInsets by WindowInsets(0, 0, 0, 0)
