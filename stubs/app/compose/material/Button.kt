// Stands for androidx.compose.material3 FloatingActionButtonKt (R8 q0.c5) under the readable name app.compose.material.Button; lowered, handing on to q0.c5_2.
package app.compose.material

import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object Button {
    /** FloatingActionButton(onClick, modifier, shape, containerColor, contentColor, elevation, content). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun textButton(
        onClick: () -> Any?, modifier: Modifier?, shape: Shape?, containerColor: Long, contentColor: Long,
        elevation: FloatingActionButtonElevation?, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, default: Int,
    ) = q0.c5_2.c(onClick, modifier, shape, containerColor, contentColor, elevation, content, composer, changed)

    /** The same FloatingActionButton under the name the forms' bars call it by. */
    @JvmStatic
    fun draw(
        onClick: () -> Any?, modifier: Modifier?, shape: Shape?, containerColor: Long, contentColor: Long,
        elevation: FloatingActionButtonElevation?, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, default: Int,
    ) = textButton(onClick, modifier, shape, containerColor, contentColor, elevation, content, composer, changed, default)

    /** The same FloatingActionButton under the name the catalog's search button calls it by. */
    @JvmStatic
    fun button(
        onClick: () -> Any?, modifier: Modifier?, shape: Shape?, containerColor: Long, contentColor: Long,
        elevation: FloatingActionButtonElevation?, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, default: Int,
    ) = textButton(onClick, modifier, shape, containerColor, contentColor, elevation, content, composer, changed, default)
}
