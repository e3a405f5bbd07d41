// Stands for androidx.compose.material3's ButtonDefaults (ContentPadding, buttonColors) under the name lowered sheet code imports (app.compose.material.ButtonStyles); hands on to q0.i0_2.
package app.compose.material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import q0.h0_2
import q0.i0_2

object ButtonStyles {
    @JvmField val contentPadding: PaddingValues = i0_2.a

    /** ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor). */
    @JvmStatic
    fun colors(containerColor: Any, contentColor: Any, disabledContainerColor: Any, disabledContentColor: Any, composer: Composer, default: Int): h0_2 =
        i0_2.a(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, default)
}
