// Stand-in for Compose UI's ShaderBrushSpan (R8 x2.b; internal) as its shader lambda reads it: c the brush, f the
// size state (a boxed m1.f_2 Size, unspecified until the text is laid out).
@file:Suppress("ClassName", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package x2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush

class b_2(@JvmField val c: ShaderBrush) {
    @JvmField
    val f: MutableState<m1.f_2> = mutableStateOf(m1.f_2(Size.Unspecified.packedValue))
}
