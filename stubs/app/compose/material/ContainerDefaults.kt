// Stands for androidx.compose.material3.TopAppBarDefaults under the readable name ContainerDefaults (the report top bar's height and colours), handing on to q0.ic_2.
package app.compose.material

import androidx.compose.runtime.Composer
import q0.hc_2
import q0.ic_2

object ContainerDefaults {
    /** TopAppBarExpandedHeight in dp. */
    @JvmField val defaultSize: Float = ic_2.a

    /** topAppBarColors(containerColor, titleContentColor); mask bit 0 container, bit 3 title. */
    @JvmStatic
    fun colors(containerColor: Any, titleContentColor: Any, composer: Composer, default: Int): hc_2 =
        ic_2.d(containerColor, titleContentColor, composer, default)
}
