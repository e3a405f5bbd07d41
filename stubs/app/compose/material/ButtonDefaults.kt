// Stands for androidx.compose.material3.ButtonDefaults (R8 q0.i0, see q0.i0_2) under the name some Java callers import (app.compose.material.ButtonDefaults); hands on to q0.i0_2.
package app.compose.material

import androidx.compose.runtime.Composer
import q0.i0_2

object ButtonDefaults {
    /** R8's field of the object; the one caller reads it as a colour scheme and drops it. */
    @JvmField val a: ColorScheme? = null

    /** buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor), lowered. */
    @JvmStatic
    fun a(containerColor: Any, contentColor: Any, disabledContainerColor: Any, disabledContentColor: Any, composer: Composer, default: Int) =
        ComposeContentBuilder(i0_2.a(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, default).colors)

    /** buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor), lowered, as Button takes them. */
    @JvmStatic
    fun colors(containerColor: Any, contentColor: Any, disabledContainerColor: Any, disabledContentColor: Any, composer: Composer, default: Int) =
        i0_2.a(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, default)
}
