// Stands for material-icons-extended's CalculateKt (R8 short name c5.f_2): `f` is the cached Icons.Filled.Calculate that the lowered getter builds once.
@file:Suppress("ClassName")

package c5

import androidx.compose.ui.graphics.vector.ImageVector

object f_2 {
    @JvmField
    var f: ImageVector? = null
}
