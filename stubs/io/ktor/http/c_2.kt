// Stands for an R8-merged helper class of the app's icon code that R8 placed in io.ktor.http (c_2): `s` starts a path builder with a move and a line, `v` adds a move and a line to one, `w` two lines and the close; `t` is an outline of lowered layout code (a spacer, then the group or node closed); `j`, `k`, `l` are Kotlin's string templates joined by R8.
package io.ktor.http

import pc.c_2 as PathBuilder

object c_2 {
    /** A new path: moveTo(x0, y0), then lineTo(x1, y1). */
    @JvmStatic
    fun s(x0: Float, y0: Float, x1: Float, y1: Float): PathBuilder = PathBuilder().also { v(it, x0, y0, x1, y1) }

    /** path.moveTo(x0, y0), then lineTo(x1, y1). */
    @JvmStatic
    fun v(path: PathBuilder, x0: Float, y0: Float, x1: Float, y1: Float) {
        path.j(x0, y0)
        path.h(x1, y1)
    }

    /** The same on the library's own path builder. */
    @JvmStatic
    fun v(path: androidx.compose.ui.graphics.vector.PathBuilder, x0: Float, y0: Float, x1: Float, y1: Float) { path.moveTo(x0, y0).lineTo(x1, y1) }

    /** path.lineTo(x0, y0), lineTo(x1, y1), then close(). */
    @JvmStatic
    fun w(path: PathBuilder, x0: Float, y0: Float, x1: Float, y1: Float) {
        path.h(x0, y0)
        path.h(x1, y1)
        path.c()
    }

    /** Spacer(modifier.height(gap)), then composerImpl.end(isNode). */
    @JvmStatic
    fun t(gap: Float, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, composerImpl: runtime.Composer, isNode: Boolean) {
        y.c_2.b(androidx.compose.foundation.layout.d_2.e(modifier, gap), composer)
        composerImpl.r(isNode)
    }

    @JvmStatic
    fun t(gap: Int, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, composerImpl: runtime.Composer, isNode: Boolean) =
        t(gap.toFloat(), modifier, composer, composerImpl, isNode)

    /** "$number$text" */
    @JvmStatic
    fun j(number: Int, text: String): String = number.toString() + text

    /** "$prefix$number$suffix" */
    @JvmStatic
    fun k(prefix: String, number: Float, suffix: String): String = prefix + number + suffix

    /** "$prefix$number" */
    @JvmStatic
    fun l(prefix: String, number: Int): String = prefix + number
}
